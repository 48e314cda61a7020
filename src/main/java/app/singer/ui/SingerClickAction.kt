/*
 * Navigates from the singer search fragment to the singer detail screen. It passes the chosen
 * singer's id in arguments built by SingerDetailFragment.
 */
package app.singer.ui

import navigation.NavigationUtil
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.SingerInfo
import com.solsazo.sybezo.ui.singer.SingerDetailFragment
import com.solsazo.sybezo.ui.singer.SingerSearchFragment

class SingerClickAction(private val fragment: SingerSearchFragment, private val info: SingerInfo) : () -> Unit {
    override fun invoke() {
        NavigationUtil.navigate(fragment.requireActivity(), R.id.action_to_singerDetailFragment, SingerDetailFragment.arguments(info.singerId))
    }
}
