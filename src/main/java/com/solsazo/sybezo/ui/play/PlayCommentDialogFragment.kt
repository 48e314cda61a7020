/*
 * Shows a bottom dialog with the paged comments for one song, and lets the user report a comment.
 * newInstance puts songId and songType into the arguments, and initData reads them back. initData
 * also subscribes to the comment-update event and requests the first page. initView binds the list
 * adapter, the paging controller, retry, close and report clicks. loadComments asks the view model
 * for commentList.page, then feeds the records to commentList and shows the total.
 */
package com.solsazo.sybezo.ui.play

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager

import com.solsazo.sybezo.logic.bean.ListData
import com.solsazo.sybezo.logic.bean.SongCommentInfo
import com.jeremyliao.liveeventbus.LiveEventBus

import app.callback.LiveDataRouter
import app.binding.MultipleStatusBaseBinding
import app.listeners2.ClickDispatcher
import app.play.callbacks.PlayCommentReportAction
import app.ui.SongCommentAdapter
import image.ImageBindingAdapter.isShowing
import javax.inject.Inject

import app.paging.PagingController

import user.CountdownController

import player.PlaySource
import player.PlaylistController

import dagger.hilt.android.AndroidEntryPoint
import com.solsazo.hotenka.R

/**
 * 评论弹框
 */
@AndroidEntryPoint
class PlayCommentDialogFragment : Hilt_PlayCommentDialogFragment<MultipleStatusBaseBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun newInstance( songId: Int?, songType: String?): PlayCommentDialogFragment {
            return PlayCommentDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt("songId", songId ?: -1)
                    putString("songType", songType ?: "")
                }
            }
        }
    }

    @Inject
    lateinit var userManager: CountdownController

    @JvmField
    var reportHolder: PlaylistController<PlaySource>? = null

    @JvmField
    val commentList = PagingController<SongCommentInfo>()

    //RecycleView
    @JvmField
    val commentAdapter: SongCommentAdapter = SongCommentAdapter(ArrayList())

    @JvmField
    var reportDialog: ReportDialogFragment? = null
    @JvmField
    var editDialog: PlayCommentEditDialogFragment? = null

    var songId: Int = -1
    var songType: String = ""

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params = window?.attributes
        params?.gravity = Gravity.BOTTOM
        // The height is 680/760 of the screen height. For example, a 1520 px screen gives (1520 /
        // 760) * 680 = 1360 px.
        params?.height = (((requireContext().resources.displayMetrics.heightPixels / 760.0f) * 680.0f)).toInt()
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = params
    }

    override fun initData() {
        // The -1 and empty fallbacks apply when no arguments bundle exists.
        songId = arguments?.getInt("songId") ?: -1
        songType = arguments?.getString("songType") ?: ""

        // Fired after a comment is posted. The list is reloaded from the first page, and
        // observe(this) ties the observer to this fragment's lifecycle.
        LiveEventBus.get<Any>("EVENT_USER_UPDATE_COMMENT").observe(this, LiveDataRouter(this, 1))

        loadComments()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.list.layoutManager = LinearLayoutManager(requireContext())
        mBinding.list.adapter = commentAdapter

        mBinding.firstText.setOnClickListener { view ->
            dismiss()
        }

        // The lambda gives commentList a way to fetch again. Each fetch reads commentList.page, so
        // the controller chooses the page.
        commentList.attach(commentAdapter, null, mBinding.statusView) {
            loadComments()
        }
        // Retry resets the controller's loading state before fetching again.
        mBinding.statusView.setOnRetryClickListener {
            commentList.beginLoading()
            loadComments()
        }

        mBinding.secondText.setOnClickListener(ClickDispatcher(this, 5))

        // Only the menu icon reports, and only while no report dialog is showing.
        commentAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_menu && !reportDialog.isShowing()) {
                val dialog = ReportDialogFragment()
                // The comment ID is read from the adapter's current data, so position must still
                // index a row.
                dialog.arguments = Bundle().apply { putString("dataId", commentAdapter.data[position].commentId.toString()) }
                // The action gets the row position, so it can act on that row after a report.
                dialog.callback = PlayCommentReportAction(this, position)
                reportDialog = dialog
                dialog.show(childFragmentManager, "ReportDialogFragment")
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_play_comment_dialog

    /**
     * 获取评论
     */
    fun loadComments() {
        if (songId == -1 || songType.isEmpty()) return

        commentList.beginLoading()
        // The page is read after beginLoading, so the request uses whatever page the controller
        // holds at that point.
        val request = viewModel.getSongCommentList(songId, songType, commentList.page)
        // The total is shown in parentheses: a total of 42 reads "(42)".
        request.onSuccess = { data: ListData<SongCommentInfo> ->
            commentList.onDataLoaded(data.records)
            //设置数量
            mBinding.thirdText.text = "(${data.total})"
        }
        // An error only ends the loading state; the list and count keep their old contents.
        request.onError = { _, _ ->
            commentList.finishLoading()
        }
    }


}
