/*
 * Declares one callback that receives a PlayDetailMenuDialogFragment to act on.
 */
package app.play.callbacks;

import com.solsazo.sybezo.ui.play.PlayDetailMenuDialogFragment;

public interface PlayMenuVisitor{

    void visitMenuDialog(PlayDetailMenuDialogFragment dialog);
}
