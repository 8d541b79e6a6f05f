/*
 * Turns the assistant page's reply into AIAssistantData. The inherited ModelReplyCallback gets the
 * model tag and the caller's callback, and parse maps the part that dataOf picks from the body
 * with a new Gson.
 */
package app.stock.core.mvp.callback;

import com.ellevik.stockscreener.entity.AIAssistantData;
import com.ellevik.stockscreener.mvp.model.AIAssistantModel;
import com.google.gson.Gson;

import app.shared.core.mvp.model.ModelCallbacks;
import lib.app.core.mvp.task.ModelReplyCallback;

/**
 * Answers AIAssistantModel.requestAIAssistantListData: the reply's data object is the assistant page's lists (AIAssistantData).
 */
public class AIAssistantCallback extends ModelReplyCallback<AIAssistantData> {
    private final AIAssistantModel model;

    public AIAssistantCallback(AIAssistantModel model, ModelCallbacks.Callback<AIAssistantData> callback) {
        super("AIAssistantModel", callback);
        this.model = model;
    }

    @Override
    protected AIAssistantData parse(String body) throws Exception {
        // The result type is fixed by the class literal, so the reply's data must match
        // AIAssistantData's fields.
        return new Gson().fromJson(dataOf(body), AIAssistantData.class);
    }
}
