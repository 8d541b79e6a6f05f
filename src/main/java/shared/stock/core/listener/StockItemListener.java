package shared.stock.core.listener;

import com.ellevik.stockscreener.entity.Stock;

/**
 * Told when a stock row of a stock list (popular collections, recently viewed, search results) is
 * tapped.
 */
public interface StockItemListener {
    void onStockClick(Stock stock);
}
