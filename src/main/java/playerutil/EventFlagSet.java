package playerutil;

import com.google.android.exoplayer2.util.FlagSet;

/** The set of player events that happened in one iteration of a listener set. */
public final class EventFlagSet {
    public final FlagSet flags;

    public EventFlagSet(FlagSet flags) {
        this.flags = flags;
    }
}
