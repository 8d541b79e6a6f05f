package app.screener.core.mvp.presenter;

import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.mvp.model.EquityModel;

import java.util.ArrayList;
import java.util.List;

import app.core.common.mvp.base.AlertPresenter;
import app.screener.core.mvp.view.EquityView;
import app.shared.core.mvp.model.ModelCallbacks;
import unnamed.AppLog;

/**
 * Presenter of the equity tab: loads the most collected stocks (EquityModel's request) and the
 * stocks viewed last, and hands each list to the page while it is attached. A failed request
 * leaves the shown list as it is.
 */
public class EquityPresenter extends AlertPresenter<EquityView> {

    private static final String TAG = "EquityPresenter";

    private final EquityModel model = new EquityModel();

    public void loadPopularCollections() {
        model.getPopularCollections(new ModelCallbacks.Callback<List<Stock>>() {
            @Override
            public void onSuccess(List<Stock> stocks) {
                EquityView view = getView();
                if (view != null) {
                    view.onPopularCollectionsLoaded(stocks == null ? new ArrayList<>() : stocks);
                }
            }

            @Override
            public void onFailed(Exception e) {
                AppLog.e(TAG, "popular collections not loaded: " + e);
            }
        });
    }

    public void loadRecentlyViewed() {
        model.getRecentlyViewedStockList(new ModelCallbacks.Callback<List<Stock>>() {
            @Override
            public void onSuccess(List<Stock> stocks) {
                EquityView view = getView();
                if (view != null) {
                    view.onRecentlyViewedLoaded(stocks == null ? new ArrayList<>() : stocks);
                }
            }

            @Override
            public void onFailed(Exception e) {
                AppLog.e(TAG, "recently viewed not loaded: " + e);
            }
        });
    }
}
