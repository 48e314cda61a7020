/*
 * Declares one callback that receives a PlayDetailLyricsFragment to act on.
 */
package app.play.callbacks;

import com.solsazo.sybezo.ui.play.PlayDetailLyricsFragment;

public interface PlayDetailLyricsVisitor{

    void visitLyricsFragment(PlayDetailLyricsFragment fragment);
}
