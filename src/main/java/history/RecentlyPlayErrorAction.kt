package history

import app.ads3.ToastHelper

object RecentlyPlayErrorAction : (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) {
        ToastHelper.showToast(msg)
    }
}
