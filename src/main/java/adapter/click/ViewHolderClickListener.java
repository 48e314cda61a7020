/*
 * Handles clicks on a multi-type adapter row by mapping the holder's binding position to a data
 * index and reading the item at that index. The holder, adapter and provider are all fixed when
 * the listener is built.
 */
package adapter.click;

import android.view.View;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class ViewHolderClickListener implements View.OnClickListener {
    public final BaseViewHolder viewHolder;
    public final BaseProviderMultiAdapter<?> adapter;
    public final BaseItemProvider<?> provider;

    public ViewHolderClickListener(BaseViewHolder viewHolder, BaseProviderMultiAdapter<?> adapter, BaseItemProvider<?> provider) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.provider = provider;
    }

    @Override
    public final void onClick(View it) {
        BaseViewHolder viewHolder = this.viewHolder;
        BaseQuickAdapter<?, ?> adapter = this.adapter;

        int position = viewHolder.getBindingAdapterPosition();
        // Nothing happens at -1, which means no bound position. When a header is present, binding
        // position 2 becomes data index 1 before the item is read.
        if (position != -1) {
            position -= adapter.hasHeaderLayout() ? 1 : 0;
            adapter.getData().get(position);
        }
    }
}
