/*
 * On a search error, switches the state layout back to its content view and shows the message as a
 * toast.
 */
package app.singer.ui

import app.ads3.ToastHelper
import app.binding.SearchBinding
import com.solsazo.sybezo.ui.singer.SingerSearchFragment

class SingerSearchErrorHandler(private val fragment: SingerSearchFragment) : (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) {
        (fragment.binding as SearchBinding).stateLayout.showContent()
        ToastHelper.showToast(msg)
    }
}
