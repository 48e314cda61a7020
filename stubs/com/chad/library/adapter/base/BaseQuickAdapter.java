// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library), not served here.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Lays rows out as an optional header row, the data items and an optional load-more row, with the
 * empty view replacing them all when data is empty; unlike the library, there is no footer row, no
 * item animation and no long-click listener.
 */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    public static final int HEADER_VIEW = 0x10000111;
    public static final int LOAD_MORE_VIEW = 0x10000222;
    public static final int EMPTY_VIEW = 0x10000555;

    private final int layoutResId;
    @NonNull
    private List<T> data;
    private LinearLayout headerLayout;
    private FrameLayout emptyLayout;
    private boolean useEmpty = true;
    private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private BaseLoadMoreModule loadMoreModule;
    private RecyclerView recyclerView;

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
        if (this instanceof LoadMoreModule) loadMoreModule = ((LoadMoreModule) this).addLoadMoreModule(this);
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(@NonNull VH holder, T item);

    protected void convert(@NonNull VH holder, T item, @NonNull List<Object> payloads) {
    }

    @NonNull
    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public void setList(@Nullable Collection<? extends T> list) {
        if (list != data) {
            data.clear();
            if (list != null) data.addAll(list);
        }
        if (loadMoreModule != null) loadMoreModule.reset();
        notifyDataSetChanged();
    }

    public void setData(int index, T item) {
        if (index >= data.size()) return;
        data.set(index, item);
        notifyItemChanged(index + getHeaderLayoutCount());
    }

    public void addData(T item) {
        data.add(item);
        notifyItemInserted(data.size() + getHeaderLayoutCount() - 1);
        compatibilityDataSizeChanged(1);
    }

    public void addData(@NonNull Collection<? extends T> items) {
        data.addAll(items);
        notifyItemRangeInserted(data.size() - items.size() + getHeaderLayoutCount(), items.size());
        compatibilityDataSizeChanged(items.size());
    }

    private void compatibilityDataSizeChanged(int size) {
        if (data.size() == size) notifyDataSetChanged();
    }

    @NonNull
    public Context getContext() {
        // Throws a NullPointerException before onAttachedToRecyclerView or after detach, where the
        // library fails with an IllegalStateException asking to call it after attach;
        // getRecyclerView likewise returns null here instead of throwing.
        return recyclerView.getContext();
    }

    @Nullable
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @NonNull
    public BaseLoadMoreModule getLoadMoreModule() {
        if (loadMoreModule == null) throw new IllegalStateException("Please first implements LoadMoreModule");
        return loadMoreModule;
    }

    public void addChildClickViewIds(@IdRes int... viewIds) {
        for (int id : viewIds) childClickViewIds.add(id);
    }

    @NonNull
    public LinkedHashSet<Integer> getChildClickViewIds() {
        return childClickViewIds;
    }

    @Nullable
    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Nullable
    public OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    public int addHeaderView(@NonNull View view) {
        return addHeaderView(view, -1);
    }

    public int addHeaderView(@NonNull View view, int index) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(view.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        int count = headerLayout.getChildCount();
        if (index < 0 || index > count) index = count;
        headerLayout.addView(view, index);
        if (headerLayout.getChildCount() == 1 && !hasEmptyView()) notifyItemInserted(0);
        return index;
    }

    @Nullable
    public LinearLayout getHeaderLayout() {
        return headerLayout;
    }

    public boolean hasHeaderLayout() {
        return headerLayout != null && headerLayout.getChildCount() > 0;
    }

    public int getHeaderLayoutCount() {
        return hasHeaderLayout() ? 1 : 0;
    }

    public void setEmptyView(@LayoutRes int layoutResId) {
        if (recyclerView == null) return;
        setEmptyView(LayoutInflater.from(recyclerView.getContext()).inflate(layoutResId, recyclerView, false));
    }

    public void setEmptyView(@NonNull View emptyView) {
        boolean before = hasEmptyView();
        if (emptyLayout == null) emptyLayout = new FrameLayout(emptyView.getContext());
        ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
        emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(lp != null ? lp.width : -1, lp != null ? lp.height : -1));
        emptyLayout.removeAllViews();
        emptyLayout.addView(emptyView);
        useEmpty = true;
        if (before || hasEmptyView()) notifyDataSetChanged();
    }

    @Nullable
    public FrameLayout getEmptyLayout() {
        return emptyLayout;
    }

    public boolean hasEmptyView() {
        return emptyLayout != null && emptyLayout.getChildCount() > 0 && useEmpty && data.isEmpty();
    }

    public boolean isUseEmpty() {
        return useEmpty;
    }

    public void setUseEmpty(boolean useEmpty) {
        this.useEmpty = useEmpty;
    }

    /**
     * With the empty view showing, the count here is always 1; the library can also keep the
     * header (and footer) beside it when headerWithEmptyEnable is set.
     */
    @Override
    public int getItemCount() {
        if (hasEmptyView()) return 1;
        int more = loadMoreModule != null && loadMoreModule.hasLoadMoreView() ? 1 : 0;
        return getHeaderLayoutCount() + data.size() + more;
    }

    @Override
    public int getItemViewType(int position) {
        if (hasEmptyView()) return EMPTY_VIEW;
        int header = getHeaderLayoutCount();
        if (position < header) return HEADER_VIEW;
        int index = position - header;
        return index < data.size() ? getDefItemViewType(index) : LOAD_MORE_VIEW;
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    protected boolean isFixedViewType(int type) {
        return type == HEADER_VIEW || type == EMPTY_VIEW || type == LOAD_MORE_VIEW;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case HEADER_VIEW:
                return createBaseViewHolder(detach(headerLayout));
            case EMPTY_VIEW:
                return createBaseViewHolder(detach(emptyLayout));
            case LOAD_MORE_VIEW: {
                VH holder = createBaseViewHolder(loadMoreModule.getLoadMoreView().getRootView(parent));
                loadMoreModule.setupViewHolder(holder);
                return holder;
            }
            default: {
                VH holder = onCreateDefViewHolder(parent, viewType);
                bindViewClickListener(holder, viewType);
                return holder;
            }
        }
    }

    private static View detach(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) parent.removeView(view);
        return view;
    }

    @NonNull
    protected VH onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, layoutResId);
    }

    @NonNull
    protected VH createBaseViewHolder(@NonNull ViewGroup parent, @LayoutRes int layoutResId) {
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @NonNull
    @SuppressWarnings("unchecked")
    protected VH createBaseViewHolder(@NonNull View view) {
        Class<?> type = holderClass();
        try {
            return (VH) type.getConstructor(View.class).newInstance(view);
        } catch (ReflectiveOperationException e) {
            return (VH) new BaseViewHolder(view);
        }
    }

    private Class<?> holderClass() {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (!(superType instanceof ParameterizedType)) continue;
            for (Type arg : ((ParameterizedType) superType).getActualTypeArguments()) {
                Type raw = arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg;
                if (raw instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) raw)) return (Class<?>) raw;
            }
        }
        return BaseViewHolder.class;
    }

    protected int itemPosition(@NonNull RecyclerView.ViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        return position == RecyclerView.NO_POSITION ? -1 : position - getHeaderLayoutCount();
    }

    /**
     * The row listener is attached to every holder and checks for onItemClickListener at click
     * time, whereas the library attaches it only if that listener is already set when the holder
     * is created; child ids likewise get listeners here even with no child listener, and a child
     * id matching the row view itself falls back to the item click.
     */
    protected void bindViewClickListener(@NonNull VH holder, int viewType) {
        holder.itemView.setOnClickListener(v -> {
            int position = itemPosition(holder);
            if (position >= 0) setOnItemClick(v, position);
        });
        for (int id : childClickViewIds) {
            View child = holder.itemView.findViewById(id);
            if (child == null) continue;
            child.setClickable(true);
            child.setOnClickListener(v -> {
                int position = itemPosition(holder);
                if (position < 0) return;
                if (onItemChildClickListener != null) {
                    setOnItemChildClick(v, position);
                } else if (v == holder.itemView) {
                    setOnItemClick(v, position);
                }
            });
        }
    }

    protected void setOnItemClick(@NonNull View v, int position) {
        if (onItemClickListener != null) onItemClickListener.onItemClick(this, v, position);
    }

    protected void setOnItemChildClick(@NonNull View v, int position) {
        if (onItemChildClickListener != null) onItemChildClickListener.onItemChildClick(this, v, position);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (loadMoreModule != null) loadMoreModule.autoLoadMore(position);
        int type = holder.getItemViewType();
        if (type == LOAD_MORE_VIEW) {
            loadMoreModule.getLoadMoreView().convert(holder, position, loadMoreModule.getLoadMoreStatus());
        } else if (!isFixedViewType(type)) {
            convert(holder, getItem(position - getHeaderLayoutCount()));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        if (loadMoreModule != null) loadMoreModule.autoLoadMore(position);
        int type = holder.getItemViewType();
        if (type == LOAD_MORE_VIEW) {
            loadMoreModule.getLoadMoreView().convert(holder, position, loadMoreModule.getLoadMoreStatus());
        } else if (!isFixedViewType(type)) {
            convert(holder, getItem(position - getHeaderLayoutCount()), payloads);
        }
    }

    /**
     * Only GridLayoutManager gets full-width fixed rows here; the library also marks header, empty
     * and load-more holders full-span in a StaggeredGridLayoutManager when they attach, and offers
     * a custom span-size hook, neither of which this stub has.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isFixedViewType(getItemViewType(position)) ? grid.getSpanCount() : old.getSpanSize(position);
                }
            });
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }
}
