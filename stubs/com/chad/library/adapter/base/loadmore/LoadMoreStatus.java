// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library), not served here.
package com.chad.library.adapter.base.loadmore;

public enum LoadMoreStatus {
    Complete, Loading, Fail, End
}
