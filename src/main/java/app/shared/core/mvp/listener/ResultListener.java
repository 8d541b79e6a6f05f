package app.shared.core.mvp.listener;

/**
 * The screener models' listener for a result of type T (the top movers, a block's stock list,
 * the watch-list names, a search). The models hand it on to the request that answers it, which
 * calls onResult with what it loaded.
 */
public interface ResultListener<T> {
    void onResult(T result);
}
