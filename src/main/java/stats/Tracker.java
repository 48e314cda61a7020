package stats;

import util.EventLogger;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/** Logs a user action with the id it concerns, as util.EventLogger does for the song menu. */
public final class Tracker {
    private Tracker() {
    }

    public static void track(String event, Object value) {
        EventLogger.logEvent(event, BundleKt.bundleOf(new Pair<>("value", value)));
    }
}
