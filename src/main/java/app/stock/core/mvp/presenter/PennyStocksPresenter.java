/*
 * Asks PennyStocksModel for the penny-stock rows and passes a non-null list to the attached page.
 * Failures are dropped, so the page keeps whatever it already shows.
 */
package app.stock.core.mvp.presenter;

import com.ellevik.stockscreener.entity.base.BasePennyItem;
import com.ellevik.stockscreener.mvp.model.PennyStocksModel;

import java.util.List;

import app.core.common.mvp.base.AlertPresenter;
import app.shared.core.mvp.model.ModelCallbacks;
import app.stock.core.mvp.view.PennyStocksView;

/** Presenter of the penny stocks page: loads its rows (PennyStocksModel) and hands them to the page. */
public class PennyStocksPresenter extends AlertPresenter<PennyStocksView> {

    private final PennyStocksModel model = new PennyStocksModel();

    public void loadStocks() {
        model.loadPennyListItem(new ModelCallbacks.Callback<List<BasePennyItem>>() {
            @Override
            public void onSuccess(List<BasePennyItem> items) {
                // getView is null once the page is gone; the answer then goes nowhere, and a null
                // list is skipped rather than clearing the rows.
                PennyStocksView view = getView();
                if (view != null && items != null) {
                    view.setItems(items);
                }
            }

            // On failure the page gets no call at all.
            @Override
            public void onFailed(Exception e) {
            }
        });
    }
}
