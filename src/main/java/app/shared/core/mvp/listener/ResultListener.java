package app.shared.core.mvp.listener;

/**
 * The screener models' listener for a result of type T (the top movers, a block's stock list,
 * the watch-list names, a search). The models only hand it on to the request that answers it.
 */
public interface ResultListener<T> {
}
