package app.listener;

import android.view.View;

import adapter.click.BaseAdapter;

/**
 * Interface definition for a callback to be invoked when a child view of an
 * item has been clicked.
 */
public interface OnItemChildClickListener {
    /**
     * Callback method to be invoked when a child view of an item in the
     * adapter has been clicked.
     *
     * @param adapter  this adapter
     * @param view     The view within the ItemView that was clicked
     * @param position The position of the view in the adapter
     */
    void onItemChildClick(BaseAdapter<?, ?> adapter, View view, int position);
}
