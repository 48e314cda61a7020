/*
 * Edits a playlist's title, intro and cover, starting from a PlaylistDetailInfo passed in the
 * arguments. bindPlaylistInfo copies that detail into the title field, the intro text and the
 * cover image. An intro arriving on "EVENT_PLAYLIST_UPDATE_INTRO" is shown, stored in the detail
 * and sent to the view model at once. The save button sends the typed title, the stored intro and
 * the thumbnail of any upload. A text watcher enables save only while the title is non-empty.
 */
package com.solsazo.sybezo.ui.playlist

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.PlaylistDetailInfo
import com.solsazo.sybezo.logic.bean.UploadFileInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import androidx.activity.result.contract.ActivityResultContracts
import app.playlist.action.PlaylistEditErrorHandler
import app.playlist.action.PlaylistEditSaveHandler
import app.task.CallbackAdapter
import app.widget.OnClickDispatcher
import dagger.hilt.android.AndroidEntryPoint
import app.binding.SearchBarBinding
import immersion.ImmersionHelper
import navigation.NavigationUtil
import com.solsazo.sybezo.ui.login.LoginActivity

/**
 * Fragment of playlist detail editing screen.
 */
@AndroidEntryPoint
class PlaylistDetailEditFragment : Hilt_PlaylistDetailEditFragment<SearchBarBinding>() {

    /**
     * Read from the arguments in initData. The intro observer and the save button dereference it
     * with !!, so both require that argument to be present.
     */
    @JvmField
    var playlistDetail: PlaylistDetailInfo? = null
    /**
     * Registered in initView. Results go to a CallbackAdapter built with this fragment and code 0.
     */
    @JvmField
    var intentLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Stays null until an upload result is stored. While it is null, save sends null as the
     * thumbnail.
     */
    var uploadInfo: UploadFileInfo? = null//上传返回的信息

    override fun getLayoutId(): Int {
        return R.layout.fragment_playlist_detail_edit
    }

    override fun initData() {
        playlistDetail = arguments?.getSerializable("playlistDetailInfo") as PlaylistDetailInfo?
        bindPlaylistInfo()
        // receive playlist intro update event
        LiveEventBus.get("EVENT_PLAYLIST_UPDATE_INTRO", String::class.java).observe(this) {
            binding.hintText.text = it
            // Kept in the detail too, so that a later bindPlaylistInfo (after a cover upload) shows it.
            playlistDetail!!.intro = it
            // Sends the stored title, the new intro and null as the last argument. The intro is
            // therefore persisted without pressing save.
            viewModel.updatePlaylistInfo(playlistDetail!!.id, playlistDetail!!.title, it, null)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionHelper.applyImmersion(this, binding.titleContainer)
        binding.clearButton.setOnClickListener { navigateUp() }
        binding.searchContainer.setOnClickListener(OnClickDispatcher(this, 11))
        //初始化一个ActivityResultLauncher
        intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackAdapter(this, 0))
        //简介
        binding.hintText.setOnClickListener {
            if (LoginActivity.checkLoginStateForAction(this)) {
                val bundle = Bundle()
                // A missing intro is sent as an empty string, so the intro editor always receives
                // a non-null value.
                bundle.putString("intro", playlistDetail?.intro.orEmpty())
                NavigationUtil.navigate(requireActivity(), R.id.action_to_playlistDetailIntroEditFragment, bundle)
            }

        }
        //内容
        binding.searchIcon.visibility = View.GONE
        // Clearing the text also fires the watcher, which hides this icon and disables save.
        binding.searchIcon.setOnClickListener { binding.searchInput.setText("") }
        //实时监听搜索内容
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                // For example, deleting the last character makes the text empty, hides the clear
                // icon and marks save unavailable. Typing one character reverses both.
                if (s.isNotEmpty()) {
                    binding.searchIcon.visibility = View.VISIBLE
                    binding.statusText.available = true
                } else {
                    binding.searchIcon.visibility = View.GONE
                    binding.statusText.available = false
                }
            }
        })
        // Sends the edited title and the stored intro, which may be empty.
        binding.statusText.setOnClickListener {
            // The loading dialog is shown before the request starts. Its outcome is handled by
            // PlaylistEditSaveHandler or PlaylistEditErrorHandler.
            showLoadingDialog(false)
            viewModel.updatePlaylistInfo(
                playlistDetail!!.id,
                binding.searchInput.text.toString(),
                playlistDetail!!.intro.orEmpty(),
                uploadInfo?.thumbnail
            ).onSuccess(PlaylistEditSaveHandler(this)).onError(PlaylistEditErrorHandler(this))
        }
    }

    fun bindPlaylistInfo() {
        // When there is no detail, setText(null) leaves the field empty, and the watcher then
        // keeps save disabled.
        binding.searchInput.setText(
            if (playlistDetail != null) playlistDetail!!.title else null
        )
        // A null intro and an empty intro both show the prompt string instead of blank text.
        if (playlistDetail?.intro.isNullOrEmpty()) {
            binding.hintText.text = getString(R.string.should_playlist_intro)
        } else {
            binding.hintText.text = playlistDetail?.intro
        }
        //Glide playlist封面
        Glide.with(requireContext()).load(playlistDetail?.thumbnail)
            .transition(
                DrawableTransitionOptions.with(
                    DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()
                )
            )
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.icon_self_playlist_cover_default)
            .skipMemoryCache(false)
            .transform(CenterInside())
            .into(binding.voiceButton)
    }
}
