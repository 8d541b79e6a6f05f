/*
 * Holds one watchlist search result group: a module type string, set at construction but
 * replaceable, paired with a stock list that stays null until setStockList supplies it.
 */
package com.alrivia.business.watchlists.setting.bean;

import com.landevex.entities.EQBasicStockInfo;

import java.util.List;

public class WatchlistSearchResultEntity {
    private String moduleType;
    private List<EQBasicStockInfo> stockList;

    public WatchlistSearchResultEntity(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getModuleType() {
        return moduleType;
    }

    public List<EQBasicStockInfo> getStockList() {
        return stockList;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public void setStockList(List<EQBasicStockInfo> stockList) {
        this.stockList = stockList;
    }
}
