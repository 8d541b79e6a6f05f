package lib.app.core.mvp.handler;

import com.ellevik.stockscreener.mvp.model.RadarModel;

import app.shared.core.mvp.model.ModelCallbacks;
import lib.app.core.mvp.task.ModelReplyCallback;

/**
 * Answers RadarModel.cancelSub: a 2xx reply means the subscription was cancelled; the reply text is handed on.
 */
public class RadarCancelSubCallback extends ModelReplyCallback<String> {
    private final RadarModel model;

    public RadarCancelSubCallback(RadarModel model, ModelCallbacks.Callback<String> callback) {
        super("RadarModel", callback);
        this.model = model;
    }

    @Override
    protected String parse(String body) throws Exception {
        return body;
    }
}
