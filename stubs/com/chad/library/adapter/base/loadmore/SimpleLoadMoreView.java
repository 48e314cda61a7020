// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library), not served here: the default load-more row, built in code.
package com.chad.library.adapter.base.loadmore;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SimpleLoadMoreView extends BaseLoadMoreView {
    private static final int LOADING = View.generateViewId(), COMPLETE = View.generateViewId(),
            FAIL = View.generateViewId(), END = View.generateViewId();

    /**
     * This row is built in code with generated view ids, while the library's SimpleLoadMoreView
     * inflates a bundled layout resource for it.
     */
    @NonNull
    @Override
    public View getRootView(@NonNull ViewGroup parent) {
        Context context = parent.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));
        ProgressBar bar = new ProgressBar(context);
        bar.setId(LOADING);
        root.addView(bar, new FrameLayout.LayoutParams((int) (28 * density), (int) (28 * density), Gravity.CENTER));
        root.addView(text(context, COMPLETE, "Load more"));
        root.addView(text(context, FAIL, "Load failed, tap to retry"));
        root.addView(text(context, END, "No more data"));
        return root;
    }

    private static TextView text(Context context, int id, String text) {
        TextView view = new TextView(context);
        view.setId(id);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        return view;
    }

    @NonNull
    @Override
    public View getLoadingView(@NonNull BaseViewHolder holder) {
        return holder.getView(LOADING);
    }

    @NonNull
    @Override
    public View getLoadComplete(@NonNull BaseViewHolder holder) {
        return holder.getView(COMPLETE);
    }

    @NonNull
    @Override
    public View getLoadEndView(@NonNull BaseViewHolder holder) {
        return holder.getView(END);
    }

    @NonNull
    @Override
    public View getLoadFailView(@NonNull BaseViewHolder holder) {
        return holder.getView(FAIL);
    }
}
