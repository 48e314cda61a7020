/*
 * Refreshes a singer screen with the user's subscribed singers. It fills the category adapter,
 * hides the header when the list is empty, then marks each singer in the main list as subscribed
 * or not and redraws that list.
 */
package category

import android.view.View
import com.solsazo.sybezo.logic.bean.ListData
import com.solsazo.sybezo.logic.bean.SingerInfo
import com.solsazo.sybezo.ui.singer.SingerFragment

class SubscribeRefreshHandler(private val fragment: SingerFragment) : (ListData<SingerInfo>) -> Unit {
    override fun invoke(data: ListData<SingerInfo>) {
        fragment.categoryAdapter.setList(data.records)
        fragment.subscribeHeadBinding.root.visibility = if (data.records.isEmpty()) View.GONE else View.VISIBLE
        // If the records hold singers 3 and 7, singer 7 gets 1 and singer 5 gets 0. A null list is
        // skipped.
        fragment.singerList?.forEach { singer -> singer.isSubscribe = if (data.records.any { it.singerId == singer.singerId }) 1 else 0 }
        fragment.singerAdapter.notifyDataSetChanged()
    }
}
