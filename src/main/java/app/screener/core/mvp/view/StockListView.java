package app.screener.core.mvp.view;

import com.ellevik.stockscreener.entity.Stock;

import java.util.LinkedHashMap;
import java.util.List;

import app.core.common.mvp.base.BaseView;

/** A label's full stock list page (MoreHotStockActivity) as its presenter sees it. */
public interface StockListView extends BaseView {

    /** A page of a block's stocks, with their quotes grouped by market. */
    void onBlockStocksLoaded(LinkedHashMap<String, List<Stock>> stockInfos);

    /** A page of a query's stocks, with their quotes grouped by market. */
    void onQueryStocksLoaded(LinkedHashMap<String, List<Stock>> stockInfos);
}
