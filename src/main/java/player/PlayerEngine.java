package player;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;

/** The player's state its listeners are told about: the commands it takes and the current metadata. */
public final class PlayerEngine {
    public Player.Commands availableCommands = Player.Commands.EMPTY;
    public MediaMetadata mediaMetadata = MediaMetadata.EMPTY;

    /** Passes the engine's events on to its listeners. */
    public static final class EventRelay {
        public final PlayerEngine owner;

        public EventRelay(PlayerEngine owner) {
            this.owner = owner;
        }
    }
}
