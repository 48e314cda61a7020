/*
 * Declares one callback that receives a PlayItemMenuDialogFragment to act on.
 */
package app.play.callbacks;

import com.solsazo.sybezo.ui.play.PlayItemMenuDialogFragment;

public interface PlayItemMenuVisitor{

    void visitItemMenu(PlayItemMenuDialogFragment dialog);
}
