package di;

import com.solsazo.sybezo.ui.playlist.PlaylistDetailByTopFragment;

public interface PlaylistDetailByTopFragment_GeneratedInjector {
    void injectPlaylistDetailByTopFragment(PlaylistDetailByTopFragment playlistDetailByTopFragment);
}
