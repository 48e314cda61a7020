package di;

import com.solsazo.sybezo.ui.playlist.PlaylistCreateDialogFragment;

public interface PlaylistCreateDialogFragment_GeneratedInjector {
    void injectPlaylistCreateDialogFragment(PlaylistCreateDialogFragment playlistCreateDialogFragment);
}
