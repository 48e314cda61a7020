// Stand-in for ExoPlayer UI's player control view (exoplayer-ui is not in this build): the set of
// ids it keeps and its update step, the members a copied update runnable calls.
package playback;

import java.util.HashSet;
import java.util.Set;

public abstract class PlaybackController {
    public static final Set<Integer> IDS = new HashSet<>();

    public abstract void update();
}
