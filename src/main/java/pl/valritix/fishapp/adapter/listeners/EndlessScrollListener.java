package pl.valritix.fishapp.adapter.listeners;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Calls onLoadMore once the list nears its end, then waits for the item count to grow before
 * asking again.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Keeps track of the pagination state
     */
    private int mPreviousTotal = 0;
    /**
     * True from a load request until the item count exceeds mPreviousTotal.
     */
    private boolean mLoading = false;

    /**
     * Defines the process for actually starting a new page
     * of results
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Assumes a LinearLayoutManager; any other layout manager fails the cast below.
        super.onScrolled(recyclerView, dx, dy);

        // Number of item views currently attached to the recycler view
        int visibleItemCount = recyclerView.getChildCount();

        // Gets the total number of items in the list
        // in all (pages loaded)
        int totalItemCount = recyclerView.getLayoutManager().getItemCount();

        // Gets the first visible item currently
        int firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

        // Determines first if the system is still loading
        // new items
        if (mLoading) {
            // It is now ready for more items if the
            // system has more data left
            if (totalItemCount > mPreviousTotal) {
                // If a page adds no items the count never grows, so loading stays true and no
                // further page is requested until resetData().
                mLoading = false;
                // Reset the total number of items loaded
                // for appending the next set from the source
                mPreviousTotal = totalItemCount;
            }
        }

        // Determines if we need to load more
        // (if we are not loading and we are near
        // the bottom of the recycler view)
        if (!mLoading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + 1)) {

            // Requests the next page
            onLoadMore();
            // Set after the callback, so a request made by onLoadMore is not blocked by this flag
            // within that call.
            mLoading = true;
        }
    }

    /**
     * Resets the pagination state
     */
    public void resetData() {
        // Call when the list is cleared or reloaded, else the old total blocks new pages.
        mPreviousTotal = 0;
        mLoading = false;
    }

    /**
     * Defines a callback method to implement
     * paging when reaching the end of the
     * recycler view
     */
    public abstract void onLoadMore();

}
