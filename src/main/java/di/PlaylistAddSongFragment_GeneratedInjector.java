package di;

import com.solsazo.sybezo.ui.playlist.PlaylistAddSongFragment;

public interface PlaylistAddSongFragment_GeneratedInjector {
    void injectPlaylistAddSongFragment(PlaylistAddSongFragment playlistAddSongFragment);
}
