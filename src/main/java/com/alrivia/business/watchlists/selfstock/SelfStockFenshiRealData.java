/*
 * Carries a batch of live quotes for one Stock as parallel lists of intraday position and price,
 * which appendRealData reads pairwise.
 */
package com.alrivia.business.watchlists.selfstock;

import com.alrivia.idea.Stock;

import java.util.ArrayList;
import java.util.List;

public class SelfStockFenshiRealData {
    //行情索引
    public List<Integer> rdIndex = new ArrayList<>();
    //行情点
    public List<Double> rdPrice = new ArrayList<>();

    private Stock stockKey;


    /**
     * Sized by rdPrice, so rdIndex must hold at least as many entries.
     */
    public int getCount() {
        return rdPrice.size();
    }

    public Stock getStockKey() {
        return stockKey;
    }

    public void setStockKey(Stock stockKey) {
        this.stockKey = stockKey;
    }
}
