/*
 * Declares one callback that receives a PlayDetailSongFragment to act on.
 */
package app.play.callbacks;

import com.solsazo.sybezo.ui.play.PlayDetailSongFragment;

public interface PlaySongFragmentVisitor{

    void visitSongFragment(PlayDetailSongFragment fragment);
}
