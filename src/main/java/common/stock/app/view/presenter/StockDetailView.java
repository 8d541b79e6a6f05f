package common.stock.app.view.presenter;

import app.core.common.mvp.base.BaseView;

import com.ellevik.stockscreener.entity.Stock;

/** The stock page as its presenter answers it: the outcome of adding or removing the stock from the watchlist. */
public interface StockDetailView extends BaseView {
    void onAddCollectSuccess(Stock stock);

    void onAddCollectFailure(Stock stock);

    void onCollectCancelSuccess(Stock stock);

    void onCollectCancelFailure(Stock stock);
}
