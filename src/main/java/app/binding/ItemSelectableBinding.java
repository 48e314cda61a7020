/*
 * Binds a selectable list item made of an image, a name label and a divider, driven by three
 * variables: a view holder, a title string and a selected position. Each setter stores its value,
 * sets its own dirty bit, notifies its property id and requests a rebind. executeBindings later
 * reads those bits to decide which views to update, and the title string is the value passed to
 * the image loader for the cover.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.hotenka.R;

import image.ImageBindingAdapter;

public class ItemSelectableBinding extends ItemCardBinding {

    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tv_name, 3);
    }

    @NonNull
    public final View divider;
    /**
     * Bits are 0x1 for the holder, 0x2 for the title, 0x4 for the position and 0x8 for full
     * invalidation. The initial -1 is overwritten by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    public ItemSelectableBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private ItemSelectableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
        );
        this.cover.setTag(null);
        // divider is declared in this class, so it is assigned after the super call instead of
        // being passed to it.
        this.divider = (View) bindings[2];
        this.divider.setTag(null);
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHolder(@Nullable BaseViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs while the views are
        // being updated then sets a fresh bit and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RecyclerView.ViewHolder Holder = mHolder;
        String Title = mTitle;
        Integer Position = mPosition;
        int holderAdapterPosition = 0;
        int positionUnboxed = 0;
        boolean dividerVisible = false;
        // Mask 0xd covers the holder, the position and full invalidation. For example, after
        // setPosition(2) alone the flags are 0x4, so this block runs, and a holder at adapter
        // position 2 makes dividerVisible true. A null Position or a null holder counts as 0.
        if ((dirtyFlags & 0xdL) != 0) {

                // read Holder ? Holder.getAdapterPosition() : 0
                holderAdapterPosition = (Holder) != null ? Holder.getAdapterPosition() : 0;


                // read Position == null ? 0 : Position
        positionUnboxed = (Position) == null ? 0 : Position;


                // the divider is shown on the item whose adapter position equals the selected position
                dividerVisible = (positionUnboxed) == (holderAdapterPosition);
        }
        // Mask 0xa covers only the title and full invalidation. In the setPosition example above
        // (flags 0x4), the cover is therefore not reloaded.
        if ((dirtyFlags & 0xaL) != 0) {

            ImageBindingAdapter.loadImage(this.cover, Title, "#14000000");
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ImageBindingAdapter.setVisible(this.divider, dividerVisible);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 13, 1 and 2 match the ids each setter notifies. A value of the wrong type fails the
        // cast with a ClassCastException, and any other id returns false.
        if (variableId == 13) {
            setHolder((BaseViewHolder) variable);
            return true;
        }
        if (variableId == 1) {
            setTitle((String) variable);
            return true;
        }
        if (variableId == 2) {
            setPosition((Integer) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
