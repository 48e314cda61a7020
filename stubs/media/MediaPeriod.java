// Stand-in for the state of ExoPlayer's progressive media period (package-private in the served
// ExoPlayer, so not reachable from here): whether it was released and whom it asks to continue
// loading.
package media;

public abstract class MediaPeriod implements com.google.android.exoplayer2.source.MediaPeriod {
    public boolean released;
    public MediaLoader.Callback callback;
}
