/*
 * A general alert dialog that only its nested Builder can create, since the constructor is
 * private. The Builder inflates the layout into a new dialog, its setters fill in texts and click
 * callbacks, and build() hides the empty parts before returning the dialog. Call build() after the
 * setters, because it decides visibility from the text present at that moment. When the dialog
 * starts, it becomes full width and applies an optional window animation.
 */
package app.widget

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import util.DimensionUtils
import com.solsazo.hotenka.R

/**
 * 通用弹框
 */
class MusicAlertDialog private constructor(context: Context) : Dialog(context, R.style.CommonDialogStyle) {
    /**
     * -1 keeps the style's animation; any other value is used as an animation resource id on each
     * onStart.
     */
    var windowAnimations: Int = -1
    public override fun onStart() {
        super.onStart()
        if (windowAnimations != -1) {
            window?.setWindowAnimations(windowAnimations)
        }
        // Reassigning the attributes is what pushes the full-width, wrap-height size to the
        // window.
        val layoutParams = window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = layoutParams
    }

    class Builder(context: Context) {
        /**
         * One dialog per Builder, so calling build() more than once returns the same instance.
         */
        private var dialog: MusicAlertDialog
        private val root: View
        /**
         * Title and content are nullable and reached with safe calls, while the two buttons are
         * assumed to exist in the layout.
         */
        private val tvTitle: TextView?
        private val tvContent: TextView?
        private val tvOk: TextView
        private val tvCancel: TextView

        init {
            dialog = MusicAlertDialog(context)
            root = View.inflate(context, R.layout.dialog_music_alert, null)
            tvContent = root.findViewById(R.id.tv_content)
            tvTitle = root.findViewById(R.id.tv_title)
            tvOk = root.findViewById(R.id.tv_ok)
            tvCancel = root.findViewById(R.id.tv_cancel)
            // The content is attached right away, so the setters change views that are already
            // inside the dialog.
            dialog.setContentView(root)
        }

        fun build(): MusicAlertDialog {
            if (TextUtils.isEmpty(tvTitle?.text)) {
                tvTitle?.visibility = View.GONE
                // With no title, both buttons get a 23dp top margin and keep their other margins.
                var params = tvOk.layoutParams as ConstraintLayout.LayoutParams
                params.setMargins(
                    params.leftMargin,
                    DimensionUtils.dpToPx(23),
                    params.rightMargin,
                    params.bottomMargin
                )
                params = tvCancel.layoutParams as ConstraintLayout.LayoutParams
                params.setMargins(
                    params.leftMargin,
                    DimensionUtils.dpToPx(23),
                    params.rightMargin,
                    params.bottomMargin
                )
            }
            if (TextUtils.isEmpty(tvContent?.text)) {
                tvContent?.visibility = View.GONE
            }
            // Empty cancel text hides the cancel button, leaving only OK.
            if (TextUtils.isEmpty(dialog.findViewById<TextView>(R.id.tv_cancel).text)) {
                dialog.findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
            }
            return dialog
        }

        fun setCancelText(cancel: String?): Builder {
            tvCancel.text = cancel
            return this
        }

        fun setContentText(content: String?): Builder {
            tvContent?.text = content
            return this
        }


        fun setOkText(confirm: String?): Builder {
            tvOk.text = confirm
            return this
        }

        /**
         * The callback receives the dialog so the caller can dismiss it; a click does not dismiss
         * it by itself.
         */
        fun setOkListener(block: (MusicAlertDialog) -> Unit): Builder {
            tvOk.setOnClickListener { block(dialog) }
            return this
        }
        fun setCancelListener(block: (MusicAlertDialog) -> Unit): Builder {
            tvCancel.setOnClickListener { block(dialog) }
            return this
        }
    }
}
