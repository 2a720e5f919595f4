// Stand-in for the com.github.nrecyclerview pull-to-refresh library: the callback of NRecyclerView and
// NPullScrollView. A class with empty methods (not an interface), since callers override only one of
// the two and call super.onRefresh() / super.onLoadMore().
package com.github.nrecyclerview.interfaces;

/**
 * Told when the user pulls the list down at its top (refresh) or scrolls it to its end (load more).
 */
public abstract class LoadingListener {

    /** The user pulled down at the top and let go past the refresh height. */
    public void onRefresh() {
    }

    /** The list was scrolled to its last row. */
    public void onLoadMore() {
    }
}
