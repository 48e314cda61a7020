/*
 * Moves the player's web view between a normal parent and an overlay container, using one lazily
 * created shared instance. switchParent detaches the view from whatever parent holds it before
 * adding it to the target, because a view can have only one parent.
 */
package app.player.overlay

import android.view.View
import android.view.ViewGroup
import app.widget.YoutubePlayerView
import com.solsazo.sybezo.MusicApp
import player.MusicController
import player.PlaySourceHolder
import player.PlaySourceType

class PlayerOverlay {
    companion object {
        private val lazyInstance = lazy {
            PlayerOverlay()
        }

        fun getInstance(): PlayerOverlay {
            return lazyInstance.value
        }
    }

    var attached = false

    // Takes the player view out of its current parent so it can be attached elsewhere.
    fun detachFloatView(): YoutubePlayerView? {
        // Only MUSIC_TYB yields a controller; any other source type, or a null play service,
        // returns null and leaves views untouched.
        val musicController: MusicController = when (PlaySourceHolder.currentSourceType) {
            PlaySourceType.MUSIC_TYB -> MusicApp.playService?.musicController
            else -> null
        } ?: return null
        val floatView: YoutubePlayerView = musicController.player.webView
        (floatView.parent as? ViewGroup)?.removeView(floatView)
        return floatView
    }

    fun switchParent(attach: Boolean, parent: ViewGroup?, overlayContainer: ViewGroup?) {
        if (attach) {
            overlayContainer?.visibility = View.VISIBLE
            detachFloatView()?.let {
                // Width and height of -1 mean MATCH_PARENT, so the view fills its new parent.
                overlayContainer?.addView(it, -1, -1)
            }
        } else {
            overlayContainer?.visibility = View.GONE
            detachFloatView()?.let {
                parent?.addView(it, -1, -1)
            }
        }
    }
}
