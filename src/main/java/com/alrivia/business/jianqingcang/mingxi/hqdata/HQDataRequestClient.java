/*
 * Requests one row of quote data for the stock in a YKStockInfo and passes the reply to a
 * listener. requestData stores the listener, builds the request text from the real stock code and
 * market, registers this object with EventBus2 and sends the request through MiddlewareProxy.
 * Replies come back through receive, which forwards only StuffTableStruct instances to the
 * listener. onRemove unregisters from the bus and drops the listener, so no callback runs after
 * it.
 */
package com.alrivia.business.jianqingcang.mingxi.hqdata;

import com.alrivia.business.jianqingcang.YKStockInfo;
import com.zenvivo.android.b2c.gms.exception.QueueFullException;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.middleware.data.mobile.StuffTableStruct;

import unnamed.BaseStruct;
import unnamed.EventBus2;
import unnamed.LogUtil2;
import unnamed.MessageReceiver3;

/**
 * 行情数据请求客户端
 **/
public class HQDataRequestClient implements MessageReceiver3 {

    public interface OnHQDataReceiveListener {
        void onReceiveData(StuffTableStruct stuffTableStruct);
    }

    /**
     * For code X and market Y this yields "stocklist=X\n\rmarketlist=Y\n\rrowcount=1", asking for
     * a single row.
     */
    private static final String FORMAT_REQUESTTEXT = "stocklist=%s\n\rmarketlist=%s\n\rrowcount=1";

    private OnHQDataReceiveListener mOnHQDataReceiveListener;

    private YKStockInfo mYKStockInfo;

    public HQDataRequestClient(YKStockInfo stockInfo) {
        this.mYKStockInfo = stockInfo;
    }

    @Override
    public void request() {

    }

    private void analyHangqingData(BaseStruct baseStruct) {
        // Unchecked cast; receive only calls this after its instanceof check.
        StuffTableStruct stuffTableStruct = (StuffTableStruct)baseStruct;
        if(mOnHQDataReceiveListener != null) {
            mOnHQDataReceiveListener.onReceiveData(stuffTableStruct);
        }
    }

    public void onRemove() {
        LogUtil2.info("cleared_stocks", "HQDataRequestClient onRemove");
        EventBus2.unregister(this);
        mOnHQDataReceiveListener = null;
    }

    @Override
    public void receive(BaseStruct baseStruct) {
        // Any other struct type is ignored.
        if(baseStruct instanceof StuffTableStruct) {
            analyHangqingData(baseStruct);
        }
    }

    public void requestData(OnHQDataReceiveListener listener) {
        // Returns before storing the listener, so with missing stock info the listener is never
        // called.
        if (mYKStockInfo == null || mYKStockInfo.mStockCode == null) {
            return;
        }
        mOnHQDataReceiveListener = listener;
        String requestText = String.format(
                FORMAT_REQUESTTEXT, mYKStockInfo.mRealStockCode, mYKStockInfo.mMarket);
        try {
            // EventBus2.register(this) runs as an argument before the request is sent, so this
            // object is already registered when the reply comes; on QueueFullException the error
            // is only logged and the listener stays set with no reply coming.
            MiddlewareProxy.request(
                    2250,
                    1307,
                    EventBus2.register(this),
                    requestText, true, false);
        } catch (QueueFullException e) {
            LogUtil2.printStackTrace(e);
        }
    }
}
