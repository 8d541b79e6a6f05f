package app.stock.core.mvp.presenter;

import android.text.TextUtils;

import com.ellevik.stockscreener.entity.PortfolioBean;
import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.manager.StockNameManager;
import com.ellevik.stockscreener.mvp.model.PortfolioModel;
import com.ellevik.stockscreener.mvp.model.QuotesModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.common.constant.MarketConstants;
import app.core.common.mvp.base.AlertPresenter;
import app.screener.core.mvp.presenter.AlertPresenterImpl;
import app.screener.core.mvp.presenter.MoreHotStockPresenter;
import app.shared.core.mvp.listener.QuoteListener;
import app.shared.core.mvp.listener.ResultListener;
import app.shared.core.mvp.model.ModelCallbacks;
import app.shared.core.network.quote.QuoteSubscription;
import app.stock.core.mvp.view.QuotesView;
import common.app.core.manager.CollectManager;
import unnamed.BaseStruct;

/**
 * Presenter of the watch list: the selected list's stocks (the server's through QuotesModel when
 * signed in, the device's through CollectManager when not), one real-time quote subscription for
 * all of them (QuotesModel.subscribe: the codes with their markets, and the data types of the
 * shown columns), the portfolio figures of the list (PortfolioModel), and the header sorts.
 */
public class QuotesPresenter extends AlertPresenter<QuotesView> {

    private final QuotesModel model = QuotesModel.getInstance();
    private QuoteSubscription subscription;
    private boolean firstQuote;

    public int[] getHeaderIds() {
        return model.getHeaderIds();
    }

    /** Loads the selected watch list, then subscribes its quotes. */
    public void start() {
        if (!CollectManager.getInstance().isCloudMode()) {
            onListLoaded(CollectManager.getInstance().getLocalStocks());
            return;
        }
        model.loadQuotesList(new ModelCallbacks.Callback<List<Stock>>() {
            @Override
            public void onSuccess(List<Stock> stocks) {
                onListLoaded(stocks);
            }

            @Override
            public void onFailed(Exception e) {
                QuotesView view = getView();
                if (view != null) {
                    view.loadStockListFailed(e);
                }
            }
        });
    }

    private void onListLoaded(List<Stock> stocks) {
        List<Stock> list = stocks == null ? new ArrayList<>() : stocks;
        QuotesView view = getView();
        if (view == null) {
            return;
        }
        view.loadStockListSuccess(list);
        subscribeQuotes(list);
    }

    /** One subscription for the whole list; the first answer comes grouped by market. */
    public void subscribeQuotes(List<Stock> stocks) {
        unsubscribeQuotes();
        List<String> codes = new ArrayList<>();
        List<String> markets = new ArrayList<>();
        final Map<String, String> marketByCode = new HashMap<>();
        for (Stock stock : stocks) {
            if (stock == null || TextUtils.isEmpty(stock.getStockCode())) {
                continue;
            }
            codes.add(stock.getStockCode());
            markets.add(marketOf(stock));
            marketByCode.put(stock.getStockCode(), stock.getStockMarket());
        }
        if (codes.isEmpty()) {
            return;
        }
        subscription = new QuoteSubscription();
        subscription.setCode(TextUtils.join(",", codes));
        subscription.setMarket(TextUtils.join(",", markets));
        subscription.setDataType(model.getDataTypeArrayStr());
        firstQuote = true;
        model.subscribe(subscription, (QuoteListener<BaseStruct>) answer -> {
            QuotesView view = getView();
            if (view == null) {
                return;
            }
            List<Stock> quoted = AlertPresenterImpl.parse(answer);
            if (quoted.isEmpty()) {
                return;
            }
            // The answer names codes only: each row keeps the market of its list stock, which the
            // adapter matches values by.
            for (Stock stock : quoted) {
                if (TextUtils.isEmpty(stock.getStockMarket())) {
                    stock.setStockMarket(marketByCode.get(stock.getStockCode()));
                }
            }
            if (firstQuote) {
                firstQuote = false;
                view.onGroupedStocksLoaded(new HashMap<>(MoreHotStockPresenter.groupByMarket(quoted)));
            } else {
                view.updateQuotes(quoted);
            }
        });
    }

    public void unsubscribeQuotes() {
        if (subscription != null) {
            model.unsubscribe(subscription);
            subscription = null;
        }
    }

    public void loadPortfolio(List<Stock> stocks) {
        PortfolioModel.getInstance().getPortfolio(new ModelCallbacks.Callback<PortfolioBean>() {
            @Override
            public void onSuccess(PortfolioBean portfolioBean) {
                QuotesView view = getView();
                if (view != null) {
                    view.onPortfolioLoaded(portfolioBean);
                }
            }

            @Override
            public void onFailed(Exception e) {
            }
        }, stocks);
    }

    public void sortStocks(int columnId, int sortState, List<Stock> stocks, ResultListener<List<Stock>> callback) {
        callback.onResult(MoreHotStockPresenter.sortByColumn(columnId, sortState, stocks));
    }

    /** The rows back in their stored order (their positions by code). */
    public void restoreOriginalOrder(List<Stock> stocks, Map<String, Integer> positionByCode,
                                     ResultListener<List<Stock>> callback) {
        callback.onResult(MoreHotStockPresenter.sortByPosition(stocks, positionByCode));
    }

    @Override
    public void onDestroy() {
        unsubscribeQuotes();
    }

    /** The quote server's market code of the stock: its market's, else the one its code gives. */
    private static String marketOf(Stock stock) {
        String market = stock.getStockMarket() == null ? null : MarketConstants.SUB_MARKET_MAP.get(stock.getStockMarket());
        if (TextUtils.isEmpty(market)) {
            market = StockNameManager.getInstance().encodeCode(stock.getStockCode());
        }
        return market == null ? "" : market;
    }
}
