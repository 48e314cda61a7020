// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library), not served here.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Routes holder creation, binding and clicks to the BaseItemProvider registered for each row's
 * view type; a provider's click handlers are wired only when the matching adapter-level listener
 * is unset at holder creation.
 */
public abstract class BaseProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private final SparseArray<BaseItemProvider<T>> itemProviders = new SparseArray<>();

    public BaseProviderMultiAdapter(@Nullable List<T> data) {
        super(0, data);
    }

    public BaseProviderMultiAdapter() {
        this(null);
    }

    protected abstract int getItemType(@NonNull List<? extends T> data, int position);

    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        provider.setAdapter(this);
        itemProviders.put(provider.getItemViewType(), provider);
    }

    @NonNull
    public SparseArray<BaseItemProvider<T>> getItemProviders() {
        return itemProviders;
    }

    @Nullable
    protected BaseItemProvider<T> getItemProvider(int viewType) {
        return itemProviders.get(viewType);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getItemType(getData(), position);
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseItemProvider<T> provider = getItemProvider(viewType);
        if (provider == null) throw new IllegalStateException("ViewType " + viewType + " has no provider, call addItemProvider() first");
        BaseViewHolder holder = provider.onCreateViewHolder(parent, viewType);
        provider.onViewHolderCreated(holder, viewType);
        return holder;
    }

    /**
     * Only plain clicks reach the provider here; the library also routes long clicks to
     * provider.onLongClick when no item long-click listener is set.
     */
    @Override
    protected void bindViewClickListener(@NonNull BaseViewHolder holder, int viewType) {
        super.bindViewClickListener(holder, viewType);
        BaseItemProvider<T> provider = getItemProvider(viewType);
        if (provider == null) return;
        if (getOnItemClickListener() == null) {
            holder.itemView.setOnClickListener(v -> {
                int position = itemPosition(holder);
                if (position >= 0) provider.onClick(holder, v, getData().get(position), position);
            });
        }
        if (getOnItemChildClickListener() != null) return;
        for (int id : provider.getChildClickViewIds()) {
            View child = holder.itemView.findViewById(id);
            if (child == null) continue;
            child.setClickable(true);
            child.setOnClickListener(v -> {
                int position = itemPosition(holder);
                if (position >= 0) provider.onChildClick(holder, v, getData().get(position), position);
            });
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, T item) {
        BaseItemProvider<T> provider = getItemProvider(holder.getItemViewType());
        if (provider != null) provider.convert(holder, item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, T item, @NonNull List<Object> payloads) {
        BaseItemProvider<T> provider = getItemProvider(holder.getItemViewType());
        if (provider != null) provider.convert(holder, item, payloads);
    }
}
