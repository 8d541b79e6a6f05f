package app.stock.common.mvp.presenter;

import com.ellevik.stockscreener.dao.AppDateBase;
import com.ellevik.stockscreener.mvp.model.MyWatchModel;

import java.util.ArrayList;

import app.core.common.mvp.base.AlertPresenter;
import app.stock.common.mvp.view.WatchListView;

/**
 * Presenter of the watch-list editor: reads the stored watch lists through MyWatchModel (the
 * database's watch-list DAO) and hands them to the page, if it is still attached.
 */
public class MyWatchListsPresenter extends AlertPresenter<WatchListView> {

    private MyWatchModel model;

    public void loadWatchListNames() {
        WatchListView view = getView();
        if (view == null) {
            return;
        }
        if (model == null) {
            model = new MyWatchModel(AppDateBase.getInstance(view.getContext()).getBuyingPowerDao());
        }
        model.getAllWatchName(lists -> {
            WatchListView current = getView();
            if (current != null) {
                current.onLoadWatchListNameFinish(lists == null ? new ArrayList<>() : lists);
            }
        });
    }
}
