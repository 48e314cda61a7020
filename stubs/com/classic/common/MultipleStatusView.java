// Stand-in for MultipleStatusView (com.classic.common), not served here: shows the content or a loading, empty or error view.
package com.classic.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solsazo.hotenka.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's MultipleStatusView, this stub has no no-network view or showNoNetwork, and
 * with no layout attribute it falls back to a bare ProgressBar or centered TextView rather than
 * the library's bundled layouts.
 */
public class MultipleStatusView extends RelativeLayout {
    private final int emptyViewResId, errorViewResId, loadingViewResId;
    private View emptyView, errorView, loadingView;
    private final List<View> statusViews = new ArrayList<>();
    private OnClickListener onRetryClickListener;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleStatusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultipleStatusView, defStyleAttr, 0);
        emptyViewResId = a.getResourceId(R.styleable.MultipleStatusView_emptyView, 0);
        errorViewResId = a.getResourceId(R.styleable.MultipleStatusView_errorView, 0);
        loadingViewResId = a.getResourceId(R.styleable.MultipleStatusView_loadingView, 0);
        a.recycle();
    }

    public void setOnRetryClickListener(@Nullable OnClickListener listener) {
        onRetryClickListener = listener;
    }

    public void showContent() {
        show(null);
    }

    public void showLoading() {
        if (loadingView == null) {
            loadingView = loadingViewResId != 0 ? inflate(loadingViewResId) : wrap(new ProgressBar(getContext()));
            add(loadingView);
        }
        show(loadingView);
    }

    public void showEmpty() {
        if (emptyView == null) {
            emptyView = emptyViewResId != 0 ? inflate(emptyViewResId) : text("No data");
            emptyView.setOnClickListener(v -> { if (onRetryClickListener != null) onRetryClickListener.onClick(v); });
            add(emptyView);
        }
        show(emptyView);
    }

    public void showError() {
        if (errorView == null) {
            errorView = errorViewResId != 0 ? inflate(errorViewResId) : text("Load failed, tap to retry");
            errorView.setOnClickListener(v -> {
                if (onRetryClickListener != null) onRetryClickListener.onClick(v);
            });
            add(errorView);
        }
        show(errorView);
    }

    private View inflate(int layoutResId) {
        return LayoutInflater.from(getContext()).inflate(layoutResId, this, false);
    }

    private View text(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        return wrap(view);
    }

    private static View wrap(View view) {
        view.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return view;
    }

    private void add(View view) {
        LayoutParams lp = view.getLayoutParams() instanceof LayoutParams ? (LayoutParams) view.getLayoutParams()
                : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.addRule(CENTER_IN_PARENT);
        statusViews.add(view);
        addView(view, lp);
    }

    private void show(@Nullable View shown) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean status = statusViews.contains(child);
            child.setVisibility(status ? (child == shown ? VISIBLE : GONE) : (shown == null ? VISIBLE : GONE));
        }
    }
}
