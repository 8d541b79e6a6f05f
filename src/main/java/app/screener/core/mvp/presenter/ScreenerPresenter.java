/*
 * Loads the screener rows through ScreenerModel each time start is called and passes them to
 * ScreenerView.
 */
package app.screener.core.mvp.presenter;

import com.ellevik.stockscreener.entity.base.BaseScreener;
import com.ellevik.stockscreener.mvp.model.ScreenerModel;

import java.util.List;

import app.core.common.mvp.base.AlertPresenter;
import app.screener.core.mvp.view.ScreenerView;
import app.shared.core.mvp.model.ModelCallbacks;

/** Presenter of the screener list: loads its rows (ScreenerModel) and hands them to the page. */
public class ScreenerPresenter extends AlertPresenter<ScreenerView> {

    private final ScreenerModel model = new ScreenerModel();

    public void start() {
        model.loadScreenerData(new ModelCallbacks.Callback<List<BaseScreener>>() {
            @Override
            public void onSuccess(List<BaseScreener> screeners) {
                ScreenerView view = getView();
                // A null answer, a detached view or a failed load leaves the page as it was; only
                // another start call asks again.
                if (view != null && screeners != null) {
                    view.onScreenersLoaded(screeners);
                }
            }

            @Override
            public void onFailed(Exception e) {
            }
        });
    }
}
