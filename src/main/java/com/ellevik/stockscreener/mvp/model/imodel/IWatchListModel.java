/*
 * Declares watch-list loading, deletion and reordering, each answered by its own callback
 * interface with success and failure methods. Only loading hands back data, as a Stock list.
 * Deletion and reordering take DraggableData items, and only deletion also needs a Context.
 */
package com.ellevik.stockscreener.mvp.model.imodel;

import app.shared.core.mvp.model.ModelCallbacks;

import android.content.Context;

import com.ellevik.stockscreener.entity.DraggableData;
import com.ellevik.stockscreener.entity.Stock;

import java.util.List;

public interface IWatchListModel extends ModelCallbacks {

    /**
     * 请求自选股列表
     */
    void requestWatchList(OnLoadWatchListCallback callback);

    /**
     * 删除自选股
     */
    void deleteWatchList(Context context, List<DraggableData> list, OnDeleteWatchListCallback callback);

    /**
     * 交换自选股位置
     */
    void exchangeWatchListOrder(List<DraggableData> list, OnExchangeOrderCallback callback);

    /**
     * A failure passes the exception itself rather than a message or code.
     */
    interface OnLoadWatchListCallback {
        void onSuccess(List<Stock> stockList);
        void onFailed(Exception ex);
    }

    interface OnDeleteWatchListCallback {
        void onSuccess();
        void onFailed(Exception ex);
    }

    interface OnExchangeOrderCallback {
        void onSuccess();
        void onFailed(Exception ex);
    }
}
