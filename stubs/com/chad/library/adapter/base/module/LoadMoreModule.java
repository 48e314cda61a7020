// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library), not served here: an adapter that implements it gets a load-more row.
package com.chad.library.adapter.base.module;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface LoadMoreModule {
    @NonNull
    default BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
