package unnamed;

/**
 * Listener slot of HotStockCache: the cache holds one, and no caller declares a callback on it yet.
 */
public interface StockUpdateListener {
}
