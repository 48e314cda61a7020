/*
 * Gives callers the comment input field and the cancel and done labels of the comment editing
 * layout as final fields, filled once by the subclass from its mapped view array.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solsazo.sybezo.ui.custom.StatusTextView;

@SuppressWarnings("unused")
public abstract class AbstractCommentEditBinding extends ViewDataBinding {

    @NonNull
    public final EditText etComment;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final StatusTextView tvDone;

    public AbstractCommentEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etComment
        , TextView tvCancel
        , StatusTextView tvDone
        , TextView tvTitle
    ) {
        // tvTitle is accepted so the subclass can pass every mapped view, but no field keeps it,
        // so only the three stored views are reachable.
        super(_bindingComponent, _root, _localFieldCount);
        this.etComment = etComment;
        this.tvCancel = tvCancel;
        this.tvDone = tvDone;
    }
}
