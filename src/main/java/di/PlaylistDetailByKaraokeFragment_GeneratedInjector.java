package di;

import com.solsazo.sybezo.ui.playlist.PlaylistDetailByKaraokeFragment;

public interface PlaylistDetailByKaraokeFragment_GeneratedInjector {
    void injectPlaylistDetailByKaraokeFragment(PlaylistDetailByKaraokeFragment playlistDetailByKaraokeFragment);
}
