/*
 * Builds, synchronously and without any network call, the fixed list for a penny-stock menu. The
 * list runs: a title row, a hot filter, the hot collection filters, a second title row, then the
 * industry filters. Each filter carries a display name and a relative URL slug, and the two maps
 * hold those name-to-slug pairs. The finished list goes to the callback on the calling thread.
 */
package com.ellevik.stockscreener.mvp.model;

import app.shared.core.mvp.model.ModelCallbacks.Callback;

import com.ellevik.stockscreener.entity.base.BasePennyItem;
import com.ellevik.stockscreener.entity.penny.PennyStockFilter;
import com.ellevik.stockscreener.entity.penny.PennyStockTitle;
import com.ellevik.stockscreener.mvp.model.imodel.IPennyStocksModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PennyStocksModel implements IPennyStocksModel
{
    /**
     * LinkedHashMap keeps insertion order, so rows appear in the order of these put calls; the
     * anonymous-subclass initializer fills the map when the model is constructed.
     */
    public Map<String, String> hotCollectionMap = new LinkedHashMap<String, String>() {{
        put("Biggest Penny Stock Gainers", "biggest-penny-stock-gainers");
        put("Biggest Penny Stock Losers", "penny-stock-losers");
        put("Most Active Penny Stocks", "most-active-penny-stocks");
        put("High Volume Penny Stocks", "high-volume-penny-stocks");
        put("Top Penny Stocks", "top-penny-stocks");
        put("Nasdaq Penny Stocks", "nasdaq-penny-stocks");
        put("NYSE Penny Stocks", "nyse-stocks-under-1");
        put("AMEX Penny Stocks", "amex-penny-stocks");
    }};

    public Map<String, String> industryMap = new LinkedHashMap<String, String>() {{
        put("Biotech Penny Stocks", "biotech-penny-stocks");
        put("Energy Penny Stocks", "energy-penny-stocks");
        put("HealthCare Penny Stocks", "healthcare-penny-stocks");
        put("Tech Penny Stocks", "tech-penny-stocks");
        put("Gold Penny Stocks", "gold-penny-stocks");
        put("Real Estate Penny Stocks", "real-estate-penny-stocks");
        put("Penny Stock with Dividends", "penny-stocks-with-dividends");
    }};

    @Override
    public void loadPennyListItem(Callback<List<BasePennyItem>> callback) {
        List<BasePennyItem> list = new ArrayList<>();

        PennyStockTitle hot = new PennyStockTitle();
        hot.setTitle("Hot Collection");
        list.add(hot);

        // This filter is added before the map entries and is the only one flagged hot, so it
        // always sits directly under the first title.
        PennyStockFilter first = new PennyStockFilter();
        first.setName("Hot Penny Stocks");
        first.setRelativeUrl("hot-penny-stocks");
        first.setHot(true);
        list.add(first);

        for (String key : hotCollectionMap.keySet()) {
            PennyStockFilter filter = new PennyStockFilter();
            filter.setName(key);
            filter.setRelativeUrl(hotCollectionMap.get(key));
            list.add(filter);
        }

        PennyStockTitle penny = new PennyStockTitle();
        penny.setTitle("Penny Stocks By Industry");
        list.add(penny);

        for (String key : industryMap.keySet()) {
            PennyStockFilter filter = new PennyStockFilter();
            filter.setName(key);
            filter.setRelativeUrl(industryMap.get(key));
            list.add(filter);
        }

        // With a null callback the list is built and then dropped, since the callback is the only
        // way it is delivered.
        if (callback != null) {
            callback.onSuccess(list);
        }
    }
}
