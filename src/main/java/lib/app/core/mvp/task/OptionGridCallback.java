/*
 * Reads the option-grid reply for one symbol into an OptionGridResponse. The symbol given at
 * construction is kept so parse can pass it to the response's parser along with the body text.
 */
package lib.app.core.mvp.task;

import com.ellevik.stockscreener.entity.OptionGridResponse;
import com.ellevik.stockscreener.mvp.model.OptionModel;

import app.shared.core.mvp.model.ModelCallbacks;

/**
 * Answers OptionModel.loadOptionGrid: the reply is read into an OptionGridResponse for the requested symbol.
 */
public class OptionGridCallback extends ModelReplyCallback<OptionGridResponse> {
    private final OptionModel model;
    private final String symbol;

    public OptionGridCallback(OptionModel model, ModelCallbacks.Callback<OptionGridResponse> callback, String symbol) {
        super("OptionModel", callback);
        this.model = model;
        this.symbol = symbol;
    }

    @Override
    protected OptionGridResponse parse(String body) throws Exception {
        // The response is built empty and then filled in place by parseFromJson; any exception
        // that parser throws leaves parse.
        OptionGridResponse response = new OptionGridResponse();
        response.parseFromJson(body, symbol);
        return response;
    }
}
