/*
 * Dispatches a tap by type code and reads target and extra differently in each branch. Type 0
 * finds the tapped row's data index and its item provider in a multi-type adapter. Type 1 hands a
 * MusicAlertDialog to a callback. Any other code closes a PermissionX RationaleDialog and finishes
 * its ChainTask. The casts are unchecked, so each code must come with its matching objects.
 */
package adapter.click;

import android.app.Dialog;
import android.view.View;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import app.widget.MusicAlertDialog;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.functions.Function1;

import java.util.Objects;

import com.permissionx.guolindev.dialog.RationaleDialog;
import com.permissionx.guolindev.request.ChainTask;

public final class MultiClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object extra;

    public MultiClickListener(Object target, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View it) {
        switch (type) {
            case 0: {
                BaseViewHolder viewHolder = (BaseViewHolder) target;
                BaseProviderMultiAdapter<?> adapter = (BaseProviderMultiAdapter<?>) extra;
                int position = viewHolder.getBindingAdapterPosition();
                // The click is skipped when the holder has no bound position (-1). Otherwise one
                // is subtracted for a header row, so the index points into getData().
                if (position != -1) {
                    position -= adapter.hasHeaderLayout() ? 1 : 0;
                    int viewType = viewHolder.getItemViewType();
                    // The provider is looked up by the holder's view type, so every view type
                    // needs a registered provider or requireNonNull below throws.
                    BaseItemProvider<?> provider = adapter.getItemProviders().get(viewType);
                    adapter.getData().get(position);
                    Objects.requireNonNull(provider);
                }
                return;
            }
            case 1: {
                Function1<Object, ?> listener = (Function1<Object, ?>) target;
                listener.invoke((MusicAlertDialog) extra);
                return;
            }
            default: {
                Dialog dialog = (RationaleDialog) target;
                ChainTask chainTask = (ChainTask) extra;
                // Dismissing first means the rationale dialog is already off screen when finish()
                // runs.
                dialog.dismiss();
                chainTask.finish();
                return;
            }
        }
    }
}
