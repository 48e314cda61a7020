package di;

import com.solsazo.sybezo.ui.playlist.PlaylistDetailEditFragment;

public interface PlaylistDetailEditFragment_GeneratedInjector {
    void injectPlaylistDetailEditFragment(PlaylistDetailEditFragment playlistDetailEditFragment);
}
