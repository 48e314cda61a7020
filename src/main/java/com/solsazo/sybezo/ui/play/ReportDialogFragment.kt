package com.solsazo.sybezo.ui.play

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solsazo.hotenka.R
import com.solsazo.sybezo.ui.base.BottomBottomLayoutDialogFragment
import app.binding.SelectSongsBinding
import adapter.click.BaseAdapter
import dagger.hilt.android.AndroidEntryPoint
import report.ReportType

@AndroidEntryPoint
class ReportDialogFragment : BottomBottomLayoutDialogFragment<SelectSongsBinding>() {
    private var dataId: String? = null
    private var selectedReport: ReportType? = null
    
    private val adapter: ReportAdapter = ReportAdapter(arrayListOf())
    
    private var callback: (() -> Unit)? = null
    
    override val layoutId: Int
        get() = R.layout.fragment_report_dialog
    
    override val isBottomSheet: Boolean
        get() = true
    
    @SuppressLint("NotifyDataSetChanged")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        
        binding.titleText.setOnClickListener {
            dismiss()
        }
        // The choice is stored before dismissing, so the callback can read selectedReport.
        adapter.setOnItemClickListener { _, _, position ->
            selectedReport = adapter.data[position]
            // Every row is rebound so that the previously selected row drops its selected icon.
            adapter.notifyDataSetChanged()
            dismiss()
            callback?.invoke()
        }
        
    }
    
    override fun initData() {
        // This is null when the fragment was created without a "dataId" argument.
        dataId = arguments?.getString("dataId")
        
        val context = requireContext()
        
        // setTitle changes the shared enum constants, so titles outlive this dialog. They are
        // rewritten on each open from the current string resources. The when covers A to E only.
        val list = ReportType.values().toList()
        list.forEach {
            when (it) {
                ReportType.A -> it.setTitle(context.getString(R.string.report_A))
                ReportType.B -> it.setTitle(context.getString(R.string.report_B))
                ReportType.C -> it.setTitle(context.getString(R.string.report_C))
                ReportType.D -> it.setTitle(context.getString(R.string.report_D))
                ReportType.E -> it.setTitle(context.getString(R.string.report_E))
            }
        }
        
        adapter.setNewData(list)
    }
    
    inner class ReportAdapter(data: MutableList<ReportType>?) :
        BaseAdapter<ReportType>(R.layout.item_report, data) {
        
        override fun convert(holder: BaseViewHolder, item: ReportType) {
            holder.setText(R.id.tv_title, item.title)
            // Only the row equal to selectedReport gets the selected icon. When nothing is chosen
            // yet, every row shows the default icon.
            if (selectedReport == item) {
                holder.setImageResource(R.id.iv_choose, R.drawable.icon_bullet_frame_select_selected)
            } else {
                holder.setImageResource(R.id.iv_choose, R.drawable.icon_bullet_frame_select_default)
            }
        }
        
    }
}
