// Stand-in for the loader side of ExoPlayer's progressive media period: its callback is ExoPlayer's
// own media period callback.
package media;

public final class MediaLoader {
    private MediaLoader() {
    }

    public interface Callback extends com.google.android.exoplayer2.source.MediaPeriod.Callback {
    }
}
