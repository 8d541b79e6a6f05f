package app.stock.core.mvp.presenter;

import app.core.common.mvp.base.AlertPresenter;
import app.shared.core.mvp.model.ModelCallbacks;
import app.stock.core.mvp.view.RadarView;
import lib.app.core.event.GlobalEventBus;

import com.ellevik.stockscreener.entity.CheckSubEntity;
import com.ellevik.stockscreener.entity.RadarEntity;
import com.ellevik.stockscreener.entity.RadarUrlEntity;
import com.ellevik.stockscreener.mvp.model.RadarModel;

/**
 * Presenter of the radar page (RadarModel): the signal list, the subscription page's address, the
 * server's subscription check, the verification of a new purchase, and the cancelling of a
 * subscription that no longer renews. Answers reach the page on the main thread.
 */
public class RadarPresenter extends AlertPresenter<RadarView> {

    /** The show type of the radar's activity page. */
    public static final int SHOW_TYPE = 1;

    private final RadarModel model = new RadarModel();

    /** The model answers the whole list; the page splits it by week. */
    public void loadRadarList(Integer time) {
        model.loadRadarList(new ModelCallbacks.Callback<RadarEntity>() {
            @Override
            public void onSuccess(RadarEntity entity) {
                GlobalEventBus.runOnUiThread(() -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    if (entity != null && entity.getData() != null) {
                        getView().showRadarData(entity);
                    } else {
                        getView().finishRefresh();
                    }
                });
            }

            @Override
            public void onFailed(Exception e) {
                GlobalEventBus.runOnUiThread(() -> {
                    if (isViewAttached()) {
                        getView().finishRefresh();
                    }
                });
            }
        });
    }

    public void loadRadarUrl() {
        model.getRadarUrl(SHOW_TYPE, new ModelCallbacks.Callback<RadarUrlEntity>() {
            @Override
            public void onSuccess(RadarUrlEntity entity) {
                GlobalEventBus.runOnUiThread(() -> {
                    if (isViewAttached() && entity != null) {
                        getView().onRadarUrlLoaded(entity);
                    }
                });
            }

            @Override
            public void onFailed(Exception e) {
            }
        });
    }

    public void checkSubscription() {
        model.checkSub(new ModelCallbacks.Callback<CheckSubEntity>() {
            @Override
            public void onSuccess(CheckSubEntity entity) {
                GlobalEventBus.runOnUiThread(() -> {
                    if (isViewAttached() && entity != null) {
                        getView().onCheckSubscription(entity);
                    }
                });
            }

            @Override
            public void onFailed(Exception e) {
                // No answer: the content stays locked.
                GlobalEventBus.runOnUiThread(() -> {
                    if (isViewAttached()) {
                        getView().showEmptyLayout();
                    }
                });
            }
        });
    }

    /** A purchase made on the subscription page goes to the server; its verdict is read by a new check. */
    public void verifyPurchase(String token, String productId, String productType, String buyTime, String version) {
        model.checkProduct(token, productId, productType, buyTime, version, new ModelCallbacks.Callback<Object>() {
            @Override
            public void onSuccess(Object answer) {
                checkSubscription();
            }

            @Override
            public void onFailed(Exception e) {
                GlobalEventBus.runOnUiThread(() -> {
                    if (isViewAttached()) {
                        getView().showEmptyLayout();
                    }
                });
            }
        });
    }

    /** The latest subscription no longer renews: the server cancels it and the content locks. */
    public void handleInactiveSubscription() {
        model.cancelSub(new ModelCallbacks.Callback<Object>() {
            @Override
            public void onSuccess(Object answer) {
            }

            @Override
            public void onFailed(Exception e) {
            }
        });
        if (isViewAttached()) {
            getView().showEmptyLayout();
        }
    }
}
