package video;

import android.view.Display;

/** Frame release timing: the display's refresh interval and the vsync offset derived from it. */
public final class FrameReleaseHelper {
    public long refreshIntervalNs;
    public long vsyncOffsetNs;

    /** Watches the default display. */
    public interface DisplayHelper {
        /** Told the default display whenever it changes; null when there is none. */
        interface DisplayListener {
            void updateRefreshInterval(Display display);
        }
    }
}
