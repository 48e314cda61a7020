package adapter.click;

import android.view.View;

import app.provider.ItemProvider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class ViewHolderClickListener implements View.OnClickListener {
    public final BaseViewHolder viewHolder;
    public final MultiProviderAdapter adapter;
    public final ItemProvider provider;

    public ViewHolderClickListener(BaseViewHolder viewHolder, MultiProviderAdapter adapter, ItemProvider provider) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.provider = provider;
    }

    @Override
    public final void onClick(View it) {
        BaseViewHolder viewHolder = this.viewHolder;
        BaseAdapter adapter = this.adapter;

        // -1 means the holder has no bound position, so nothing happens.
        int position = viewHolder.getBindingAdapterPosition();
        if (position != -1) {
            // A header shifts data down one slot, e.g. position 4 reads data index 3.
            position -= adapter.hasHeaderLayout() ? 1 : 0;
            adapter.data.get(position);
        }
    }
}
