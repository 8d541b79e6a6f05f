package app.stock.core.mvp.view;

import com.ellevik.stockscreener.entity.PortfolioBean;
import com.ellevik.stockscreener.entity.Stock;

import java.util.HashMap;
import java.util.List;

import app.core.common.mvp.base.BaseView;

/** The watch list (QuotesFragment) as its presenter sees it. */
public interface QuotesView extends BaseView {

    /** The selected watch list's stocks, in their stored order. */
    void loadStockListSuccess(List<Stock> stocks);

    void loadStockListFailed(Exception error);

    /** The first quote answer of the list, its stocks by market. */
    void onGroupedStocksLoaded(HashMap<String, List<Stock>> stocksByMarket);

    /** A later (pushed) quote answer. */
    void updateQuotes(List<Stock> stocks);

    void onPortfolioLoaded(PortfolioBean portfolioBean);
}
