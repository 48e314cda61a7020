/*
 * Base for playlist detail screens that finds its shared widgets by id, each lookup null-tolerant,
 * so a subclass layout may leave out the title, back button or play-all row. Back navigates up the
 * nav graph. Both the play-all row and `playRecentSong` go through an `OnClickDispatcher` with
 * code 8, so they take the same action.
 */
package com.solsazo.sybezo.ui.playlist

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solsazo.hotenka.R
import com.solsazo.sybezo.ui.base.BaseFragment
import app.songmenu.SongListAdapter
import app.logic.request.LiveDataViewModel
import app.widget.OnClickDispatcher

abstract class BasePlaylistDetailFragment<T : ViewDataBinding> : BaseFragment<T>() {
    
    var recyclerView: RecyclerView? = null
    
    private val mainViewModel: LiveDataViewModel by viewModels({ requireActivity() })
    
    @JvmField
    val adapter = SongListAdapter(arrayListOf())

    override fun initView(view: View, savedInstanceState: Bundle?) {
        
        val titleView = view.findViewById<TextView>(R.id.tv_title)
        titleView?.text = getString(R.string.playlist)
        
        view.findViewById<View>(R.id.ib_back)?.setOnClickListener {
            findNavController().navigateUp()
        }
        
        recyclerView = view.findViewById<RecyclerView>(R.id.rv_list)?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The label points to the fragment's adapter; without it, `adapter` here would mean
            // the RecyclerView's own property.
            adapter = this@BasePlaylistDetailFragment.adapter
        }
        
        adapter.setOnMenuClick(mainViewModel, this)
        view.findViewById<View>(R.id.ll_play_all)?.setOnClickListener(OnClickDispatcher(this, 8))
    }

    /**
     * Fires the play-all action from code, passing the fragment's root view as the clicked view.
     */
    fun playRecentSong() = OnClickDispatcher(this, 8).onClick(view)

    override fun onDestroyView() {
        super.onDestroyView()
        // The item-child listener is cleared on teardown. The `!!` requires `initView` to have
        // found an `rv_list` view, or this throws.
        adapter.setOnItemChildClickListener(null)
        adapter.onDetachedFromRecyclerView(recyclerView!!)
    }
}
