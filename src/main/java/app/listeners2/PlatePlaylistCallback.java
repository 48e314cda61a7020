/*
 * Single-method callback that receives a PlatePlaylistFragment on selection.
 */
package app.listeners2;

import com.solsazo.sybezo.ui.home.PlatePlaylistFragment;

public interface PlatePlaylistCallback {
	void onPlatePlaylistSelected(PlatePlaylistFragment model);
}
