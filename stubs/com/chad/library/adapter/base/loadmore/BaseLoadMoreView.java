// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library), not served here.
package com.chad.library.adapter.base.loadmore;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseLoadMoreView {
    public void convert(@NonNull BaseViewHolder holder, int position, @NonNull LoadMoreStatus status) {
        show(getLoadingView(holder), status == LoadMoreStatus.Loading);
        show(getLoadComplete(holder), status == LoadMoreStatus.Complete);
        show(getLoadFailView(holder), status == LoadMoreStatus.Fail);
        show(getLoadEndView(holder), status == LoadMoreStatus.End);
    }

    private static void show(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @NonNull
    public abstract View getRootView(@NonNull ViewGroup parent);

    @NonNull
    public abstract View getLoadingView(@NonNull BaseViewHolder holder);

    @NonNull
    public abstract View getLoadComplete(@NonNull BaseViewHolder holder);

    @NonNull
    public abstract View getLoadEndView(@NonNull BaseViewHolder holder);

    @NonNull
    public abstract View getLoadFailView(@NonNull BaseViewHolder holder);
}
