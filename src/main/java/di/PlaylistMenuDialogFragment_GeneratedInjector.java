package di;

import com.solsazo.sybezo.ui.playlist.PlaylistMenuDialogFragment;

public interface PlaylistMenuDialogFragment_GeneratedInjector {
    void injectPlaylistMenuDialogFragment(PlaylistMenuDialogFragment playlistMenuDialogFragment);
}
