/*
 * Lists the karaoke songs that are saved locally for the current user. initData queries LitePal
 * for KaraokeSongDB rows whose user_uid equals userManager.uid, parses each row's song_info_json
 * with Gson into its songInfo field, and passes the rows to the adapter. The adapter already
 * exists from construction and is attached in initView. The back button pops the parent fragment
 * manager's back stack.
 */
package com.solsazo.sybezo.ui.karaoke

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import binding.KaraokeSaveBinding
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.SongInfo
import com.solsazo.sybezo.logic.bean.db.KaraokeSongDB
import dagger.hilt.android.AndroidEntryPoint
import immersion.ImmersionHelper
import javax.inject.Inject
import com.google.gson.Gson
import app.task.UiActionHandler
import karaoke.KaraokeSaveAdapter
import user.CountdownController
import org.litepal.LitePal

@AndroidEntryPoint
class KaraokeSaveFragment: Hilt_KaraokeSaveFragment<KaraokeSaveBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_karaoke_save
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionHelper.setTitleBar(this, mBinding.titleLayout.rootLayout)
        mBinding.titleLayout.ibBack.setOnClickListener{
            parentFragmentManager.popBackStack()
        }
        mBinding.titleLayout.tvTitle.setText(getString(R.string.karaoke_save))
        mBinding.listView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.listView.adapter = adapter
        adapter.setOnItemChildClickListener(UiActionHandler(this, 9))
    }

    override fun initData() {
        // Reads the injected userManager, which Hilt sets when the fragment attaches, before any
        // view code runs.
        val songListDB = LitePal.where("user_uid = ?", userManager.uid)
            .find(KaraokeSongDB::class.java)
        songListDB.forEach {
            val songInfo = Gson().fromJson(it.song_info_json, SongInfo::class.java)
            it.songInfo = songInfo
        }
        adapter.setList(songListDB)
        // Only an empty result changes the status view here; a non-empty list leaves it in its
        // layout state.
        if (songListDB.isEmpty()){
            mBinding.statusView.showEmpty()
        }
    }

    @Inject
    lateinit var userManager: CountdownController

    /**
     * Built when the fragment is constructed, so initView and initData use it without a null
     * check.
     */
    val adapter: KaraokeSaveAdapter = KaraokeSaveAdapter(mutableListOf())

    companion object{
        const val defaultPosition = 0
    }

}
