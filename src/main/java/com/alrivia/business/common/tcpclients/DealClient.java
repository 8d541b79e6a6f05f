/*
 * Holds constants for an order request: a formatted request template, response field keys, an
 * error flag value and a log tag, plus a logger. request() and receive() are empty, so as a
 * MessageReceiver3 it sends nothing and ignores every reply.
 */
package com.alrivia.business.common.tcpclients;

import com.alrivia.android.util.DefaultLogger;

import unnamed.BaseStruct;
import unnamed.Logger18;
import unnamed.MessageReceiver3;

public class DealClient  implements MessageReceiver3 {

    public interface CheckParamsCallback {
        // 检查出错并返回错误信息
        void checkFailed(String errMsg);
    }

    /**
     * Uses indexed placeholders 1 to 15, so String.format needs at least 15 arguments. %9$s fills
     * both accountId and zjzh, and %11$s appears before %9$s, so arguments map by index and not by
     * their order in the text. sxx and reqtype are fixed values.
     */
    public static final String REQ_STR = "kpbz=%1$s\r\n" +
                                         "wtsx=%2$s\r\n" +
                                         "sxx=0\r\n" +
                                         "marketcode=%3$s\r\n" +
                                         "mount=%4$s\r\n" +
                                         "price=%5$s\r\n" +//价格
                                         "zsjg=%6$s\r\n" +//追加价格
                                         "reqtype=196608\r\n" +
                                         "stockname=%7$s\r\n" +//名称
                                         "stockcode=%8$s" +
                                         "\r\n" +
                                         "stockType=US" +
                                         "\r\n" +
                                         "flag=%11$s\r\n" +
                                         "accountId=%9$s\r\n" +
                                         "zjzh=%9$s\r\n" +
                                         "language=%10$s\r\n" +
                                         "cver=%12$s\r\n" +//cver
                                         "kzsd=%13$s\r\n" +//控制时段
                                         "quantityType=%14$s\r\n" +//份额类型
                                         "balance=%15$s";//金额
    public static final String KEY_RET_MSG = "retmsg";
    public static final String KEY_MSG = "msg";
    public static final String KEY_HTBH = "htbh";
    public static final String KEY_ERROR_DESCRIPTION = "ErrorDescription";
    public static final String KEY_FLAGS = "action_yes";
    public static final String KEY_SHOW_YES_NO = "show_yesno";
    public static final String FLAG_ERR = "0";
    public static final String TAG = "THM_DEAL";
    public static final String FUNC_NAME = "下单请求：买入";
    /**
     * Created per instance by wrapping an Android logger with DefaultLogger.
     */
    public Logger18 mLogger = DefaultLogger.of(Logger18.ofAndroid());
    /**
     * Empty, so registering this receiver sends no request.
     */
    @Override
    public void request() {

    }

    @Override
    public void receive(BaseStruct baseStruct) {

    }
}
