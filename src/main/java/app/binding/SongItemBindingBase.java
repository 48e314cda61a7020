/*
 * Abstract binding for a song row with singer and title texts and a root, holding the SongInfo and
 * the subtitle string that a subclass's executeBindings reads.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsazo.sybezo.logic.bean.SongInfo;

public abstract class SongItemBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView singerText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Public fields; SongItemBindingImpl's setters write them and mark the dirty mask, while
     * writing them directly schedules no rebind.
     */
    public SongInfo songInfo;

    public String subtitle;

    public SongItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                               @NonNull TextView singerText, @NonNull TextView titleText, @NonNull ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.singerText = singerText;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setSong(@Nullable SongInfo song);
}
