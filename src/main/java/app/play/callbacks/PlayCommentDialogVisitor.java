/*
 * Declares one callback that receives a PlayCommentDialogFragment to act on.
 */
package app.play.callbacks;

import com.solsazo.sybezo.ui.play.PlayCommentDialogFragment;

public interface PlayCommentDialogVisitor{

    void visitCommentDialog(PlayCommentDialogFragment dialog);
}
