package app.screener.core.mvp.presenter;

import app.core.common.mvp.base.AlertPresenter;
import app.screener.core.mvp.view.RadarView;
import app.shared.core.mvp.model.ModelCallbacks;
import lib.app.core.event.GlobalEventBus;

import com.ellevik.stockscreener.entity.CheckSubEntity;
import com.ellevik.stockscreener.mvp.model.RadarModel;

/**
 * Presenter of a radar signal list: checks the device's radar subscription (RadarModel) before a
 * signal opens, and hands the answer to the list on the main thread; a failed check ends the
 * list's loading.
 */
public class RadarPresenter extends AlertPresenter<RadarView> {

    private final RadarModel model = new RadarModel();

    public void checkSub() {
        model.checkSub(new ModelCallbacks.Callback<CheckSubEntity>() {
            @Override
            public void onSuccess(CheckSubEntity entity) {
                GlobalEventBus.runOnUiThread(() -> {
                    if (isViewAttached() && entity != null) {
                        getView().onCheckSubResult(entity);
                    }
                });
            }

            @Override
            public void onFailed(Exception e) {
                GlobalEventBus.runOnUiThread(() -> {
                    if (isViewAttached()) {
                        getView().onLoadFinished();
                    }
                });
            }
        });
    }
}
