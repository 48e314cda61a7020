/*
 * Declares one callback that receives a PlayDetailFragment to act on.
 */
package app.play.callbacks;

import com.solsazo.sybezo.ui.play.PlayDetailFragment;

public interface PlayDetailVisitor{

    void visitPlayDetail(PlayDetailFragment fragment);
}
