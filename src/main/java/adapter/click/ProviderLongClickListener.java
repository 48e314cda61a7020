/*
 * Handles long presses on a view inside a multi-type adapter row. It resolves the row's data index
 * and item, then asks the provider fixed at construction to handle the child long click. That
 * provider's boolean result tells the view system whether the press was consumed.
 */
package adapter.click;

import android.view.View;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class ProviderLongClickListener implements View.OnLongClickListener {
    public final BaseViewHolder viewHolder;
    public final BaseProviderMultiAdapter<?> adapter;
    public final BaseItemProvider<?> provider;

    public ProviderLongClickListener(BaseViewHolder viewHolder, BaseProviderMultiAdapter<?> adapter, BaseItemProvider<?> provider) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.provider = provider;
    }

    @Override
    public final boolean onLongClick(View it) {
        BaseViewHolder viewHolder = this.viewHolder;
        BaseQuickAdapter<?, ?> adapter = this.adapter;

        int position = viewHolder.getBindingAdapterPosition();
        // When the holder has no bound position (-1), false reports the press as not consumed.
        // Otherwise a header row is subtracted so the index matches getData().
        if (position != -1) {
            position -= adapter.hasHeaderLayout() ? 1 : 0;
            Object data = adapter.getData().get(position);
            // The unchecked cast lets the item be passed as Object whatever the provider's element
            // type is.
            return ((BaseItemProvider<Object>) provider).onChildLongClick(viewHolder, it, data, position);
        }
        return false;
    }
}
