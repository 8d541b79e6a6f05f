/*
 * Pages through notifications with one cursor, oldestTime, taken from the last entry of each
 * loaded page. A refresh resets the cursor, and load-more requests the notifications before it and
 * then moves it. Each result reaches the view only if the view is still attached when the answer
 * arrives.
 */
package app.stock.common.mvp.presenter;

import app.core.common.mvp.base.AlertPresenter;
import app.shared.core.mvp.model.ModelCallbacks;
import app.stock.common.mvp.view.NotificationView;

import com.ellevik.stockscreener.entity.NotificationEntity;
import com.ellevik.stockscreener.entity.NotificationResponse;
import com.ellevik.stockscreener.mvp.model.NotificationResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the notification centre: the newest notifications (refresh), and the ones before
 * the oldest loaded (load more, by that notification's time), through NotificationResultModel; a
 * failure of either tells the page.
 */
public class NotificationPresenter extends AlertPresenter<NotificationView> {

    private final NotificationResultModel model = new NotificationResultModel();
    /**
     * Time of the last notification loaded so far. It stays null until a refresh returns a
     * non-empty page, and while it is null, load-more falls back to a refresh.
     */
    private String oldestTime;

    public void refreshNotifications() {
        model.requestNewNotificationList(new ModelCallbacks.Callback<NotificationResponse>() {
            @Override
            public void onSuccess(NotificationResponse response) {
                List<NotificationEntity> list = listOf(response);
                // A refresh restarts the cursor, so an empty page sets it back to null.
                oldestTime = timeOfLast(list, null);
                if (isViewAttached()) {
                    // A null answer reports a total of 0.
                    getView().onLoadNotificationsFinish(list, response == null ? 0 : response.getSum());
                }
            }

            @Override
            public void onFailed(Exception e) {
                if (isViewAttached()) {
                    getView().onLoadNotificationsFailed();
                }
            }
        });
    }

    public void loadMoreNotifications() {
        if (oldestTime == null) {
            refreshNotifications();
            return;
        }
        model.requestPreNotificationList(oldestTime, new ModelCallbacks.Callback<NotificationResponse>() {
            @Override
            public void onSuccess(NotificationResponse response) {
                List<NotificationEntity> list = listOf(response);
                // An empty further page keeps the old cursor, so the next load-more asks from the
                // same time again.
                oldestTime = timeOfLast(list, oldestTime);
                if (isViewAttached()) {
                    getView().onLoadMoreNotificationsFinish(list, response == null ? 0 : response.getSum());
                }
            }

            @Override
            public void onFailed(Exception e) {
                if (isViewAttached()) {
                    getView().onLoadNotificationsFailed();
                }
            }
        });
    }

    /**
     * A null answer or a null list becomes an empty list, so the cursor step and the view never
     * get null.
     */
    private static List<NotificationEntity> listOf(NotificationResponse response) {
        return response == null || response.getList() == null ? new ArrayList<>() : response.getList();
    }

    private static String timeOfLast(List<NotificationEntity> list, String fallback) {
        return list.isEmpty() ? fallback : list.get(list.size() - 1).time;
    }
}
