/*
 * Chooses a stock context for a function id. It walks the recent list in order and returns the
 * first entry whose market, parsed as an int, the IdConvertor allows together with its stock code.
 * If no entry matches, it wraps the function's default stock code. It returns null when there is
 * neither a match nor a default.
 */
package unnamed;

import com.evtanix.middleware.MiddlewareProxy;

import java.util.ArrayList;

public class StockInfoFinder {


    /**
     * 查找最近浏览过且该功能可用的股票，找不到时使用该功能的默认股票
     *
     * @param functionId 功能ID
     */
    public static StockContext findStockInfo(int functionId) {
        IdConvertor stockIdConvertor = HxFrameworkManager.getInstance().getIdConvertor();
        StockContext result = null;
        StockPageState runtimeDataManager = MiddlewareProxy.getmRuntimeDataManager();
        if (runtimeDataManager != null) {
            ArrayList<StockContext> recentList = runtimeDataManager.getRecentList();
            if (recentList != null) {
                for (StockContext item : recentList) {
                    try {
                        int marketId = Integer.parseInt(item.market);
                        if (stockIdConvertor.isAllowed(functionId, marketId, item.stockCode)) {
                            result = item;
                            break;
                        }
                    } catch (NumberFormatException exception) {
                        LogUtil2.error("EQChargeFunctionManager", exception.getMessage() + " getLookedStockInfo() the market is " + item.market);
                    }
                }
            }
        }

        if (result == null) {
            String defaultStockCode = stockIdConvertor.getDefaultStock(functionId);
            if (defaultStockCode != null) {
                // The fallback carries only the code, with null fields and -1.
                result = new StockContext(defaultStockCode, null, null, -1);
            }
        }
        return result;
    }

}
