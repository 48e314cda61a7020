package player;

/** What the player tells its listeners: ExoPlayer's player listener under the name the dispatchers use. */
public interface PlayerContract {
    interface Listener extends com.google.android.exoplayer2.Player.Listener {
    }
}
