/*
 * Declares notification list fetches: an older page before a fetched date for loading more, and
 * the newest list for refresh.
 */
package com.ellevik.stockscreener.mvp.model.imodel;

import app.shared.core.mvp.model.ModelCallbacks;

import com.ellevik.stockscreener.entity.NotificationResponse;

public interface INotificationResultModel extends ModelCallbacks {

    //加载更多
    void requestPreNotificationList(String fetchedDate ,Callback<NotificationResponse> callback);

    //刷新
    void requestNewNotificationList(Callback<NotificationResponse> callback);

}
