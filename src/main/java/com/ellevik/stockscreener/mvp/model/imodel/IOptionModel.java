/*
 * Declares option data loads for a stock code: power, grid and chain. Each is answered with its
 * own response type through a typed callback. Only the chain load also takes a numeric stock id.
 */
package com.ellevik.stockscreener.mvp.model.imodel;

import app.shared.core.mvp.model.ModelCallbacks;

import com.ellevik.stockscreener.entity.OptionChainResponse;
import com.ellevik.stockscreener.entity.OptionGridResponse;
import com.ellevik.stockscreener.entity.OptionPowerResponse;

public interface IOptionModel extends ModelCallbacks {
    /**
     * 加载option power 数据
     */
    void loadOptionPower(String stockCode, Callback<OptionPowerResponse> callback);

    /**
     * 加载option grid 数据
     */
    void loadOptionGrid(String stockCode, Callback<OptionGridResponse> callback);

    /**
     * 加载option chain数据
     */
    void loadOptionChain(String stockCode, long stockId, Callback<OptionChainResponse> callback);

}
