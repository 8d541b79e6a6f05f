package unnamed;

/**
 * Implemented by adapters whose items contain a swipe layout.
 */
public interface SwipeAdapterCallback {

    /**
     * Return the swipe layout resource id, int the item view.
     *
     * @param position the position from adapter
     * @return the SwipeLayout resource id
     */
    int getSwipeLayoutResourceId(int position);

    /**
     * Notify the adapter that dataset has been changed
     */
    void notifyDatasetChanged();
}
