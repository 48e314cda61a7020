/*
 * Declares one callback that receives a PlayIntroFragment to act on.
 */
package app.play.callbacks;

import com.solsazo.sybezo.ui.play.PlayIntroFragment;

public interface PlayIntroVisitor{

    void visitIntroFragment(PlayIntroFragment fragment);
}
