package app.singer.ui

import androidx.appcompat.widget.w0
import app.navigation.NavigationUtil
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.SingerInfo
import com.solsazo.sybezo.ui.singer.SingerDetailFragment
import com.solsazo.sybezo.ui.singer.SingerFragment

class SingerFragmentNavigateAction(private val fragment: SingerFragment, private val info: SingerInfo) : () -> Unit {
    override fun invoke() {
        // This matches SingerFragmentDetailAction except that w0.k gets "singer" instead of
        // "singer_detail". Navigation still runs first.
        val activity = fragment.requireActivity()
        NavigationUtil.navigate(activity, R.id.action_to_singerDetailFragment, SingerDetailFragment.arguments(info.singerId))
        w0.k(info, "singer")
    }
}
