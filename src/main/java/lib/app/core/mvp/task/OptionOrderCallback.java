/*
 * Reads the option order-flow reply for one code into an OptionGridResponse, the same result type
 * as the option grid. The code given at construction goes to the parser with the body text.
 */
package lib.app.core.mvp.task;

import com.ellevik.stockscreener.entity.OptionGridResponse;
import com.ellevik.stockscreener.mvp.model.OptionOrderFlowModel;

import app.shared.core.mvp.model.ModelCallbacks;

/**
 * Answers OptionOrderFlowModel.loadOptionOrder: the reply is read into an OptionGridResponse for the requested code.
 */
public class OptionOrderCallback extends ModelReplyCallback<OptionGridResponse> {
    private final OptionOrderFlowModel model;
    private final String code;

    public OptionOrderCallback(OptionOrderFlowModel model, ModelCallbacks.Callback<OptionGridResponse> callback, String code) {
        super("OptionOrderFlowModel", callback);
        this.model = model;
        this.code = code;
    }

    @Override
    protected OptionGridResponse parse(String body) throws Exception {
        // The response is filled in place rather than returned by the parser; any exception the
        // parser throws passes out of parse.
        OptionGridResponse response = new OptionGridResponse();
        response.parseFromJson(body, code);
        return response;
    }
}
