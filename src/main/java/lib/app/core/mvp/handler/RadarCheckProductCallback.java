package lib.app.core.mvp.handler;

import com.ellevik.stockscreener.mvp.model.RadarModel;

import app.shared.core.mvp.model.ModelCallbacks;
import lib.app.core.mvp.task.ModelReplyCallback;

/**
 * Answers RadarModel.checkProduct: the server's verdict on the purchase, handed on as the reply text for the caller to read.
 */
public class RadarCheckProductCallback extends ModelReplyCallback<String> {
    private final RadarModel model;

    public RadarCheckProductCallback(RadarModel model, ModelCallbacks.Callback<String> callback) {
        super("RadarModel", callback);
        this.model = model;
    }

    @Override
    protected String parse(String body) throws Exception {
        return body;
    }
}
