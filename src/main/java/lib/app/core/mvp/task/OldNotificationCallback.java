/*
 * Turns the reply to the older-notifications request into a NotificationResponse with Gson. That
 * reply is the page before a given time. The result type and the parsing match
 * NotificationCallback; only the request it answers differs.
 */
package lib.app.core.mvp.task;

import com.ellevik.stockscreener.entity.NotificationResponse;
import com.ellevik.stockscreener.mvp.model.NotificationResultModel;
import com.google.gson.Gson;

import app.shared.core.mvp.model.ModelCallbacks;

/**
 * Answers NotificationResultModel.requestPreNotificationList: the reply is the page of notifications before the given time as JSON.
 */
public class OldNotificationCallback extends ModelReplyCallback<NotificationResponse> {
    private final NotificationResultModel model;

    public OldNotificationCallback(NotificationResultModel model, ModelCallbacks.Callback<NotificationResponse> callback) {
        super("NotificationResultModel", callback);
        this.model = model;
    }

    @Override
    protected NotificationResponse parse(String body) {
        NotificationResponse result = new Gson().fromJson(body, NotificationResponse.class);
        // An empty or blank body makes Gson return null, and throwing here keeps a null response
        // from being returned by parse.
        if (result == null) {
            throw new IllegalStateException("NotificationResultModel reply is empty JSON");
        }
        return result;
    }
}
