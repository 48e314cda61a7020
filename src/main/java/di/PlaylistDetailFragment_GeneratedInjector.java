package di;

import com.solsazo.sybezo.ui.playlist.PlaylistDetailFragment;

public interface PlaylistDetailFragment_GeneratedInjector {
    void injectPlaylistDetailFragment(PlaylistDetailFragment playlistDetailFragment);
}
