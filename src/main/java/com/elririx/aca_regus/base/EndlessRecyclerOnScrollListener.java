/*
 * Scroll listener for paged lists. It watches a LinearLayoutManager and calls onLoadMore once the
 * user nears the end of the list, then waits until the item count grows before it can fire again.
 * During a fling it also forwards each scroll delta to the two-argument onScrolled. reset clears
 * the count history so paging can start over, for example after the list is emptied.
 */
package com.elririx.aca_regus.base;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    public static String TAG = EndlessRecyclerOnScrollListener.class.getSimpleName();

    private boolean mLoading = true;
    private int previousTotal = 0;
    private LinearLayoutManager mLinearLayoutManager;
    private int mScrollState;

    EndlessRecyclerOnScrollListener(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (mLinearLayoutManager != null) {
            int visibleItemCount = recyclerView.getChildCount();
            int totalItemCount = mLinearLayoutManager.getItemCount();
            int firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
            // The wait ends only when the count exceeds the last recorded total, that is, when the
            // previous page has arrived. Because the listener starts in the loading state with a
            // total of 0, the first scroll over a non-empty list ends the wait.
            if (mLoading) {
                if (totalItemCount > previousTotal) {
                    mLoading = false;
                    previousTotal = totalItemCount;
                }
            }
            // Example: with 20 items, 8 visible and the first visible at 11, the test is 12 <= 12,
            // so the next page is requested. Loading then stays set until the count passes 20.
            if (!mLoading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + 1)) {
                onLoadMore();
                mLoading = true;
            }
        }

        if (mScrollState == RecyclerView.SCROLL_STATE_SETTLING) {
            onScrolled(dx, dy);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        this.mScrollState = newState;
    }

    public void reset() {
        this.mLoading = false;
        this.previousTotal = 0;
    }

    void setLoading(boolean loading) {
        this.mLoading = loading;
    }

    public abstract void onScrolled(int dx, int dy);
    public abstract void onLoadMore();
}
