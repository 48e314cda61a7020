/*
 * On success, closes the loading dialog and empties the recently-played list; the response data is
 * not read.
 */
package recent

import com.solsazo.sybezo.ui.user.UserRecentlyPlayFragment

class RecentlyPlaySuccessCallback(private val fragment: UserRecentlyPlayFragment) : (Any) -> Unit {
    override fun invoke(data: Any) {
        fragment.hideLoadingDialog()
        fragment.adapter.setList(emptyList())
    }
}
