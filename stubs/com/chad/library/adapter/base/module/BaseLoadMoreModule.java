// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library), not served here.
package com.chad.library.adapter.base.module;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BaseLoadMoreModule {
    private final BaseQuickAdapter<?, ?> adapter;
    @Nullable
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore;
    private boolean loadEndGone;
    @NonNull
    private LoadMoreStatus loadMoreStatus = LoadMoreStatus.Complete;
    @NonNull
    private BaseLoadMoreView loadMoreView = LoadMoreModuleConfig.defLoadMoreView;

    public BaseLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    public void setOnLoadMoreListener(@Nullable OnLoadMoreListener listener) {
        loadMoreListener = listener;
        setEnableLoadMore(true);
    }

    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    public void setEnableLoadMore(boolean value) {
        boolean had = hasLoadMoreView();
        enableLoadMore = value;
        boolean has = hasLoadMoreView();
        if (had && !has) {
            adapter.notifyItemRemoved(getLoadMoreViewPosition());
        } else if (!had && has) {
            loadMoreStatus = LoadMoreStatus.Complete;
            adapter.notifyItemInserted(getLoadMoreViewPosition());
        }
    }

    @NonNull
    public LoadMoreStatus getLoadMoreStatus() {
        return loadMoreStatus;
    }

    @NonNull
    public BaseLoadMoreView getLoadMoreView() {
        return loadMoreView;
    }

    public void setLoadMoreView(@NonNull BaseLoadMoreView view) {
        loadMoreView = view;
    }

    public boolean hasLoadMoreView() {
        if (loadMoreListener == null || !enableLoadMore) return false;
        if (loadMoreStatus == LoadMoreStatus.End && loadEndGone) return false;
        return !adapter.getData().isEmpty();
    }

    /**
     * Counts headers and data items only; the library also adds the footer count.
     */
    public int getLoadMoreViewPosition() {
        if (adapter.hasEmptyView()) return -1;
        return adapter.getHeaderLayoutCount() + adapter.getData().size();
    }

    public void loadMoreComplete() {
        if (!hasLoadMoreView()) return;
        loadMoreStatus = LoadMoreStatus.Complete;
        adapter.notifyItemChanged(getLoadMoreViewPosition());
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    public void loadMoreEnd(boolean gone) {
        if (!hasLoadMoreView()) return;
        int position = getLoadMoreViewPosition();
        loadEndGone = gone;
        loadMoreStatus = LoadMoreStatus.End;
        if (gone) {
            adapter.notifyItemRemoved(position);
        } else {
            adapter.notifyItemChanged(position);
        }
    }

    public void loadMoreFail() {
        if (!hasLoadMoreView()) return;
        loadMoreStatus = LoadMoreStatus.Fail;
        adapter.notifyItemChanged(getLoadMoreViewPosition());
    }

    public void loadMoreToLoading() {
        if (loadMoreStatus == LoadMoreStatus.Loading) return;
        loadMoreStatus = LoadMoreStatus.Loading;
        adapter.notifyItemChanged(getLoadMoreViewPosition());
        invokeLoadMoreListener();
    }

    /**
     * Fires only at the last adapter position, like the library's default preload number of one.
     * There is no switch to turn auto loading off.
     */
    public void autoLoadMore(int position) {
        if (!hasLoadMoreView() || loadMoreStatus != LoadMoreStatus.Complete) return;
        if (position < adapter.getItemCount() - 1) return;
        loadMoreStatus = LoadMoreStatus.Loading;
        invokeLoadMoreListener();
    }

    private void invokeLoadMoreListener() {
        RecyclerView recyclerView = adapter.getRecyclerView();
        if (recyclerView != null) {
            recyclerView.post(() -> {
                if (loadMoreListener != null) loadMoreListener.onLoadMore();
            });
        } else if (loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }

    public void setupViewHolder(@NonNull BaseViewHolder holder) {
        holder.itemView.setOnClickListener(v -> {
            if (loadMoreStatus == LoadMoreStatus.Fail || loadMoreStatus == LoadMoreStatus.Complete) loadMoreToLoading();
        });
    }

    /**
     * Only resets the status; the library does nothing when no listener is set and otherwise also
     * re-enables load more.
     */
    public void reset() {
        loadMoreStatus = LoadMoreStatus.Complete;
    }
}
