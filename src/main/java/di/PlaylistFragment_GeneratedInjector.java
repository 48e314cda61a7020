package di;

import com.solsazo.sybezo.ui.playlist.PlaylistFragment;

public interface PlaylistFragment_GeneratedInjector {
    void injectPlaylistFragment(PlaylistFragment playlistFragment);
}
