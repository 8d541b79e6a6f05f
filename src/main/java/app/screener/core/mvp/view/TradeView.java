package app.screener.core.mvp.view;

import app.core.common.mvp.base.BaseView;

import com.ellevik.stockscreener.entity.Stock;

import java.util.HashMap;
import java.util.List;

/** A simulated-account page (orders, positions) as TradePresenter sees it. */
public interface TradeView extends BaseView {

    /** The quotes of the account's stocks, by market. */
    void onQuotesLoaded(HashMap<String, List<Stock>> stockInfos);

    /** Newer prices of the account's stocks. */
    void onPricesRefreshed(List<Stock> data);

    /** The refresh ended with nothing to show (no stocks, or no answer). */
    void onLoadFinished();
}
