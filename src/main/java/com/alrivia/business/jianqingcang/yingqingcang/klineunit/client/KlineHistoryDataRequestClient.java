/*
 * Sends one history K-line request through RequestBuilder4 and receives the reply through
 * MessageReceiver3.receive. doKlineData takes the close-price and time arrays from a
 * StuffCurveStruct and passes them to the listener. The receiver unregisters from EventBus2 before
 * each request and again on each reply. The listener is dropped after one delivery, so a request
 * yields at most one callback.
 */
package com.alrivia.business.jianqingcang.yingqingcang.klineunit.client;

import android.util.Log;

import com.evtanix.middleware.data.mobile.StuffCurveStruct;
import com.landevex.entities.EQBasicStockInfo;

import unnamed.BaseStruct;
import unnamed.EventBus2;
import unnamed.EventStruct;
import unnamed.MessageReceiver3;
import unnamed.RequestBuilder4;

/**
 * k线预览控件-历史k线数据请求
 */
public class KlineHistoryDataRequestClient implements MessageReceiver3 {

    private final String TAG = getClass().getSimpleName();

    /**
     * Set by the four-argument request and cleared after the first successful delivery.
     */
    private OnKlineDataReceivedListener mOnKlineDataReceivedListener;

    public KlineHistoryDataRequestClient() {
    }

    private void doKlineData(StuffCurveStruct squ) {
        // timeArray is not null-checked and can reach the listener as null.
        double[] timeArray = squ.getDoubleData(1);
        double[] closePrice = squ.getDoubleData(11);
        if (closePrice == null){
            Log.d(TAG, "doKlineData: closePrice == null");
        }
        // When closePrice is null, the listener is kept rather than cleared.
        if (closePrice != null){
            if (mOnKlineDataReceivedListener != null){
                mOnKlineDataReceivedListener.onReceivedKlineData(closePrice,timeArray);
                mOnKlineDataReceivedListener = null;
            }
        }
    }

    @Override
    public void receive(BaseStruct bs) {
        /**
         * 先取消订阅
         */
        EventBus2.unregister(this);
        // An EventStruct reply is only logged: the listener is neither called nor cleared.
        if (bs instanceof StuffCurveStruct) {
            doKlineData((StuffCurveStruct) bs);
        } else if (bs instanceof EventStruct) {
            EventStruct es = (EventStruct) bs;
            Log.d(TAG, "receive: " + es.getDescription());
        }
    }

    /**
     * Does nothing. Requests are sent only through the four-argument overload.
     */
    @Override
    public void request() {

    }

    public void request(EQBasicStockInfo stockInfo, String klineEndTime, int klineCount, OnKlineDataReceivedListener listener) {
        // A null stock returns before the listener or subscription changes.
        if (stockInfo == null){
            return;
        }
        /**
         * 先取消订阅
         */
        EventBus2.unregister(this);
        // The request body is CRLF-separated key=value lines and begins with a CRLF.
        String pre = "\r\nstockcode=";
        String sep = "\r\n";//换行
        String market2 = sep + "marketcode=";
        String periodCount = sep + "klinecount=";
        //K线周期
        String period = sep + "klineperiod=";
        String addId = sep + "addid=";
        String ssis = sep + "ssis=";
        String nopuse = sep + "nopush=";
        String endtime = sep + "klineendtime=" + klineEndTime;

        // klineCount is sent negated, so 60 becomes klinecount=-60. Because endtime starts with
        // CRLF, the addid line reads "addid=19,". Period 5, ssis 1 and nopush 1 are fixed.
        String strKline = pre + stockInfo.mStockCode + periodCount
                + (-klineCount) + period + 5 + addId + 19 + "," + endtime + ssis + 1 + nopuse + 1
                + market2 + stockInfo.mMarket;

        // The listener is stored before sending so it is in place when receive runs.
        mOnKlineDataReceivedListener = listener;
        // Passes this receiver's EventBus2 id along with the body.
        RequestBuilder4.getInstance()
                .addToBuff(
                        2225,
                        1232,
                        EventBus2.getId(this),
                        strKline);//发请求
    }

    public interface OnKlineDataReceivedListener{
        /**
         * K线数据数组
         * @param closePrice 收盘
         * @param timeArray 时间
         */
        void onReceivedKlineData(double[] closePrice, double[] timeArray);
    }
}
