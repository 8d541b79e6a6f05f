/*
 * Reads RadarModel.loadRadarList's reply into a RadarEntity, with ModelReplyCallback doing status
 * checks, threading and error reporting.
 */
package lib.app.core.mvp.handler;

import com.ellevik.stockscreener.entity.RadarEntity;
import com.ellevik.stockscreener.mvp.model.RadarModel;
import com.google.gson.Gson;

import app.shared.core.mvp.model.ModelCallbacks;
import lib.app.core.mvp.task.ModelReplyCallback;

/**
 * Answers RadarModel.loadRadarList: the reply is the radar's signal list (RadarEntity).
 */
public class RadarListCallback extends ModelReplyCallback<RadarEntity> {
    private final RadarModel model;

    public RadarListCallback(RadarModel model, ModelCallbacks.Callback<RadarEntity> callback) {
        super("RadarModel", callback);
        this.model = model;
    }

    @Override
    protected RadarEntity parse(String body) throws Exception {
        // Gson binds the whole body; a parse error throws into onFailed, and a whitespace-only or
        // literal null body yields null.
        return new Gson().fromJson(body, RadarEntity.class);
    }
}
