/*
 * Applies loaded singer info to the detail screen: it shows the subscribe button, binds the info,
 * shows the header only when isSubscribe equals 1, and posts the intro to the song list view
 * model.
 */
package app.singer.ui

import android.view.View
import app.binding.UserDetailBaseBinding
import com.solsazo.sybezo.logic.bean.SingerInfo
import com.solsazo.sybezo.ui.singer.SingerDetailFragment

class SingerDetailInfoHandler(private val fragment: SingerDetailFragment) : (SingerInfo) -> Unit {
    override fun invoke(data: SingerInfo) {
        (fragment.binding as UserDetailBaseBinding).functionLayout.subscribeButton.visibility = View.VISIBLE
        (fragment.binding as UserDetailBaseBinding).setSingerInfo(data)
        fragment.setHeaderVisible(data.isSubscribe == 1)
        fragment.songListViewModel.messageLiveData.postValue(data.intro)
    }
}
