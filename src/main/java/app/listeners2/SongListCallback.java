/*
 * Single-method callback that receives a Plate5SongListFragment on selection.
 */
package app.listeners2;

import com.solsazo.sybezo.ui.home.Plate5SongListFragment;

public interface SongListCallback {
    void onSongListSelected(Plate5SongListFragment plate);
}
