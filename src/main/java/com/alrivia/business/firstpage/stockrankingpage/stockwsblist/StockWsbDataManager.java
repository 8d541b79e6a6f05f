/*
 * Holds one process-wide list of WSB stock rows that the presenter writes and the page reads when
 * a row is clicked. getInstance uses double-checked locking on a volatile field, so only one
 * instance is created even across threads.
 */
package com.alrivia.business.firstpage.stockrankingpage.stockwsblist;

import com.alrivia.business.firstpage.stockrankingpage.bean.StockListBaseBean;

import java.util.ArrayList;
import java.util.List;

public final class StockWsbDataManager {
    private static volatile StockWsbDataManager stockWsbDataManager;
    private List<StockListBaseBean.ContentBean> stockList;

    private StockWsbDataManager() {
        stockList = new ArrayList<>();
    }

    public static StockWsbDataManager getInstance() {
        if (null == stockWsbDataManager) {
            synchronized (StockWsbDataManager.class) {
                if (null == stockWsbDataManager) {
                    stockWsbDataManager = new StockWsbDataManager();
                }
            }
        }
        return stockWsbDataManager;
    }

    private void judgeList() {
        if (null == stockList) {
            stockList = new ArrayList<>();
        }
    }

    public void addStockListData(List<StockListBaseBean.ContentBean> list) {
        judgeList();
        stockList.addAll(list);
    }

    public void clearData() {
        if (null == stockList) {
            return;
        }
        stockList.clear();
    }

    /**
     * Returns the live list, not a copy, so later set, add or clear calls are visible to anyone
     * holding the reference.
     */
    public List<StockListBaseBean.ContentBean> getStockListData() {
        judgeList();
        return stockList;
    }

    public void setStockListData(List<StockListBaseBean.ContentBean> list) {
        // A null argument leaves the current rows as they are. Otherwise the contents are replaced
        // in place and the list object stays the same.
        if (null == list) return;
        stockList.clear();
        stockList.addAll(list);
    }

}
