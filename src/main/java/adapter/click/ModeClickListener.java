/*
 * Turns a tap into one of four actions chosen by the type code given at construction, and reads
 * target and extra as different objects in each branch. Type 0 forwards a child click to the
 * adapter's OnItemChildClickListener. Type 1 runs a block at most once per 500 ms window, and type
 * 2 passes a MusicAlertDialog to a callback. Any other code opens the plate playlist screen. The
 * caller must pair each code with the matching objects, because every branch casts without checks
 * and a mismatch throws ClassCastException.
 */
package adapter.click;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solsazo.hotenka.R;
import com.solsazo.sybezo.logic.bean.HomeDataInfo;

import app.items.TypedItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import app.widget.MusicAlertDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import home.PlaylistPlateProvider;
import navigation.NavigationUtil;
import kotlin.jvm.internal.Ref;

public final class ModeClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object extra;

    public ModeClickListener(Object target, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        int i = type;
        switch (i) {
            case 0: {
                RecyclerView.ViewHolder viewHolder = (BaseViewHolder) target;
                BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) extra;
                int position = viewHolder.getBindingAdapterPosition();
                // -1 means the holder has no bound position, so the click is dropped. When a
                // header takes row 0, binding position 3 becomes data index 2.
                if (position != -1) {
                    position -= adapter.hasHeaderLayout() ? 1 : 0;
                    OnItemChildClickListener listener = adapter.getOnItemChildClickListener();
                    if (listener != null) {
                        listener.onItemChildClick(adapter, v, position);
                    }
                }
                return;
            }
            case 1: {
                // Every click on the view must share the same LongRef, because it carries the last
                // accepted time from one call to the next.
                Ref.LongRef lastClickTime = (Ref.LongRef) target;
                Function0<?> block = (Function0<?>) extra;
                // Ignore clicks that come within 500 ms of the last accepted one
                long now = System.currentTimeMillis();
                // Example: with 1000 stored, a click at 1400 is ignored (400 < 500), while a click
                // at 1600 runs the block and stores 1600.
                if (now - lastClickTime.element >= 500) {
                    lastClickTime.element = now;
                    block.invoke();
                }
                return;
            }
            case 2: {
                Function1<Object, ?> block = (Function1<Object, ?>) target;
                block.invoke((MusicAlertDialog) extra);
                return;
            }
            default: {
                PlaylistPlateProvider provider = (PlaylistPlateProvider) target;
                TypedItem item = (TypedItem) extra;
                // requireActivity throws IllegalStateException if the provider's fragment is not
                // attached to an activity.
                FragmentActivity host = provider.fragment.requireActivity();
                // The cast requires a PlaylistPlateData item. When its data is null, the screen
                // still opens with plateId -1 and a null title.
                HomeDataInfo raw = ((PlaylistPlateProvider.PlaylistPlateData) item).data;
                int plateId = raw != null ? raw.getPlateId() : -1;
                String name = raw != null ? raw.getPlateName() : null;
                Bundle data = new Bundle();
                data.putInt("plateId", plateId);
                data.putString("title", name);
                NavigationUtil.navigate(host, R.id.action_to_platePlaylistFragment, data);
                return;
            }
        }
    }
}
