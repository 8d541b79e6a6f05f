/*
 * Backs the price-alert page: alert loads, adds and deletes go through the model, and their
 * answers reach the page only while a view is still attached. Adds are counted so that a batch of
 * conditions gives the page one answer. Each quote subscription is its own RealTimeDataClient: one
 * for the stock being chosen and one per alert-list code, and onDestroy stops them all. Quote
 * answers, table or curve, become Stocks through parse, whose values are read by data id.
 */
package app.screener.core.mvp.presenter;

import android.util.SparseArray;

import com.ellevik.stockscreener.entity.AlertResponse;
import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.manager.StockNameManager;
import com.ellevik.stockscreener.mvp.model.AlertStocksModel;
import com.evtanix.middleware.data.mobile.StuffCurveStruct;
import com.evtanix.middleware.data.mobile.StuffTableStruct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.core.common.mvp.base.AlertPresenter;
import app.screener.core.mvp.view.AlertView;
import app.shared.core.mvp.listener.QuoteListener;
import app.shared.core.mvp.model.ModelCallbacks;
import app.shared.core.network.quote.search.SearchResult;
import app.stock.common.manager.ServiceInitializer;
import lib.app.core.market.request.StockListRequest;
import lib.app.core.realtime.client.RealTimeDataClient;
import unnamed.BaseStruct;

/**
 * Presenter of the price-alert page: the user's alerts (load, add, delete through
 * AlertStocksModel), the stock search, and the real-time quotes of the chosen stock and of the
 * stocks in the alert list (previous close, last price, volume).
 */
public class AlertPresenterImpl extends AlertPresenter<AlertView> {

    /**
     * The data ids that requestText asks for ("datatype=5,6,10,13") and that are read back from
     * each quoted Stock's values; ID_CODE is the code column of a curve answer.
     */
    public static final int ID_CODE = 5;
    public static final int ID_LAST_CLOSE = 6;
    public static final int ID_PRICE = 10;
    public static final int ID_VOLUME = 13;

    private final AlertStocksModel model = new AlertStocksModel();
    private RealTimeDataClient stockQuoteClient;
    /**
     * Keyed by stock code so that a code is subscribed at most once.
     */
    private final Map<String, RealTimeDataClient> alertStockClients = new LinkedHashMap<>();
    /**
     * The adds not yet answered, and whether any add of the current batch succeeded; the flag is
     * reset only when the count is back at zero.
     */
    private int pendingAdds;
    private boolean addSucceeded;

    public void loadAlerts(String userId) {
        model.loadAlertStocks(userId, new ModelCallbacks.Callback<AlertResponse>() {
            @Override
            public void onSuccess(AlertResponse response) {
                AlertView view = getView();
                if (view != null) {
                    // A null response or null data gives the page an empty list, never null.
                    List<AlertResponse.AlertEntity> data = response == null ? null : response.getData();
                    view.onAlertsLoaded(data == null ? new ArrayList<>() : data);
                }
            }

            @Override
            public void onFailed(Exception e) {
                AlertView view = getView();
                if (view != null) {
                    view.onLoadError(e);
                }
            }
        });
    }

