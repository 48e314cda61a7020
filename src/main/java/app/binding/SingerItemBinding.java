/*
 * Binds one singer row from a SingerInfo. setSinger stores the singer, marks bit 0x1 and requests
 * a rebind; executeBindings then reads the name, thumbnail and intro, loads the thumbnail into the
 * cover and writes the two labels. The subscribe button is only found by id and is not bound here.
 * Reads happen under a null check, so a null singer writes null text and passes a null thumbnail
 * to the image loader.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsazo.hotenka.R;
import com.solsazo.sybezo.logic.bean.SingerInfo;
import com.solsazo.sybezo.ui.custom.UserDetailSubscribeButton;

import image.ImageBindingAdapter;

public class SingerItemBinding extends SingerItemBaseBinding2 {

    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        // Only the subscribe button is looked up by id, into slot 4. Slots 0 to 3 are the root,
        // cover, name and intro, as the constructor casts them.
        sViewIds.put(R.id.tv_sub_btn, 4);
    }

    /**
     * Bit 0x1 stands for the singer and 0x2 for full invalidation; mask 0x3 in executeBindings
     * reacts to either one.
     */
    public long dirtyFlags = -1L;

    public SingerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private SingerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (UserDetailSubscribeButton) bindings[4]
        );
        this.cover.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.intro.setTag(null);
        this.name.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
    public void setSinger(@Nullable com.solsazo.sybezo.logic.bean.SingerInfo Singer) {
        this.mSinger = Singer;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property id 7, the same id that setVariable dispatches to this setter.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setSinger call made during the view
        // updates then sets the bit again and triggers another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.solsazo.sybezo.logic.bean.SingerInfo Singer = mSinger;
        java.lang.String singerName = null;
        // Singer.thumbnail
        java.lang.String singerThumbnail = null;
        // Singer.intro
        java.lang.String singerIntro = null;
        boolean introVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (Singer != null) {
                    // read Singer.name
                    singerName = Singer.getName();
                    // read Singer.thumbnail
                    singerThumbnail = Singer.getThumbnail();
                    // read Singer.intro
                    singerIntro = Singer.getIntro();
                }


                // the intro is hidden only when it is an empty string
                boolean introEmpty = false;
                // A null intro, including one that comes from a null singer, leaves introEmpty
                // false. The intro view then stays visible with no text.
                if (singerIntro != null) {
                    introEmpty = singerIntro.isEmpty();
                }
                introVisible = !introEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.loadImage(this.cover, singerThumbnail, "#14000000");
            // Both intro calls use values from the same snapshot of mSinger taken above, so they
            // cannot disagree even if setSinger runs in the meantime.
            ImageBindingAdapter.setVisible(this.intro, introVisible);
            TextViewBindingAdapter.setText(this.intro, singerIntro);
            TextViewBindingAdapter.setText(this.name, singerName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 7) {
            setSinger((com.solsazo.sybezo.logic.bean.SingerInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
