/*
 * Declares the quotes list load plus live quote subscription. subscribe pairs a QuoteSubscription
 * with the QuoteListener that receives its data. unsubscribe takes only a subscription, not the
 * listener.
 */
package com.ellevik.stockscreener.mvp.model.imodel;

import app.shared.core.network.quote.QuoteSubscription;
import app.shared.core.mvp.model.ModelCallbacks;
import app.shared.core.mvp.listener.QuoteListener;

import com.ellevik.stockscreener.entity.Stock;

import java.util.List;

public interface IQuotesModel extends ModelCallbacks {

    void loadQuotesList(Callback<List<Stock>> callback);

    /**
     * 订阅
     * @param subscription 订阅请求
     * @param quoteListener 返回数据的回调
     */
    void subscribe(QuoteSubscription subscription, QuoteListener quoteListener);

    /**
     * 取消订阅
     * @param subscription 订阅请求
     */
    void unsubscribe(QuoteSubscription subscription);

}
