/*
 * Handles long presses on a multi-type adapter row. It picks the item provider at press time from
 * the holder's view type, so it follows the row's current type. That provider then decides whether
 * the long press is consumed.
 */
package adapter.click;

import android.view.View;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Objects;

public final class ViewHolderLongClickListener implements View.OnLongClickListener {
    public final BaseViewHolder viewHolder;
    public final BaseProviderMultiAdapter<?> adapter;

    public ViewHolderLongClickListener(BaseViewHolder viewHolder, BaseProviderMultiAdapter<?> adapter) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(View it) {
        BaseViewHolder viewHolder = this.viewHolder;
        BaseProviderMultiAdapter<?> adapter = this.adapter;

        int position = viewHolder.getBindingAdapterPosition();
        // -1 means no bound position, and false reports the press as unconsumed. Otherwise a
        // header row is subtracted so the index matches getData().
        if (position != -1) {
            position -= adapter.hasHeaderLayout() ? 1 : 0;
            int viewType = viewHolder.getItemViewType();
            // A view type with no registered provider makes requireNonNull throw
            // NullPointerException.
            BaseItemProvider<?> provider = adapter.getItemProviders().get(viewType);
            Object data = adapter.getData().get(position);
            Objects.requireNonNull(provider);
            return ((BaseItemProvider<Object>) provider).onLongClick(viewHolder, it, data, position);
        }
        return false;
    }
}
