/*
 * Connects an alert row's delete callback to the alert page: it gets the page's presenter, shows
 * the loading state, and asks the presenter to delete the alert by its id.
 */
package app.screener.core.listener;

import com.ellevik.stockscreener.adapter.MyAlertAdapter;
import com.ellevik.stockscreener.entity.AlertResponse;
import com.ellevik.stockscreener.fragment.AlertFragment;

import app.screener.core.mvp.presenter.AlertPresenterImpl;

/** The alert row's confirmed delete: the page shows its progress and the presenter deletes the alert. */
public class AlertActionListener implements MyAlertAdapter.OnAlertDeleteListener {

    private final AlertFragment fragment;

    public AlertActionListener(AlertFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDelete(int position, AlertResponse.AlertEntity entity) {
        AlertPresenterImpl presenter = (AlertPresenterImpl) AlertFragment.getPresenter(fragment);
        // Without a presenter or an entity nothing happens, so the loading state is never shown
        // without a delete request behind it.
        if (presenter == null || entity == null) {
            return;
        }
        fragment.showLoading();
        presenter.deleteAlert(entity.getId());
    }
}
