package player

/** How PlaylistController moves on: in list order, one song again, or at random. */
enum class PlayMode { SEQ_PLAY, LOOP_PLAY, SHUFFLE_PLAY }
