package app.stock.core.widget.list;

/** Hears the rows of a sliding list move sideways: to scrollX, of at most maxScrollX. */
public interface OnSlidingListener {
    void onSliding(int scrollX, int maxScrollX);
}
