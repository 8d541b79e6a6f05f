/*
 * Presenter that runs three independent model requests: load, delete and reorder. It passes each
 * result to the view only if one is attached when the answer arrives.
 */
package a.j.a.q.e;

import java.util.List;

import a.j.a.q.c.WatchListView;
import app.core.common.mvp.base.AlertPresenter;
import unnamed.AppLog;

import com.ellevik.stockscreener.entity.DraggableData;
import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.mvp.model.WatchListModel;
import com.ellevik.stockscreener.mvp.model.imodel.IWatchListModel;

/**
 * Presenter of the watch list editor's stock tab: loads the user's watch list, deletes the chosen
 * stocks and stores a new order, all through WatchListModel.
 */
public class WatchListPresenter extends AlertPresenter<WatchListView> {
    public static final String TAG = "WatchListPresenter";

    /**
     * One model per presenter, with each request carrying its own anonymous callback.
     */
    private final WatchListModel model = new WatchListModel();

    public void start() {
        model.requestWatchList(new IWatchListModel.OnLoadWatchListCallback() {
            @Override
            public void onSuccess(List<Stock> stockList) {
                // The view is looked up when the answer comes. A null view means the loaded list
                // or failure is dropped.
                WatchListView view = getView();
                if (view != null) {
                    view.onStocksLoaded(stockList);
                }
            }

            @Override
            public void onFailed(Exception ex) {
                AppLog.e(TAG, "requestWatchList failed: " + ex);
                WatchListView view = getView();
                if (view != null) {
                    view.onLoadFailed();
                }
            }
        });
    }

    public void deleteStocks(List<DraggableData> stocks) {
        WatchListView view = getView();
        // Without a view there is no Context for deleteWatchList, so the delete is not started at
        // all.
        if (view == null) {
            return;
        }
        model.deleteWatchList(view.getContext(), stocks, new IWatchListModel.OnDeleteWatchListCallback() {
            @Override
            public void onSuccess() {
                WatchListView current = getView();
                if (current != null) {
                    current.onDeleteDone();
                }
            }

            @Override
            public void onFailed(Exception ex) {
                // A failed delete is only logged. The view gets neither onDeleteDone nor any
                // failure call.
                AppLog.e(TAG, "deleteWatchList failed: " + ex);
            }
        });
    }

    public void saveOrder(List<DraggableData> stocks) {
        // Needs no view: the new order is sent even when none is attached, and neither outcome
        // reaches the view, only the log.
        model.exchangeWatchListOrder(stocks, new IWatchListModel.OnExchangeOrderCallback() {
            @Override
            public void onSuccess() {
                AppLog.d(TAG, "exchangeWatchListOrder done");
            }

            @Override
            public void onFailed(Exception ex) {
                AppLog.e(TAG, "exchangeWatchListOrder failed: " + ex);
            }
        });
    }
}
