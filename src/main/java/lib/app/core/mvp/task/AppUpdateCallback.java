/*
 * Reads MainModel.requestUpdate's JSON reply into an UpdateInfoResponse; ModelReplyCallback
 * handles status, empty body, threading and error reporting.
 */
package lib.app.core.mvp.task;

import com.ellevik.stockscreener.entity.UpdateInfoResponse;
import com.ellevik.stockscreener.mvp.model.MainModel;
import com.google.gson.Gson;

import app.shared.core.mvp.model.ModelCallbacks;

/**
 * Answers MainModel.requestUpdate: the reply is the update state, text and download link as JSON.
 */
public class AppUpdateCallback extends ModelReplyCallback<UpdateInfoResponse> {
    private final MainModel model;

    public AppUpdateCallback(MainModel model, ModelCallbacks.Callback<UpdateInfoResponse> callback) {
        super("MainModel", callback);
        this.model = model;
    }

    @Override
    protected UpdateInfoResponse parse(String body) {
        UpdateInfoResponse result = new Gson().fromJson(body, UpdateInfoResponse.class);
        // Gson returns null for a body of only whitespace or the literal null; throwing turns that
        // into onFailed rather than onSuccess with null.
        if (result == null) {
            throw new IllegalStateException("MainModel reply is empty JSON");
        }
        return result;
    }
}
