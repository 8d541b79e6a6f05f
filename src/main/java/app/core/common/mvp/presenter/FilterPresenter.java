package app.core.common.mvp.presenter;

import com.ellevik.stockscreener.entity.base.BaseScreener;
import com.ellevik.stockscreener.mvp.model.FirstFilterModel;

import java.util.List;

import app.core.common.mvp.base.AlertPresenter;
import app.core.common.mvp.contract.FilterView;
import app.shared.core.mvp.model.ModelCallbacks;

/**
 * Presenter of the filter catalogue page: loads the grouped root filters (FirstFilterModel) and
 * hands them to the page while it is attached.
 */
public class FilterPresenter extends AlertPresenter<FilterView> {

    private final FirstFilterModel model = new FirstFilterModel();

    public void start() {
        model.loadScreenerData(new ModelCallbacks.Callback<List<BaseScreener>>() {
            @Override
            public void onSuccess(List<BaseScreener> screeners) {
                FilterView view = getView();
                if (view != null) {
                    view.showScreeners(screeners);
                }
            }

            @Override
            public void onFailed(Exception e) {
            }
        });
    }
}
