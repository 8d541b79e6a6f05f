/*
 * Requests the AI assistant index list from a fixed endpoint with no parameters.
 * AIAssistantCallback receives this model and the caller's callback, and handles the reply
 * asynchronously.
 */
package com.ellevik.stockscreener.mvp.model;

import lib.net.http.client.HttpRequestFactory;
import lib.net.http.client.builder.FormRequestBuilder;
import lib.net.http.client.builder.HttpRequestBuilder;
import app.shared.core.mvp.model.ModelCallbacks;
import app.stock.core.mvp.callback.AIAssistantCallback;

import com.ellevik.stockscreener.entity.AIAssistantData;
import com.ellevik.stockscreener.mvp.model.imodel.IAIAssistantModel;

public class AIAssistantModel implements IAIAssistantModel {
    public static final String TAG = "AIAssistantModel";

    @Override
    public void requestAIAssistantListData(ModelCallbacks.Callback<AIAssistantData> callback) {
        // build(null) sends the bare URL with no form fields. The cast requires the factory to
        // return a form builder.
        HttpRequestBuilder builder = HttpRequestFactory.get();
        builder.url("http://assistant.example/pangu/ai/get_index");
        ((FormRequestBuilder) builder).build(null)
                .enqueue(new AIAssistantCallback(this, callback));
    }
}
