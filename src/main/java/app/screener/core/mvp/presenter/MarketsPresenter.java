/*
 * Loads the market overview's data through one MarketsModel and hands each answer to the
 * MarketsView, but only while a view is attached (and, for the label and top-mover lists, only
 * when the answer is not null). start asks for the hot-collection labels and the top movers
 * together. loadBlock or loadQuery then fill stockList, which getStockList returns, and both send
 * it grouped by market through MoreHotStockPresenter.groupByMarket. The sort helpers reuse
 * MoreHotStockPresenter's static methods, so this overview and the full list page order rows the
 * same way.
 */
package app.screener.core.mvp.presenter;

import android.util.SparseArray;

import com.ellevik.stockscreener.entity.Label;
import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.entity.TopMover;
import com.ellevik.stockscreener.entity.WenCaiStock;
import com.ellevik.stockscreener.mvp.model.MarketsModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.core.common.mvp.base.AlertPresenter;
import app.screener.core.mvp.view.MarketsView;
import app.shared.core.mvp.listener.ResultListener;
import app.shared.core.mvp.model.ModelCallbacks;

/**
 * Presenter of the market overview: the hot-collection labels and the top movers (MarketsModel),
 * the first page of a label's stocks (a block by id, or a query through its parser answer and
 * token), and the stock list's header sorts.
 */
public class MarketsPresenter extends AlertPresenter<MarketsView> {

    public static final String QUERY_DOMAIN = "intusstock";
    public static final int ID_PRICE_CHANGE = 264648;

    private final MarketsModel model = new MarketsModel();
    /**
     * Starts empty and is replaced as a whole by each block or query answer. A null block answer
     * becomes an empty list, so getStockList does not return null.
     */
    private List<Stock> stockList = new ArrayList<>();

    public int[] getHeaderIds() {
        return model.getHeaderIds();
    }

    /** The stocks of the label shown last. */
    public List<Stock> getStockList() {
        return stockList;
    }

    public void start() {
        // The two requests in start are independent, so whichever answers first reaches the view
        // first. A failed label load is dropped without telling the view.
        model.loadHotCollectionList(new ModelCallbacks.Callback<List<Label>>() {
            @Override
            public void onSuccess(List<Label> labels) {
                MarketsView view = getView();
                if (view != null && labels != null) {
                    view.onHotCollectionsLoaded(labels);
                }
            }

            @Override
            public void onFailed(Exception e) {
            }
        });
        // toTopMovers runs only on a non-null list, because it iterates over the list without
        // checking it.
        model.loadTopMoverStockCode((ResultListener<List<Stock>>) stocks -> {
            MarketsView view = getView();
            if (view != null && stocks != null) {
                view.onTopMoversLoaded(toTopMovers(stocks));
            }
        });
    }

    public void loadBlock(String blockId, int offset, int count) {
        model.loadHotItemStockList(blockId, offset, count, (ResultListener<List<Stock>>) stocks -> {
            stockList = stocks == null ? new ArrayList<>() : stocks;
            MarketsView view = getView();
            if (view != null) {
                view.onBlockLoaded(MoreHotStockPresenter.groupByMarket(stockList));
            }
        });
    }

    public void loadQuery(final String query) {
        model.loadWenCaiParserDataByQuestion(query, QUERY_DOMAIN, "", new ModelCallbacks.Callback<List<WenCaiStock>>() {
            @Override
            public void onSuccess(List<WenCaiStock> wenCaiStocks) {
                // toStocks returns an empty list for a null answer, so stockList stays non-null
                // here too.
                stockList = MoreHotStockPresenter.toStocks(wenCaiStocks);
                MarketsView view = getView();
                if (view != null) {
                    // The model caches the token under the query text, and it is set on the view
                    // before the rows, so it is already in place when the view handles them. A
                    // failed query leaves stockList and the view unchanged.
                    view.setWencaiToken(model.getCacheToken(query));
                    view.onBlockLoaded(MoreHotStockPresenter.groupByMarket(stockList));
                }
            }

            @Override
            public void onFailed(Exception e) {
            }
        });
    }

    /**
     * Runs synchronously: the callback gets a sorted copy before sort returns, and the list passed
     * in keeps its order.
     */
    public void sort(int columnId, int sortState, List<Stock> stocks, ResultListener<List<Stock>> callback) {
        callback.onResult(MoreHotStockPresenter.sortByColumn(columnId, sortState, stocks));
    }

    public void restoreDefaultOrder(List<Stock> stocks, Map<String, Integer> positionByCode,
                                    ResultListener<List<Stock>> callback) {
        callback.onResult(MoreHotStockPresenter.sortByPosition(stocks, positionByCode));
    }

    /** The top movers' cards: code, name, market, change (data id 264648) and change rate (199112). */
    public static List<TopMover> toTopMovers(List<Stock> stocks) {
        // Each stock becomes one card, in the same order. A missing value map or a missing value
        // shows as 0, so a stock that has only a rate of 2.5 gets a change of 0 and gains of 2.5.
        List<TopMover> movers = new ArrayList<>();
        for (Stock stock : stocks) {
            TopMover mover = new TopMover();
            mover.setStockCode(stock.getStockCode());
            mover.setStockName(stock.getStockName());
            mover.setStockMarket(stock.getStockMarket());
            SparseArray<Double> values = stock.getValue();
            Double change = values == null ? null : values.get(ID_PRICE_CHANGE);
            Double rate = values == null ? null : values.get(MoreHotStockPresenter.ID_CHANGE);
            mover.setPriceChg(change == null ? 0 : change);
            mover.setStockGains(rate == null ? 0 : rate);
            movers.add(mover);
        }
        return movers;
    }
}
