/*
 * Declares the model contract for AI assistant list data, delivered as AIAssistantData through a
 * typed callback.
 */
package com.ellevik.stockscreener.mvp.model.imodel;

import app.shared.core.mvp.model.ModelCallbacks;

import com.ellevik.stockscreener.entity.AIAssistantData;

public interface IAIAssistantModel extends ModelCallbacks {
    void requestAIAssistantListData(ModelCallbacks.Callback<AIAssistantData> callback);
}
