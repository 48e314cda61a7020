/*
 * Success callback on the playlist page that uses Glide to load the first song's thumbnail into
 * the cover image of the binding's second item.
 */
package app.playlist.action

import app.binding.PlaylistMineBaseBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.ListData
import com.solsazo.sybezo.logic.bean.SongInfo
import com.solsazo.sybezo.ui.playlist.PlaylistFragment

/** 用第一首歌缩略图构造自建歌单封面。 */
internal class LoadPlaylistCoverAction(
    private val fragment: PlaylistFragment
) : (ListData<SongInfo>) -> Unit {
    override fun invoke(result: ListData<SongInfo>) {
        // With no songs the cover view is left untouched.
        if (result.records.isNotEmpty()) {
            val context = fragment.requireActivity()
            // Crossfades over 300 ms, shows the default self-playlist cover until loaded, caches
            // source and transformed images on disk, keeps the memory cache on, and fits the image
            // inside the view without cropping.
            com.bumptech.glide.Glide.with(context)
                .load(result.records[0].thumbnail)
                .transition(DrawableTransitionOptions.with(DrawableCrossFadeFactory.Builder(300).build()))
                .placeholder(R.drawable.icon_self_playlist_cover_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .transform(CenterInside())
                .into((fragment.binding as PlaylistMineBaseBinding).secondItem.coverImage)
        }
    }
}
