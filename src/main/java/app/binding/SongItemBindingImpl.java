/*
 * Binds a song row: the singer name goes to singerText, and the subtitle joined with the song
 * title goes to titleText. setSong sets bit 0x1, setSubtitle bit 0x2 and invalidateAll bit 0x4.
 * executeBindings takes and clears the mask, derives both strings, and writes each view only when
 * a bit it depends on is set. Bits 0x8 and 0x10 exist only in the local copy and record whether
 * the singer name was present.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsazo.hotenka.R;
import com.solsazo.sybezo.logic.bean.SongInfo;


public class SongItemBindingImpl extends SongItemBindingBase {

    public long mDirtyFlags = -1L;

    public SongItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private SongItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2],
                (TextView) bindings[1],
                (ConstraintLayout) bindings[0]);
        singerText.setTag(null);
        titleText.setTag(null);
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flag;
        synchronized (this) {
            flag = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SongInfo item = songInfo;
        // The title starts from the subtitle and the song title is appended to it, e.g. subtitle
        // "1. " and title "Intro" give "1. Intro".
        String prefix = subtitle;
        String singer = null;
        String title = null;
        if ((flag & 0x7L) != 0) {
            String rowTitle = (item != null) ? item.getTitle() : null;
            prefix = prefix + "" + "" + rowTitle;
            boolean singerNull;
            String singerName;
            // Singer text depends only on the song or a full invalidation, mask 0x5; a change to
            // the subtitle alone (0x2) leaves it untouched.
            long singerFlag = flag & 0x5L;
            if (singerFlag != 0) {
                singerName = item != null ? item.getSingerName() : null;
                // Null and empty names both count as missing; a missing name sets local bit 0x10
                // and a present one sets 0x8.
                singerNull = TextUtils.isEmpty(singerName);
                if (singerFlag != 0) {
                    if (singerNull) {
                        flag |= 0x10L;
                    } else {
                        flag |= 0x8L;
                    }
                }
            } else {
                singerNull = false;
                singerName = null;
            }
            String rawSinger = null;
            // Bit 0x8 is set only for a present name, so rawSinger stays null otherwise and the
            // empty-string branch below is taken instead.
            if ((flag & 0x8L) != 0) {
                rawSinger = "" + singerName;
            }
            if (singerFlag != 0) {
                // Example: a name "Band" gives "Band", while an empty or null name gives "".
                singer = singerNull ? "" : rawSinger;
            }
            title = prefix;
        }
        // Trace for setSubtitle alone: the mask is 0x2, so 0x2 & 0x5 is zero and singerText is
        // skipped, while 0x2 & 0x7 is non-zero and titleText is rewritten.
        if ((flag & 0x5L) != 0) {
            TextViewBindingAdapter.setText(singerText, singer);
        }
        if ((flag & 0x7L) != 0) {
            TextViewBindingAdapter.setText(titleText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns from inside the lock, so the mask is read once under it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String value) {
        subtitle = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setSong(@Nullable SongInfo value) {
        songInfo = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 3 takes a String subtitle and id 10 a SongInfo; the casts throw ClassCastException on
        // other types, and unknown ids return false.
        if (variableId == 3) {
            setSubtitle((String) variable);
            return true;
        }
        if (variableId == 10) {
            setSong((SongInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
