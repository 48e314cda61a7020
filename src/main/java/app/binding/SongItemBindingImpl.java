package app.binding;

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

import adapters.TextBindingAdapter;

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
        m();
    }

    @Override
    public void h() {
        long flag;
        synchronized (this) {
            flag = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SongInfo item = songInfo;
        String prefix = subtitle;
        String singer = null;
        String title = null;
        if ((flag & 0x7L) != 0) {
            String rowTitle = (item != null) ? item.getTitle() : null;
            prefix = android.support.v4.media.session.f_2.j(android.support.v4.media.session.f_2.j(
                    android.support.v4.media.session.f_2.j(prefix, ""), ""), rowTitle);
            boolean singerNull;
            String singerName;
            long singerFlag = flag & 0x5L;
            if (singerFlag != 0) {
                singerName = item != null ? item.getSingerName() : null;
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
            if ((flag & 0x8L) != 0) {
                rawSinger = android.support.v4.media.session.f_2.j("", singerName);
            }
            if (singerFlag != 0) {
                singer = singerNull ? "" : rawSinger;
            }
            title = prefix;
        }
        if ((flag & 0x5L) != 0) {
            TextBindingAdapter.setText(singerText, singer);
        }
        if ((flag & 0x7L) != 0) {
            TextBindingAdapter.setText(titleText, title);
        }
    }

    @Override
    public boolean l() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void m() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        s();
    }

    @Override
    public void setSubtitle(@Nullable String value) {
        subtitle = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        g(3);
        s();
    }

    @Override
    public void setSong(@Nullable SongInfo value) {
        songInfo = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        g(10);
        s();
    }
}
