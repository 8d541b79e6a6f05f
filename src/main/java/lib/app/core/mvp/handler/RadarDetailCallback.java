/*
 * Reads RadarDetailModel.loadRadarDetailList's reply into a RadarDetailEntity; ModelReplyCallback
 * handles status, empty bodies, threading and errors.
 */
package lib.app.core.mvp.handler;

import com.ellevik.stockscreener.entity.RadarDetailEntity;
import com.ellevik.stockscreener.mvp.model.RadarDetailModel;
import com.google.gson.Gson;

import app.shared.core.mvp.model.ModelCallbacks;
import lib.app.core.mvp.task.ModelReplyCallback;

/**
 * Answers RadarDetailModel.loadRadarDetailList: the reply is one stock's radar signals (RadarDetailEntity).
 */
public class RadarDetailCallback extends ModelReplyCallback<RadarDetailEntity> {
    private final RadarDetailModel model;

    public RadarDetailCallback(RadarDetailModel model, ModelCallbacks.Callback<RadarDetailEntity> callback) {
        super("RadarDetailModel", callback);
        this.model = model;
    }

    @Override
    protected RadarDetailEntity parse(String body) throws Exception {
        // The whole body is bound; malformed JSON throws and reaches the callback as onFailed,
        // while a whitespace-only or literal null body gives a null result.
        return new Gson().fromJson(body, RadarDetailEntity.class);
    }
}
