package player

import android.content.Context

/** The song player the app plays through: the YouTube playlist controller. */
class MusicController(context: Context) : YtbPlayerController(context)
