package app.common.core.mvp.presenter;

import app.common.core.mvp.view.OptionView;
import app.core.common.mvp.base.AlertPresenter;
import app.shared.core.mvp.model.ModelCallbacks;

import com.ellevik.stockscreener.entity.OptionChainResponse;
import com.ellevik.stockscreener.entity.OptionGridResponse;
import com.ellevik.stockscreener.entity.OptionPowerResponse;
import com.ellevik.stockscreener.mvp.model.OptionModel;

/**
 * Presenter of a stock's options tab: loads the power gauge, the order-flow grid and the option
 * chain (of the nearest expiration, or of a chosen one in seconds) through OptionModel, and hands
 * each answer or error to the tab while it is attached. A failed power load leaves the gauge as it
 * is.
 */
public class OptionPresenter extends AlertPresenter<OptionView> {

    private final OptionModel model = new OptionModel();

    public void loadPower(String code) {
        model.loadOptionPower(code, new ModelCallbacks.Callback<OptionPowerResponse>() {
            @Override
            public void onSuccess(OptionPowerResponse result) {
                if (isViewAttached()) {
                    getView().onPowerLoaded(result);
                }
            }

            @Override
            public void onFailed(Exception e) {
            }
        });
    }

    /** The grid of the given page; the tab shows the first page only, OptionModel asks for it. */
    public void loadGrid(String code, int page) {
        model.loadOptionGrid(code, new ModelCallbacks.Callback<OptionGridResponse>() {
            @Override
            public void onSuccess(OptionGridResponse result) {
                if (isViewAttached()) {
                    getView().onGridLoaded(result);
                }
            }

            @Override
            public void onFailed(Exception e) {
                if (isViewAttached()) {
                    getView().onGridError(e);
                }
            }
        });
    }

    public void loadChain(String code) {
        loadChain(code, 0L);
    }

    /** The chain of one expiration date in seconds; 0 asks for the nearest. */
    public void loadChain(String code, long expiration) {
        model.loadOptionChain(code, expiration, new ModelCallbacks.Callback<OptionChainResponse>() {
            @Override
            public void onSuccess(OptionChainResponse result) {
                if (isViewAttached()) {
                    getView().onChainLoaded(result);
                }
            }

            @Override
            public void onFailed(Exception e) {
                if (isViewAttached()) {
                    getView().onChainError(e);
                }
            }
        });
    }
}
