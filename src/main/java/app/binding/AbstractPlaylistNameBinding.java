/*
 * Gives callers the playlist name input, the clear-input icon and the cancel and done labels as
 * final fields, which the subclass fills once from its mapped view array. The title view is passed
 * in with them but not kept.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solsazo.sybezo.ui.custom.StatusTextView;

@SuppressWarnings("unused")
public abstract class AbstractPlaylistNameBinding extends ViewDataBinding {

    @NonNull
    public final EditText etPlaylistName;
    @NonNull
    public final ImageView ivCancelInput;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final StatusTextView tvDone;

    public AbstractPlaylistNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etPlaylistName
        , ImageView ivCancelInput
        , TextView tvCancel
        , StatusTextView tvDone
        , TextView tvTitle
    ) {
        // The count is the number of observed fields ViewDataBinding tracks; the subclass passes
        // 0, so nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.etPlaylistName = etPlaylistName;
        this.ivCancelInput = ivCancelInput;
        this.tvCancel = tvCancel;
        this.tvDone = tvDone;
    }
}
