/*
 * Opens the singer detail screen from the subscription list. It passes only the singer id and,
 * unlike the SingerFragment actions, logs no analytics event.
 */
package app.singer.ui

import navigation.NavigationUtil
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.SingerInfo
import com.solsazo.sybezo.ui.singer.SingerDetailFragment
import com.solsazo.sybezo.ui.singer.SingerSubscribeFragment

class SingerSubscribeNavigateAction(private val fragment: SingerSubscribeFragment, private val info: SingerInfo) : () -> Unit {
    override fun invoke() {
        val activity = fragment.requireActivity()
        NavigationUtil.navigate(activity, R.id.action_to_singerDetailFragment, SingerDetailFragment.arguments(info.singerId))
    }
}
