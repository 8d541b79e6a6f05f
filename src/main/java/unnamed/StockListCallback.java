/*
 * Receives a loaded list of basic stock info through one callback.
 */
package unnamed;

import com.landevex.entities.EQBasicStockInfo;

import java.util.List;

/**
 * 股票列表的回调
 */
public interface StockListCallback {
    void onStocksLoaded(List<EQBasicStockInfo> stocks);
}
