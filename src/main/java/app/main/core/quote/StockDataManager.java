package app.main.core.quote;

import com.ellevik.stockscreener.entity.PreData;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stock pages' latest pre-market quote of each stock, by code. Nothing in the tree hands it a
 * pre-market quote yet, so a stock without one answers null and the dialog keeps its texts.
 */
public final class StockDataManager {
    private static final StockDataManager INSTANCE = new StockDataManager();

    private final Map<String, PreData> preData = new ConcurrentHashMap<>();

    public static StockDataManager getInstance() {
        return INSTANCE;
    }

    public PreData getPreData(String stockCode) {
        return stockCode == null ? null : preData.get(stockCode);
    }
}
