package unnamed;

import com.landevex.entities.EQBasicStockInfo;

/**
 * Told by StockTypePresenter when the type (market) of the stock shown in the quote page is known.
 */
public interface StockTypeListener {
    void onStockTypeReceive(String marketId, EQBasicStockInfo info);
}
