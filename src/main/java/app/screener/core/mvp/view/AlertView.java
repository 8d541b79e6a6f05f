package app.screener.core.mvp.view;

import com.ellevik.stockscreener.entity.AlertResponse;
import com.ellevik.stockscreener.entity.Stock;

import java.util.List;

import app.core.common.mvp.base.BaseView;

/** The price-alert page (AlertFragment) as its presenter sees it. */
public interface AlertView extends BaseView {

    void onStockSelected(Stock stock);

    /** A quote of the chosen stock: its previous close, last price and volume. */
    void onStockQuote(Stock stock, double lastClose, double lastPrice, double volume);

    /** A quote of a stock in the alert list: its last price and previous close. */
    void onPriceChanged(String stockCode, double price, double lastClose);

    void onAlertsLoaded(List<AlertResponse.AlertEntity> alertData);

    void onLoadError(Exception error);

    void onAlertDeleted(String alertId);

    void onDeleteError(Exception error);

    void onSaveSuccess();

    void hideProgress();

    void onSearchResults(List<Stock> stocks);
}
