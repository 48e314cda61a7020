/*
 * Abstract RecyclerView adapter base with an item type parameter and no added behaviour.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public BaseRecyclerAdapter() {
    }
}
