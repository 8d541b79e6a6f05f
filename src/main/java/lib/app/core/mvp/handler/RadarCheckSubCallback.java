/*
 * Reads RadarModel.checkSub's reply into a CheckSubEntity; ModelReplyCallback does the status
 * checks, threading and error reporting.
 */
package lib.app.core.mvp.handler;

import com.ellevik.stockscreener.entity.CheckSubEntity;
import com.ellevik.stockscreener.mvp.model.RadarModel;
import com.google.gson.Gson;

import app.shared.core.mvp.model.ModelCallbacks;
import lib.app.core.mvp.task.ModelReplyCallback;

/**
 * Answers RadarModel.checkSub: the reply is this device's radar subscription state (CheckSubEntity).
 */
public class RadarCheckSubCallback extends ModelReplyCallback<CheckSubEntity> {
    private final RadarModel model;

    public RadarCheckSubCallback(RadarModel model, ModelCallbacks.Callback<CheckSubEntity> callback) {
        super("RadarModel", callback);
        this.model = model;
    }

    @Override
    protected CheckSubEntity parse(String body) throws Exception {
        // Binds the whole body, with no "data" unwrapping; malformed JSON throws into onFailed,
        // while a body of only whitespace or the literal null yields null for onSuccess.
        return new Gson().fromJson(body, CheckSubEntity.class);
    }
}
