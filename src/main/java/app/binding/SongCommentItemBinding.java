/*
 * Binds one comment row from a SongCommentInfo. setComment stores the comment, sets bit 0x1,
 * notifies property id 9 and requests a rebind; executeBindings then reads the avatar, nickname
 * and content to load the avatar image and write the two labels. The menu icon and the time label
 * are found by id but never written here. A null comment passes null to all three views.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.hotenka.R;
import com.solsazo.sybezo.logic.bean.SongCommentInfo;

import image.ImageBindingAdapter;

public class SongCommentItemBinding extends SongCommentBaseBinding {

    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        // The two ids fill slots 4 and 5. Slots 0 to 3 are the root, avatar, nickname and content,
        // as the constructor casts them.
        sViewIds.put(R.id.iv_menu, 4);
        sViewIds.put(R.id.tv_comment_time, 5);
    }

    /**
     * Bit 0x1 tracks the comment and 0x2 tracks full invalidation. The initial -1 is replaced by
     * invalidateAll before the constructor returns.
     */
    public long dirtyFlags = -1L;

    public SongCommentItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIds));
    }

    private SongCommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order (menu icon, avatar, content,
        // time label, nickname), so the slot numbers are out of sequence here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
        );
        this.avatar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.content.setTag(null);
        this.nickname.setTag(null);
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
    public void setComment(@Nullable com.solsazo.sybezo.logic.bean.SongCommentInfo Comment) {
        this.mComment = Comment;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared together under the lock, so a comment set during
        // the updates below is not lost but schedules a new pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.solsazo.sybezo.logic.bean.SongCommentInfo Comment = mComment;
        // Comment.avatar
        java.lang.String commentAvatar = null;
        // Comment.nickname
        java.lang.String commentNickname = null;
        // Comment.content
        java.lang.String commentContent = null;

        // Mask 0x3 matches after either setComment or invalidateAll, so a fresh binding always
        // fills the views on its first pass.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Comment != null) {
                    // read Comment.avatar
                    commentAvatar = Comment.getAvatar();
                    // read Comment.nickname
                    commentNickname = Comment.getNickname();
                    // read Comment.content
                    commentContent = Comment.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.loadImage(this.avatar, commentAvatar, "#14000000");
            TextViewBindingAdapter.setText(this.content, commentContent);
            TextViewBindingAdapter.setText(this.nickname, commentNickname);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 9) {
            setComment((com.solsazo.sybezo.logic.bean.SongCommentInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
