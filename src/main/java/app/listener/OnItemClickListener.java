package app.listener;

import android.view.View;

import adapter.click.BaseAdapter;

/**
 * Interface definition for a callback to be invoked when an item in this
 * View has been clicked.
 */
public interface OnItemClickListener {
    /**
     * Callback method to be invoked when an item in this view has been
     * clicked.
     *
     * @param adapter  The adapter where the click happened.
     * @param view     The view within the adapter that was clicked (this
     *             will be a view provided by the adapter)
     * @param position The position of the view in the adapter.
     */
    void onItemClick(BaseAdapter<?, ?> adapter, View view, int position);
}
