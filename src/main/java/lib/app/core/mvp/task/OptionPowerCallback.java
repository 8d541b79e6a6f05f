/*
 * Reads the option-power reply for OptionModel into an OptionPowerResponse. parse passes the whole
 * body text to the response's own parser and returns what that parser gives back.
 */
package lib.app.core.mvp.task;

import com.ellevik.stockscreener.entity.OptionPowerResponse;
import com.ellevik.stockscreener.mvp.model.OptionModel;

import app.shared.core.mvp.model.ModelCallbacks;

/**
 * Answers OptionModel.loadOptionPower: the reply's otmf counts are read into an OptionPowerResponse.
 */
public class OptionPowerCallback extends ModelReplyCallback<OptionPowerResponse> {
    private final OptionModel model;

    public OptionPowerCallback(OptionModel model, ModelCallbacks.Callback<OptionPowerResponse> callback) {
        super("OptionModel", callback);
        this.model = model;
    }

    @Override
    protected OptionPowerResponse parse(String body) throws Exception {
        // The result is whatever parseFromResponse returns, and its exceptions pass out of parse.
        return new OptionPowerResponse().parseFromResponse(body);
    }
}
