/*
 * Declares one callback that receives a PlayCommentEditDialogFragment to act on.
 */
package app.play.callbacks;

import com.solsazo.sybezo.ui.play.PlayCommentEditDialogFragment;

public interface PlayCommentEditVisitor{

    void visitCommentEditDialog(PlayCommentEditDialogFragment dialog);
}
