/*
 * Lets a component inject a PlaylistAddDialogFragment; AppComponent's implementation leaves it
 * untouched.
 */
package di;

import com.solsazo.sybezo.ui.playlist.PlaylistAddDialogFragment;

public interface PlaylistAddDialogFragment_GeneratedInjector {
    void injectPlaylistAddDialogFragment(PlaylistAddDialogFragment playlistAddDialogFragment);
}
