package adapter.click;

import android.app.Dialog;
import android.view.View;

import app.provider.ItemProvider;
import app.widget.MusicAlertDialog;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import functions.UnaryFunction;

import java.util.Objects;

import permission.PermissionCallback;
import permissionui.PermissionReasonDialog;

/**
 * One class serving three click handlers; type picks the handler and how target and extra are
 * cast.
 */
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
        // A target or extra of the wrong class for this type throws ClassCastException on click.
        switch (type) {
            case 0: {
                BaseViewHolder viewHolder = (BaseViewHolder) target;
                MultiProviderAdapter adapter = (MultiProviderAdapter) extra;
                int position = viewHolder.getBindingAdapterPosition();
                // -1 is RecyclerView.NO_POSITION: the holder is unbound, so the click is ignored.
                if (position != -1) {
                    // A header shifts data down one slot, e.g. binding position 3 becomes index 2.
                    position -= adapter.hasHeaderLayout() ? 1 : 0;
                    int viewType = viewHolder.getItemViewType();
                    ItemProvider provider = (ItemProvider) adapter.getItemProviders().get(viewType);
                    adapter.data.get(position);
                    // Throws NullPointerException when the provider lookup for this view type
                    // returns null.
                    Objects.requireNonNull(provider);
                }
                return;
            }
            case 1: {
                UnaryFunction listener = (UnaryFunction) target;
                MusicAlertDialog.ItemHolder holder = (MusicAlertDialog.ItemHolder) extra;
                listener.invoke(holder.item);
                return;
            }
            // Any type other than 0 or 1 lands here; the dialog is dismissed before the chain is
            // finished.
            default: {
                Dialog dialog = (PermissionReasonDialog) target;
                PermissionCallback chainTask = (PermissionCallback) extra;
                dialog.dismiss();
                chainTask.finish();
                return;
            }
        }
    }
}
