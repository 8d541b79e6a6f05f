package app.stock.core.mvp.presenter;

import app.core.common.mvp.base.AlertPresenter;
import app.shared.core.mvp.model.ModelCallbacks;
import app.stock.core.mvp.view.OptionOrderFlowView;

import com.ellevik.stockscreener.entity.OptionGridResponse;
import com.ellevik.stockscreener.mvp.model.OptionOrderFlowModel;

/**
 * Loads the option order flow of one stock through OptionOrderFlowModel, PAGE_SIZE orders a
 * page (the request's ct1 is the page number, ct2 the page size, as OptionModel's grid asks for
 * page 1 of 6). loadOrders asks for the first page; loadMoreOrders for a further one, with the
 * page's footer shown until the answer comes. Each answer goes to the page with the request id.
 */
public class OptionOrderFlowPresenter extends AlertPresenter<OptionOrderFlowView> {

    public static final int PAGE_SIZE = 20;

    private final OptionOrderFlowModel model = new OptionOrderFlowModel();

    public void loadOrders(String code, String date, String optionType, final int requestId) {
        model.loadOptionOrder(code, optionType, 1, PAGE_SIZE, date, new ModelCallbacks.Callback<OptionGridResponse>() {
            @Override
            public void onSuccess(OptionGridResponse response) {
                if (isViewAttached()) {
                    getView().onOrdersLoaded(response, requestId);
                }
            }

            @Override
            public void onFailed(Exception e) {
                if (isViewAttached()) {
                    getView().onLoadError(e);
                }
            }
        });
    }

    public void loadMoreOrders(String code, String date, String optionType, int pageNum, final int requestId) {
        if (isViewAttached()) {
            getView().setLoadingMore(true);
        }
        model.loadOptionOrder(code, optionType, pageNum, PAGE_SIZE, date, new ModelCallbacks.Callback<OptionGridResponse>() {
            @Override
            public void onSuccess(OptionGridResponse response) {
                if (isViewAttached()) {
                    getView().setLoadingMore(false);
                    getView().onLoadMoreSuccess(response, requestId);
                }
            }

            @Override
            public void onFailed(Exception e) {
                if (isViewAttached()) {
                    getView().setLoadingMore(false);
                    getView().onLoadError(e);
                }
            }
        });
    }
}
