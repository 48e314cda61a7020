package di;

import com.solsazo.sybezo.ui.playlist.PlaylistDetailByUserLikeFragment;

public interface PlaylistDetailByUserLikeFragment_GeneratedInjector {
    void injectPlaylistDetailByUserLikeFragment(PlaylistDetailByUserLikeFragment playlistDetailByUserLikeFragment);
}
