package signin

import android.app.Activity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

/** Builds the Google sign-in client for the given server client id and holds the result callback. */
class GoogleSignInHelper(@JvmField val activity: Activity?, clientId: String) {
    @JvmField
    val mGoogleSignInClient: GoogleSignInClient = GoogleSignIn.getClient(
        activity!!,
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(clientId).requestEmail().build()
    )

    @JvmField
    var resultCallback: ResultCallback? = null

    interface ResultCallback {
        fun onSuccess(token: String)
        fun onFailure()
    }
}
