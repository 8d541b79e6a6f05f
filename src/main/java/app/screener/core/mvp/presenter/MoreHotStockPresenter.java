/*
 * Loads pages of a label's stocks through MarketsModel and hands them to StockListView grouped by
 * market, keeping the last page in loadedStocks. A block page is requested by offset and count. A
 * query page is requested by page number and the token of an earlier query, which
 * MarketsPresenter.loadQuery hands to its view. toStocks turns the query's WenCaiStock rows into
 * Stock rows, with price and change as numeric values. The static helpers are shared with
 * MarketsPresenter; each builds a new list or map and leaves its input's order unchanged.
 */
package app.screener.core.mvp.presenter;

import android.util.SparseArray;

import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.entity.WenCaiStock;
import com.ellevik.stockscreener.mvp.model.MarketsModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.core.common.mvp.base.AlertPresenter;
import app.screener.core.mvp.view.StockListView;
import app.shared.core.mvp.listener.ResultListener;
import app.shared.core.mvp.model.ModelCallbacks;

/**
 * Presenter of a label's full stock list: pages of a block's stocks (by offset) or of a query's
 * stocks (by page, with the query's token), through MarketsModel; and the list's header sorts (a
 * column ascending or descending, or back to the loaded order).
 */
public class MoreHotStockPresenter extends AlertPresenter<StockListView> {

    public static final int ID_PRICE = 10;
    /**
     * ID_PRICE and ID_CHANGE key the values that toStocks stores and sortByColumn reads.
     * MarketsPresenter.toTopMovers reads ID_CHANGE as the change rate.
     */
    public static final int ID_CHANGE = 199112;
    /** Header sort states of StockListHeaderBar. */
    public static final int SORT_ASCENDING = 2;
    /**
     * sortByColumn treats any sort state other than SORT_DESCENDING, including SORT_ASCENDING, as
     * ascending.
     */
    public static final int SORT_DESCENDING = 3;

    private final MarketsModel model = new MarketsModel();
    /**
     * Null until the first page arrives; each later page replaces it rather than adding to it.
     */
    private List<Stock> loadedStocks;

    public int[] getHeaderIds() {
        return model.getHeaderIds();
    }

    /** The stocks of the last page that came in. */
    public List<Stock> getLoadedStocks() {
        return loadedStocks;
    }

    public void requestBlockStocks(String blockId, int offset, int count) {
        model.loadHotItemStockList(blockId, offset, count, (ResultListener<List<Stock>>) stocks -> {
            // A null answer becomes an empty list, so the view gets an empty map rather than
            // nothing.
            loadedStocks = stocks == null ? new ArrayList<>() : stocks;
            StockListView view = getView();
            if (view != null) {
                view.onBlockStocksLoaded(groupByMarket(loadedStocks));
            }
        });
    }

    public void requestQueryStocks(String token, int page, int count) {
        model.loadPerPageWenCaiParserData(token, page, count, new ModelCallbacks.Callback<List<WenCaiStock>>() {
            @Override
            public void onSuccess(List<WenCaiStock> wenCaiStocks) {
                loadedStocks = toStocks(wenCaiStocks);
                StockListView view = getView();
                if (view != null) {
                    view.onQueryStocksLoaded(groupByMarket(loadedStocks));
                }
            }

            @Override
            public void onFailed(Exception e) {
                // A failed query page leaves loadedStocks as it was and only ends the view's
                // loading.
                StockListView view = getView();
                if (view != null) {
                    view.dismissLoading();
                }
            }
        });
    }

    /** The rows by a column's value; rows without the value go last. */
    public void sortStocks(int columnId, int sortState, List<Stock> stocks, ResultListener<List<Stock>> callback) {
        callback.onResult(sortByColumn(columnId, sortState, stocks));
    }

    /** The rows back in the order they were loaded (their positions by code). */
    public void refreshInCurrentOrder(List<Stock> stocks, Map<String, Integer> positionByCode,
                                      ResultListener<List<Stock>> callback) {
        callback.onResult(sortByPosition(stocks, positionByCode));
    }