    /** One alert condition ("type,value") for a stock; the page is told once every add has answered. */
    public void addAlert(String value, String userId, String stockCode, String stockName, String market) {
        // A batch starts only when no add is outstanding. Example: two adds, the first fails and
        // the second succeeds; the count goes 2, 1, 0 and the page gets onSaveSuccess once.
        if (pendingAdds == 0) {
            addSucceeded = false;
        }
        pendingAdds++;
        model.addAlertOption(value, userId, stockCode, stockName, market, new ModelCallbacks.Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean success) {
                onAddAnswered(Boolean.TRUE.equals(success));
            }

            @Override
            public void onFailed(Exception e) {
                onAddAnswered(false);
            }
        });
    }

    private void onAddAnswered(boolean success) {
        // Once any add in the batch succeeds the flag stays true; the count never drops below
        // zero.
        addSucceeded |= success;
        pendingAdds = Math.max(0, pendingAdds - 1);
        AlertView view = getView();
        // The count still goes down when the page has detached, so the next batch starts clean.
        if (pendingAdds > 0 || view == null) {
            return;
        }
        if (addSucceeded) {
            view.onSaveSuccess();
        } else {
            view.hideProgress();
        }
    }

    public void deleteAlert(final String alertId) {
        String userId = ServiceInitializer.getInstance().getUserId();
        model.deleteAlertOption(userId, alertId, new ModelCallbacks.Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean success) {
                AlertView view = getView();
                if (view == null) {
                    return;
                }
                // A false or null answer is reported to the page as an error.
                if (Boolean.TRUE.equals(success)) {
                    view.onAlertDeleted(alertId);
                } else {
                    view.onDeleteError(new IllegalStateException("delete refused"));
                }
            }

            @Override
            public void onFailed(Exception e) {
                AlertView view = getView();
                if (view != null) {
                    view.onDeleteError(e);
                }
            }
        });
    }

    public void searchStocks(String keyword) {
        model.loadSearchStocks(keyword, "", (SearchResult result) -> {
            AlertView view = getView();
            if (view != null) {
                // An answer that is not a table gives an empty result list.
                BaseStruct answer = result == null ? null : result.getAnswer();
                view.onSearchResults(answer instanceof StuffTableStruct
                        ? StockListRequest.parse((StuffTableStruct) answer) : Collections.emptyList());
            }
        });
    }

    public void subscribeStockQuote(final Stock stock) {
        if (stock == null) {
            return;
        }
        // Drops the previous client first, so only one chosen-stock subscription is open.
        unsubscribeStockQuote();
        stockQuoteClient = new RealTimeDataClient();
        stockQuoteClient.send(requestText(stock.getStockCode()), (QuoteListener<BaseStruct>) answer -> {
            AlertView view = getView();
            if (view == null) {
                return;
            }
            for (Stock quoted : parse(answer)) {
                // An answer may carry rows for other codes; only the subscribed stock's row
                // reaches the page.
                if (stock.getStockCode().equals(quoted.getStockCode())) {
                    view.onStockQuote(quoted, valueOf(quoted, ID_LAST_CLOSE), valueOf(quoted, ID_PRICE),
                            valueOf(quoted, ID_VOLUME));
                }
            }
        });
    }

    public void unsubscribeStockQuote() {
        if (stockQuoteClient != null) {
            // Sends an empty request with no listener before the reference is dropped.
            stockQuoteClient.send("", null);
            stockQuoteClient = null;
        }
    }

    public void subscribeAlertStock(final String stockCode) {
        // A null or already subscribed code is ignored, so repeated calls for the same list row
        // open no second client.
        if (stockCode == null || alertStockClients.containsKey(stockCode)) {
            return;
        }
        RealTimeDataClient client = new RealTimeDataClient();
        alertStockClients.put(stockCode, client);
        client.send(requestText(stockCode), (QuoteListener<BaseStruct>) answer -> {
            AlertView view = getView();
            if (view == null) {
                return;
            }
            for (Stock quoted : parse(answer)) {
                if (stockCode.equals(quoted.getStockCode())) {
                    view.onPriceChanged(stockCode, valueOf(quoted, ID_PRICE), valueOf(quoted, ID_LAST_CLOSE));
                }
            }
        });
    }

    public void unsubscribeAlertStocks() {
        for (RealTimeDataClient client : alertStockClients.values()) {
            client.send("", null);
        }
        // Clearing the map lets the same codes be subscribed again later.
        alertStockClients.clear();
    }

    @Override
    public void onDestroy() {
        unsubscribeStockQuote();
        unsubscribeAlertStocks();
    }

    private static String requestText(String stockCode) {
        // The stock code fills codelist, its encodeCode form fills market, and datatype asks for
        // the four ids above.
        return String.format("zipversion=3&codelist=%s&market=%s&action=add&datatype=5,6,10,13", stockCode,
                StockNameManager.getInstance().encodeCode(stockCode));
    }

    /** A missing value reads as -1, which the page shows as "- -". */
    private static double valueOf(Stock stock, int id) {
        SparseArray<Double> values = stock.getValue();
        Double value = values == null ? null : values.get(id);
        return value == null ? -1 : value;
    }

    /** The stocks of a quote answer: a table by rows, or a curve answer with its codes (data id 5). */
    public static List<Stock> parse(BaseStruct answer) {
        // A table answer is parsed by rows, as the search results are.
        if (answer instanceof StuffTableStruct) {
            return StockListRequest.parse((StuffTableStruct) answer);
        }
        List<Stock> stocks = new ArrayList<>();
        if (!(answer instanceof StuffCurveStruct)) {
            return stocks;
        }
        StuffCurveStruct curve = (StuffCurveStruct) answer;
        Object codeData = curve.getExtData(ID_CODE);
        // The code column may be an array or a single String; anything else gives no rows, so the
        // result is empty.
        String[] codes = codeData instanceof String[] ? (String[]) codeData
                : codeData instanceof String ? new String[]{(String) codeData} : new String[0];
        for (int row = 0; row < codes.length; row++) {
            if (codes[row] == null) {
                continue;
            }
            SparseArray<Double> values = new SparseArray<>();
            // Each column's cell at this row becomes the value under that column's id. A column
            // shorter than the row count is skipped, so the stock lacks that id and valueOf reads
            // -1. Example: codes ["A","B"] and column 10 holding [1.5]; A gets 1.5 under id 10 and
            // B gets no id 10.
            for (Map.Entry<Integer, double[]> column : curve.getDataTable().entrySet()) {
                double[] cells = column.getValue();
                if (cells != null && row < cells.length) {
                    values.put(column.getKey(), cells[row]);
                }
            }
            // Only the trimmed code and the values are set; the other constructor arguments are
            // null.
            stocks.add(new Stock(null, codes[row].trim(), null, values));
        }
        return stocks;
    }
}
