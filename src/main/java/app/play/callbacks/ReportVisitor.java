/*
 * Declares one callback that receives a ReportDialogFragment to act on.
 */
package app.play.callbacks;

import com.solsazo.sybezo.ui.play.ReportDialogFragment;

public interface ReportVisitor{

    void visitReportDialog(ReportDialogFragment dialog);
}
