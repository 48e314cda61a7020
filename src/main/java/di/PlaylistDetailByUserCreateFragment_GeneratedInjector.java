package di;

import com.solsazo.sybezo.ui.playlist.PlaylistDetailByUserCreateFragment;

public interface PlaylistDetailByUserCreateFragment_GeneratedInjector {
    void injectPlaylistDetailByUserCreateFragment(PlaylistDetailByUserCreateFragment playlistDetailByUserCreateFragment);
}
