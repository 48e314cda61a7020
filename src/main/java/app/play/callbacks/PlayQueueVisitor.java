/*
 * Declares one callback that receives a PlayQueueDialogFragment to act on.
 */
package app.play.callbacks;

import com.solsazo.sybezo.ui.play.PlayQueueDialogFragment;

public interface PlayQueueVisitor{

    void visitQueueDialog(PlayQueueDialogFragment dialog);
}
