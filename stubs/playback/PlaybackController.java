// Stand-in for ExoPlayer UI's player control view (exoplayer-ui is not in this build): its
// update step, the member a copied update runnable calls.
package playback;

public abstract class PlaybackController {
    public abstract void update();
}
