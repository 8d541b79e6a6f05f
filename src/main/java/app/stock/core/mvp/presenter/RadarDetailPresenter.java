/*
 * Drives a radar signal's detail page. loadRadarDetail fetches the symbol's signals with the
 * page's token, and addStock and deleteStock change the stock's watch-list state through
 * RadarDetailModel with the page's Context. Every answer goes through answer, which posts to the
 * main thread via GlobalEventBus and runs only if the page is still attached then. Add and delete
 * need an attached page when called, since they read its Context; loading does not.
 */
package app.stock.core.mvp.presenter;

import java.util.Collections;

import app.core.common.mvp.base.AlertPresenter;
import app.shared.core.mvp.model.ModelCallbacks;
import app.stock.core.mvp.view.RadarDetailView;
import lib.app.core.event.GlobalEventBus;

import com.ellevik.stockscreener.entity.RadarDetailEntity;
import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.mvp.model.RadarDetailModel;

/**
 * Presenter of a radar signal's detail page: loads the symbol's signals and adds the stock to the
 * watchlist or removes it, through RadarDetailModel, answering the page on the main thread.
 */
public class RadarDetailPresenter extends AlertPresenter<RadarDetailView> {

    private final RadarDetailModel model = new RadarDetailModel();

    /** The token is the page's radar subscription token; the signal list is asked for by symbol. */
    public void loadRadarDetail(String symbol, String token) {
        model.loadRadarDetailList(symbol, token, new ModelCallbacks.Callback<RadarDetailEntity>() {
            @Override
            public void onSuccess(RadarDetailEntity entity) {
                // A null entity leads to no page call, so an empty answer changes nothing on the
                // page.
                answer(() -> {
                    if (entity != null) {
                        getView().onRadarDataLoaded(entity);
                    }
                });
            }

            // Load failures are dropped; the page hears nothing.
            @Override
            public void onFailed(Exception e) {
            }
        });
    }

    public void addStock(final Stock stock) {
        // Without a page there is no Context to pass, so no request is sent.
        if (!isViewAttached()) {
            return;
        }
        model.addStock(getView().getContext(), stock, new ModelCallbacks.Callback() {
            @Override
            public void onSuccess(Object result) {
                // The page is told about the stock it asked for; the model's result object is not
                // read.
                answer(() -> getView().onAddSuccess(stock));
            }

            @Override
            public void onFailed(Exception e) {
                answer(() -> getView().onAddFailed(stock));
            }
        });
    }

    public void deleteStock(final Stock stock) {
        if (!isViewAttached()) {
            return;
        }
        // The model deletes a list, so the one stock is wrapped in a single-item list.
        model.deleteStockList(getView().getContext(), Collections.singletonList(stock), new ModelCallbacks.Callback() {
            @Override
            public void onSuccess(Object result) {
                answer(() -> getView().onDeleteSuccess(stock));
            }

            @Override
            public void onFailed(Exception e) {
                answer(() -> getView().onDeleteFailed(stock));
            }
        });
    }

    private void answer(Runnable task) {
        // The attach check runs inside the posted task, at run time, so a page detached between
        // the answer and the post gets no call.
        GlobalEventBus.runOnUiThread(() -> {
            if (isViewAttached()) {
                task.run();
            }
        });
    }
}
