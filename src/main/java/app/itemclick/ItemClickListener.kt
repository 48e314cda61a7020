/*
 * When a song row is tapped, opens KaraokeActivity from the fragment's activity, passing the
 * tapped item and the adapter's whole data list.
 */
package app.itemclick

import android.view.View
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.solsazo.sybezo.ui.karaoke.KaraokeActivity
import karaoke.SongListAdapter

class ItemClickListener(private val adapter: SongListAdapter, private val fragment: Fragment, kind: Int) : OnItemClickListener {
    override fun onItemClick(a: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // requireActivity throws if the fragment is not attached, and position must be a valid
        // index into adapter.data.
        KaraokeActivity.start(fragment.requireActivity(), adapter.data[position], adapter.data)
    }
}
