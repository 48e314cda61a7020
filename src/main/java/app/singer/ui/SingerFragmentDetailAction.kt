/*
 * Opens the singer detail screen for the given singer and records a "singer_detail" analytics
 * event that carries the singer id.
 */
package app.singer.ui

import androidx.core.os.bundleOf
import navigation.NavigationUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.SingerInfo
import com.solsazo.sybezo.ui.singer.SingerDetailFragment
import com.solsazo.sybezo.ui.singer.SingerFragment

class SingerFragmentDetailAction(private val fragment: SingerFragment, private val info: SingerInfo) : () -> Unit {
    override fun invoke() {
        // requireActivity throws once the fragment is detached. Navigation runs before the
        // "singer_detail" event is logged.
        val activity = fragment.requireActivity()
        // Only singerId goes into the navigation arguments; the other fields of info are not sent.
        NavigationUtil.navigate(activity, R.id.action_to_singerDetailFragment, SingerDetailFragment.arguments(info.singerId))
        // The same activity serves as the Context for the analytics instance.
        FirebaseAnalytics.getInstance(activity).logEvent("singer_detail", bundleOf("singer_id" to info.singerId))
    }
}
