package common.stock.app.view.presenter;

import java.util.Collections;

import app.core.common.mvp.base.AlertPresenter;
import app.screener.core.manager.AccountManager;
import app.shared.core.mvp.model.ModelCallbacks;
import lib.app.core.event.GlobalEventBus;

import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.mvp.model.StockDetailModel;

/**
 * Presenter of the stock page: adds the stock to the watchlist or removes it through
 * StockDetailModel (the account's list when signed in, the device's otherwise), answering the page
 * on the main thread, and places the page's orders on the simulated account.
 */
public class StockDetailPresenter extends AlertPresenter<StockDetailView> {

    private final StockDetailModel model = new StockDetailModel();

    public void addCollect(final Stock stock) {
        StockDetailView view = getView();
        if (view == null || stock == null) {
            return;
        }
        model.addStock(view.getContext(), stock, new ModelCallbacks.Callback() {
            @Override
            public void onSuccess(Object result) {
                answer(() -> {
                    stock.setCollected(true);
                    getView().onAddCollectSuccess(stock);
                });
            }

            @Override
            public void onFailed(Exception e) {
                answer(() -> getView().onAddCollectFailure(stock));
            }
        });
    }

    public void removeCollect(final Stock stock) {
        StockDetailView view = getView();
        if (view == null || stock == null) {
            return;
        }
        model.deleteStockList(view.getContext(), Collections.singletonList(stock), new ModelCallbacks.Callback() {
            @Override
            public void onSuccess(Object result) {
                answer(() -> {
                    stock.setCollected(false);
                    getView().onCollectCancelSuccess(stock);
                });
            }

            @Override
            public void onFailed(Exception e) {
                answer(() -> getView().onCollectCancelFailure(stock));
            }
        });
    }

    private void answer(Runnable task) {
        GlobalEventBus.runOnUiThread(() -> {
            if (isViewAttached()) {
                task.run();
            }
        });
    }

    /**
     * A buy or sell of the stock, at a limit price or at the market (the latest price); the
     * account refuses it (false) without the cash for a buy or the shares for a sell.
     */
    public boolean placeOrder(Stock stock, boolean buy, boolean limit, int shares, double price) {
        if (stock == null) {
            return false;
        }
        int type = buy
                ? (limit ? AccountManager.TYPE_LIMIT_BUY : AccountManager.TYPE_MARKET_BUY)
                : (limit ? AccountManager.TYPE_LIMIT_SELL : AccountManager.TYPE_MARKET_SELL);
        return AccountManager.getInstance().placeOrder(stock.getStockCode(), stock.getStockMarket(), type, shares, price) != null;
    }
}
