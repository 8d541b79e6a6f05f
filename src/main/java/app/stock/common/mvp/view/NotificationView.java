package app.stock.common.mvp.view;

import app.core.common.mvp.base.BaseView;

import com.ellevik.stockscreener.entity.NotificationEntity;

import java.util.List;

/** The notification centre: the first page (replacing the list), a further page, or a failed load; total is the server's count. */
public interface NotificationView extends BaseView {

    void onLoadNotificationsFinish(List<NotificationEntity> list, int total);

    void onLoadMoreNotificationsFinish(List<NotificationEntity> list, int total);

    void onLoadNotificationsFailed();
}
