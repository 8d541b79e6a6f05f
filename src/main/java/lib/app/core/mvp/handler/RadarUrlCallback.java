/*
 * Reads RadarModel.getRadarUrl's reply into a RadarUrlEntity, with ModelReplyCallback doing status
 * checks, threading and error reporting.
 */
package lib.app.core.mvp.handler;

import com.ellevik.stockscreener.entity.RadarUrlEntity;
import com.ellevik.stockscreener.mvp.model.RadarModel;
import com.google.gson.Gson;

import app.shared.core.mvp.model.ModelCallbacks;
import lib.app.core.mvp.task.ModelReplyCallback;

/**
 * Answers RadarModel.getRadarUrl: the reply is the radar's activity pages (RadarUrlEntity).
 */
public class RadarUrlCallback extends ModelReplyCallback<RadarUrlEntity> {
    private final RadarModel model;

    public RadarUrlCallback(RadarModel model, ModelCallbacks.Callback<RadarUrlEntity> callback) {
        super("RadarModel", callback);
        this.model = model;
    }

    @Override
    protected RadarUrlEntity parse(String body) throws Exception {
        // Gson binds the whole body with no "data" unwrapping; bad JSON throws into onFailed, and
        // a whitespace-only or literal null body gives null.
        return new Gson().fromJson(body, RadarUrlEntity.class);
    }
}
