package app.playlist.action

import app.binding.PlaylistMineBaseBinding
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.ListData
import com.solsazo.sybezo.logic.bean.SongInfo
import com.solsazo.sybezo.ui.playlist.PlaylistFragment

/** 用第一首歌缩略图构造自建歌单封面。 */
internal class LoadPlaylistCoverAction(
    private val fragment: PlaylistFragment
) : (ListData) -> Unit {
    override fun invoke(result: ListData) {
        // With no records the cover view is left unchanged.
        if (result.records.isNotEmpty()) {
            // requireActivity throws if the fragment is detached when the result arrives.
            val context = fragment.requireActivity()
            // Only the first record's thumbnail is used; that record must be SongInfo, or the cast
            // throws.
            com.bumptech.glide.Glide.with(context)
                .load((result.records[0] as SongInfo).thumbnail)
                .transition(
                    s3.d_2().apply {
                        this.a = b4.a_2(300, false)
                    }
                )
                .j(R.drawable.icon_self_playlist_cover_default)
                .f(j3.k_2.c)
                .q(false)
                .r(q3.i_2(), true)
                .into((fragment.binding as PlaylistMineBaseBinding).secondItem.coverImage)
        }
    }
}
