/*
 * Declares paged loading of option order flow by detail type, stock code and name, answered as
 * OptionGridResponse.
 */
package com.ellevik.stockscreener.mvp.model.imodel;

import app.shared.core.mvp.model.ModelCallbacks;

import com.ellevik.stockscreener.entity.OptionGridResponse;

public interface IOptionOrderFlowModel extends ModelCallbacks {
    /**
     * 加载option order flow
     */
    void loadOptionOrder(String detailType, String stockCode, int limit, int startPos, String stockName, Callback<OptionGridResponse> callback);

}
