/*
 * Requests the message-centre notification list from the push service, either the newest entries
 * or entries before a given time. Both requests send the same fixed query parameters plus the push
 * app id and user id. They differ only in the "type" value, the extra "time" parameter and the
 * callback class that receives this model. onFailCallBack delivers a failure to a callback through
 * the global event bus.
 */
package com.ellevik.stockscreener.mvp.model;

import lib.net.http.client.HttpRequestFactory;
import app.shared.core.mvp.model.ModelCallbacks;
import lib.app.core.mvp.task.NotificationCallback;
import lib.app.core.mvp.task.OldNotificationCallback;
import com.alrivia.business.push.PushUtils;
import lib.app.core.event.GlobalEventBus;

import com.ellevik.stockscreener.entity.NotificationResponse;
import com.ellevik.stockscreener.mvp.model.imodel.INotificationResultModel;
import com.ellevik.stockscreener.push.bean.MyPushConstants;

public class NotificationResultModel
        implements INotificationResultModel {

    public static final String TAG           = "NotificationResultModel";

    public final void onFailCallBack(ModelCallbacks.Callback callback, Exception e) {
        // A null callback or a null exception is dropped without posting anything.
        if (callback == null || e == null) {
            return;
        }
        // The onFailed call is wrapped in a lambda and posted, so it runs when the event bus runs
        // it rather than on the caller's stack.
        GlobalEventBus.post(() -> callback.onFailed(e));
    }

    @Override
    public void requestNewNotificationList(ModelCallbacks.Callback<NotificationResponse> callback) {
        HttpRequestFactory.get()
                .url("http://push-center.example/interface/main.php")
                .addParam("mod", "msgCenter")
                .addParam("req", "common")
                .addParam("appid", PushUtils.INSTANCE.getAppId())
                .addParam("userid", MyPushConstants.PUSH_USER_ID)
                .addParam("cate", "1")
                .addParam("platform", "android")
                .addParam("type", "new")
                .build(null)
                .enqueue(new NotificationCallback(this, callback));
    }

    @Override
    public void requestPreNotificationList(String endTime, ModelCallbacks.Callback<NotificationResponse> callback) {
        // endTime is sent unchanged as the "time" parameter together with type "old", and the
        // reply goes to OldNotificationCallback.
        HttpRequestFactory.get()
                .url("http://push-center.example/interface/main.php")
                .addParam("mod", "msgCenter")
                .addParam("req", "common")
                .addParam("appid", PushUtils.INSTANCE.getAppId())
                .addParam("userid", MyPushConstants.PUSH_USER_ID)
                .addParam("cate", "1")
                .addParam("platform", "android")
                .addParam("type", "old")
                .addParam("time", endTime)
                .build(null)
                .enqueue(new OldNotificationCallback(this, callback));
    }



}