    public static List<Stock> sortByColumn(final int columnId, final int sortState, List<Stock> stocks) {
        List<Stock> sorted = stocks == null ? new ArrayList<>() : new ArrayList<>(stocks);
        // The sign flips only the comparison of two present values, so where missing values go
        // does not depend on the direction.
        final int sign = sortState == SORT_DESCENDING ? -1 : 1;
        Collections.sort(sorted, (a, b) -> {
            Double va = valueOf(a, columnId);
            Double vb = valueOf(b, columnId);
            if (va == null || vb == null) {
                // A row without the value sorts after every row that has one, in both directions,
                // and two such rows compare equal. Example with values 3, none, 1: ascending gives
                // 1, 3, none; descending gives 3, 1, none. Collections.sort is stable, so rows
                // with equal values keep their incoming order.
                return va == null ? (vb == null ? 0 : 1) : -1;
            }
            return sign * Double.compare(va, vb);
        });
        return sorted;
    }

    public static List<Stock> sortByPosition(List<Stock> stocks, final Map<String, Integer> positionByCode) {
        List<Stock> sorted = stocks == null ? new ArrayList<>() : new ArrayList<>(stocks);
        // With no positions, the copy comes back in its incoming order.
        if (positionByCode == null) {
            return sorted;
        }
        Collections.sort(sorted, Comparator.comparingInt(stock -> {
            // A null row, or a row whose code has no position, gets Integer.MAX_VALUE and goes to
            // the end; the stable sort keeps such rows in their incoming order. Example: positions
            // B=0 and A=1 applied to rows A, C, B give B, A, C.
            Integer position = stock == null ? null : positionByCode.get(stock.getStockCode());
            return position == null ? Integer.MAX_VALUE : position;
        }));
        return sorted;
    }

    /** The stocks by market, in the order they came. */
    public static LinkedHashMap<String, List<Stock>> groupByMarket(List<Stock> stocks) {
        // LinkedHashMap keeps markets in the order of their first stock: rows A(SH), B(SZ), C(SH)
        // give SH: A, C, then SZ: B. Null rows are skipped, and rows with a null market are
        // grouped under "".
        LinkedHashMap<String, List<Stock>> groups = new LinkedHashMap<>();
        if (stocks == null) {
            return groups;
        }
        for (Stock stock : stocks) {
            if (stock == null) {
                continue;
            }
            String market = stock.getStockMarket() == null ? "" : stock.getStockMarket();
            List<Stock> group = groups.get(market);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(market, group);
            }
            group.add(stock);
        }
        return groups;
    }

    /** A query's stocks with their price and change as quote values. */
    public static List<Stock> toStocks(List<WenCaiStock> wenCaiStocks) {
        List<Stock> stocks = new ArrayList<>();
        if (wenCaiStocks == null) {
            return stocks;
        }
        for (WenCaiStock item : wenCaiStocks) {
            SparseArray<Double> values = new SparseArray<>();
            // A value that is absent or does not parse is left out of the map, so valueOf returns
            // null for that column and sortByColumn puts the row last.
            putNumber(values, ID_PRICE, item.getLatestPrice());
            putNumber(values, ID_CHANGE, item.getLatestGains());
            stocks.add(new Stock(item.getStockName(), item.getStockCode(), item.getMarketId(), values));
        }
        return stocks;
    }

    private static void putNumber(SparseArray<Double> values, int id, String text) {
        if (text == null) {
            return;
        }
        try {
            // "%" is removed and spaces are trimmed before parsing, so "5.2%" is stored as 5.2.
            values.put(id, Double.parseDouble(text.replace("%", "").trim()));
        } catch (NumberFormatException notNumber) {
            // no value for this column
        }
    }

    private static Double valueOf(Stock stock, int id) {
        // SparseArray.get returns null for an id with no entry, so a missing column, a missing map
        // and a null row all give null.
        if (stock == null || stock.getValue() == null) {
            return null;
        }
        return stock.getValue().get(id);
    }
}
