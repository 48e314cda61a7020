package auth

import app.ads3.ToastHelper
import com.solsazo.sybezo.ui.login.LoginActivity
import signin.GoogleSignInHelper

/** Sends the Google ID token to the app's login call and keeps the returned user. */
class GoogleLoginCallback(private val activity: LoginActivity) : GoogleSignInHelper.ResultCallback {
    override fun onSuccess(token: String) {
        activity.showLoadingDialog(false)
        activity.viewModel.login(activity.layoutState, token).onSuccess { userInfo ->
            activity.hideLoadingDialog()
            activity.countdownController.setUserInfo(userInfo)
            activity.finish()
        }.onError { _, msg ->
            activity.hideLoadingDialog()
            ToastHelper.showToast(msg)
        }
    }

    override fun onFailure() {
    }
}
