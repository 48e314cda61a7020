/*
 * Bottom sheet for picking one report reason for the item whose `dataId` arrives in the arguments.
 * `initData` gives every `ReportType` constant a localized title and fills the adapter. Tapping a
 * row stores it in `selectedReport`, and the adapter then draws the check icon only on the
 * matching row. The done button hands off to `ClickHandler` with code 10, and `callback` is a
 * public hook left to be set from outside.
 */
package com.solsazo.sybezo.ui.play

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solsazo.hotenka.R
import app.binding.SelectSongsBindingBase
import app.ui.clicks.ClickHandler
import com.chad.library.adapter.base.BaseQuickAdapter
import dagger.hilt.android.AndroidEntryPoint
import report.ReportType

@AndroidEntryPoint
class ReportDialogFragment : Hilt_ReportDialogFragment<SelectSongsBindingBase>() {
    @JvmField
    var dataId: String? = null
    @JvmField
    var selectedReport: ReportType? = null
    
    @JvmField
    val adapter: ReportAdapter = ReportAdapter(arrayListOf())
    
    @JvmField
    var callback: (() -> Unit)? = null
    
    override fun getLayoutId(): Int =
        R.layout.fragment_report_dialog
    
    override fun isBottomSheet(): Boolean =
        true
    
    @SuppressLint("NotifyDataSetChanged")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        
        binding.doneText.setOnClickListener(ClickHandler(this, 10))
        adapter.setOnItemClickListener { _, _, position ->
            selectedReport = adapter.data[position]
            // The whole list is redrawn, not just the tapped row, because the previously chosen
            // row must switch back to the default icon.
            adapter.notifyDataSetChanged()
        }
        
    }
    
    override fun initData() {
        // Stays null when the fragment was created without arguments or without that key.
        dataId = arguments?.getString("dataId")
        
        val context = requireContext()
        
        // The titles are written onto the enum constants themselves. They are therefore shared by
        // every user of `ReportType` and are refreshed each time this runs.
        val list = ReportType.values().toList()
        list.forEach {
            when (it) {
                ReportType.A -> it.title = (context.getString(R.string.report_A))
                ReportType.B -> it.title = (context.getString(R.string.report_B))
                ReportType.C -> it.title = (context.getString(R.string.report_C))
                ReportType.D -> it.title = (context.getString(R.string.report_D))
                ReportType.E -> it.title = (context.getString(R.string.report_E))
            }
        }
        
        adapter.setList(list)
    }
    
    /**
     * An inner class, so `convert` can read the fragment's `selectedReport` and compare each row
     * against it by identity of the enum constant.
     */
    inner class ReportAdapter(data: MutableList<ReportType>?) :
        BaseQuickAdapter<ReportType, BaseViewHolder>(R.layout.item_report, data) {
        
        override fun convert(holder: BaseViewHolder, item: ReportType) {
            holder.setText(R.id.tv_title, item.title)
            if (selectedReport == item) {
                holder.setImageResource(R.id.iv_choose, R.drawable.icon_bullet_frame_select_selected)
            } else {
                holder.setImageResource(R.id.iv_choose, R.drawable.icon_bullet_frame_select_default)
            }
        }
        
    }
}
