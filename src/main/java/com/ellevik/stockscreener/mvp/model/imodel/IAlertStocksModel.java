package com.ellevik.stockscreener.mvp.model.imodel;

import app.shared.core.network.quote.search.SearchResult;
import app.shared.core.mvp.model.ModelCallbacks;
import app.shared.core.mvp.listener.ResultListener;

import com.ellevik.stockscreener.entity.AlertResponse;

/**
 * Both loading and deleting alerts take a status string. addAlertOption sends all options as one
 * string. Add and delete report the outcome as a Boolean through the callback.
 */
public interface IAlertStocksModel extends ModelCallbacks {
    /**
     * get the alertStocks data
     */
    void loadAlertStocks(String status,Callback<AlertResponse> callback);

    /**
     * search stocks data
     * @param stockCode
     * @param limit
     * @param listener
     */
    void loadSearchStocks(String stockCode, String limit,ResultListener<SearchResult> listener);

    /***
     * 添加预警信息
     * @param alertName
     * @param alertType
     * @param notifyType
     * @param frequencyType
     * @param options
     * @param successCallback
     */
    void addAlertOption(String alertName, String alertType,String notifyType,String frequencyType,String options,Callback<Boolean> successCallback);


    /**
     * 删除预警信息
     * @param alertId
     */
    void deleteAlertOption(String alertId,String status,Callback<Boolean> successCallback);
}
