/*
 * Base for a search result row binding. It keeps the thumbnail, uploader name, name and row layout
 * views as final fields, plus a public YtbSearchInfo slot. Assigning a value and scheduling the
 * views' rebind is left to the abstract setYtbSearchInfo.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

@SuppressWarnings("unused")
public abstract class AbstractYtbSearchItemBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView ivThumbnail;
    /**
     * Null until setYtbSearchInfo runs, because the constructor never assigns it.
     */
    public com.solsazo.sybezo.logic.bean.YtbSearchInfo mYtbSearchInfo;
    @NonNull
    public final TextView tvUploaderName;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final ConstraintLayout rootLayout;

    public AbstractYtbSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView ivThumbnail
        , TextView tvUploaderName
        , TextView tvFlag
        , TextView tvName
        , ConstraintLayout rootLayout
    ) {
        // tvFlag arrives with the other views, but no field stores it, so it cannot be reached
        // through this type.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivThumbnail = ivThumbnail;
        this.tvUploaderName = tvUploaderName;
        this.tvName = tvName;
        this.rootLayout = rootLayout;
    }

    public abstract void setYtbSearchInfo(@Nullable com.solsazo.sybezo.logic.bean.YtbSearchInfo ytbSearchInfo);
}
