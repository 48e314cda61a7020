package di;

import com.solsazo.sybezo.ui.playlist.PlaylistDetailIntroEditFragment;

public interface PlaylistDetailIntroEditFragment_GeneratedInjector {
    void injectPlaylistDetailIntroEditFragment(PlaylistDetailIntroEditFragment playlistDetailIntroEditFragment);
}
