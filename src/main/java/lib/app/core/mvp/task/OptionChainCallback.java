package lib.app.core.mvp.task;

import com.ellevik.stockscreener.entity.OptionChainResponse;
import com.ellevik.stockscreener.mvp.model.OptionModel;

import app.shared.core.mvp.model.ModelCallbacks;

/**
 * Answers OptionModel.loadOptionChain: the reply is read into an OptionChainResponse, whose chain the model then narrows to the strikes around the first inflection point (searchInflectionPoint).
 */
public class OptionChainCallback extends ModelReplyCallback<OptionChainResponse> {
    private final OptionModel model;

    public OptionChainCallback(OptionModel model, ModelCallbacks.Callback<OptionChainResponse> callback) {
        super("OptionModel", callback);
        this.model = model;
    }

    @Override
    protected OptionChainResponse parse(String body) throws Exception {
        OptionChainResponse response = new OptionChainResponse().parseFromJson(body);
        model.searchInflectionPoint(response);
        return response;
    }
}
