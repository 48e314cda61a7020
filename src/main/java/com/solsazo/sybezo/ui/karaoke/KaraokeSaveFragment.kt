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
import json.JsonConverter
import karaoke.KaraokeSaveAdapter
import manager.CountdownController
import org.litepal.LitePal

@AndroidEntryPoint
class KaraokeSaveFragment: BaseFragment<KaraokeSaveBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_karaoke_save
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionHelper.setTitleBar(this, mBinding.titleLayout.toolbar)
        mBinding.titleLayout.backButton.setOnClickListener{
            parentFragmentManager.popBackStack()
        }
        mBinding.titleLayout.titleText.setText(getString(R.string.karaoke_save))
        mBinding.listView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.listView.adapter = adapter
        adapter.onItemClickListener = object : BaseAdapter.OnItemClickListener {
            override fun <VH : BaseViewHolder<*>, T : BaseItemProvider.BaseProviderData<*>> onClick(
                viewModel: VH,
                mProviderData: T,
                position: Int
            ) {
                // These casts throw if the adapter ever holds another provider type.
                viewModel as KaraokeSaveItemProvider.ViewHolder
                mProviderData as KaraokeSaveItemProvider.ProviderData
                // The dialog is dismissed only from the playOnSave callback.
                loadingDialog.show()
                recordPlayerContainer.playerTransfer?.playOnSave(viewModel.data,mProviderData.bean,mProviderData.songInfo,mProviderData.accompany){
                    loadingDialog.dismiss()
                }
            }
        }
    }

    override fun onLoadData() {
        // Only songs saved under the current user's uid are listed.
        val songListDB = LitePal.where("user_uid = ?", userManager.uid)
            .find(KaraokeSongDB::class.java)
        songListDB.forEach {
            // Each row's stored JSON is parsed into songInfo before the list reaches the adapter,
            // so every item carries its SongInfo.
            val songInfo = JsonConverter().fromJson(it.song_info_json, SongInfo::class.java)
            it.songInfo = songInfo
        }
        adapter.setList(songListDB)
        // The empty view is shown only when nothing is stored. No other status view is set here.
        if (songListDB.isEmpty()){
            mBinding.statusView.showEmpty()
        }
    }

    @Inject
    lateinit var userManager: CountdownController

    /**
     * Created with an empty list at construction, so initView can attach it before onLoadData
     * fills it.
     */
    private val adapter: KaraokeSaveAdapter = KaraokeSaveAdapter(mutableListOf())

    companion object{
        const val defaultPosition = 0
    }

}
