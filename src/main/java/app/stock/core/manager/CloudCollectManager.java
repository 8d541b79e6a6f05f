package app.stock.core.manager;

import android.text.TextUtils;

import com.ellevik.stockscreener.entity.Stock;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's collected stocks as the server last gave them (QuotesFragment hands each
 * loaded watch list to setStockList), kept current by every collect and cancel that succeeds
 * (markCollectChanged, sync and updateStock read the stock's collected flag), and the stocks
 * viewed last (markViewed), newest first and at most RECENT_MAX as the recently-viewed grid shows.
 */
public final class CloudCollectManager {

    public static final int RECENT_MAX = 12;

    private static volatile CloudCollectManager instance;

    private final List<Stock> stockList = new ArrayList<>();
    private final List<Stock> recentStocks = new ArrayList<>();

    public static CloudCollectManager getInstance() {
        if (instance == null) {
            synchronized (CloudCollectManager.class) {
                if (instance == null) {
                    instance = new CloudCollectManager();
                }
            }
        }
        return instance;
    }

    private CloudCollectManager() {
    }

    public synchronized void setStockList(List<Stock> stocks) {
        stockList.clear();
        if (stocks != null) {
            stockList.addAll(stocks);
        }
    }

    public synchronized boolean isCollected(Stock stock) {
        return stock != null && indexOf(stockList, stock) >= 0;
    }

    /** Adds the stock to the collection or removes it, as its collected flag says. */
    public synchronized void updateStock(Stock stock) {
        if (stock == null || TextUtils.isEmpty(stock.getStockCode())) {
            return;
        }
        int index = indexOf(stockList, stock);
        if (stock.isCollected()) {
            if (index < 0) {
                stockList.add(stock);
            } else {
                stockList.set(index, stock);
            }
        } else if (index >= 0) {
            stockList.remove(index);
        }
    }

    public void markCollectChanged(Stock stock) {
        updateStock(stock);
    }

    public void sync(Stock stock) {
        updateStock(stock);
    }

    /** Puts the stock first among the recently viewed ones. */
    public synchronized void markViewed(Stock stock) {
        if (stock == null || TextUtils.isEmpty(stock.getStockCode())) {
            return;
        }
        int index = indexOf(recentStocks, stock);
        if (index >= 0) {
            recentStocks.remove(index);
        }
        recentStocks.add(0, stock);
        while (recentStocks.size() > RECENT_MAX) {
            recentStocks.remove(recentStocks.size() - 1);
        }
    }

    public synchronized void clearRecentStocks() {
        recentStocks.clear();
    }

    public synchronized List<Stock> getRecentStocks() {
        return new ArrayList<>(recentStocks);
    }

    private static int indexOf(List<Stock> stocks, Stock stock) {
        for (int i = 0; i < stocks.size(); i++) {
            Stock item = stocks.get(i);
            if (TextUtils.equals(item.getStockCode(), stock.getStockCode())
                    && (TextUtils.isEmpty(item.getStockMarket()) || TextUtils.isEmpty(stock.getStockMarket())
                    || TextUtils.equals(item.getStockMarket(), stock.getStockMarket()))) {
                return i;
            }
        }
        return -1;
    }
}
