package listener;

/**
 * Callback invoked when the list asks for its next page (the load-more footer was reached or clicked).
 */
public interface LoadMoreListener {
    void onLoadMore();
}
