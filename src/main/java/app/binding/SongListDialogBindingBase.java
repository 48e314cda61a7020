/*
 * Abstract binding for a dialog that lists songs. It holds the dialog's RecyclerView, a song-count
 * TextView and a close TextView as final public fields, set once in the constructor, which passes
 * the other arguments to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SongListDialogBindingBase extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView songCountText;
    @NonNull
    public final TextView closeText;

    public SongListDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                     @NonNull RecyclerView recyclerView, @NonNull TextView songCountText, @NonNull TextView closeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.songCountText = songCountText;
        this.closeText = closeText;
    }
}
