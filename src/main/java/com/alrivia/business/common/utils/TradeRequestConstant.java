/*
 * Holds only static constants: response codes for trade requests and a repeat interval. The
 * private constructor means it is never instantiated.
 */
package com.alrivia.business.common.utils;

public class TradeRequestConstant {

    public static final int WEITUO_LOGIN_ERR = 3000; //委托登录返回

    public static final int SUBMIT_ORDER_SUCCESS = 3006;    // 下单返回
    public static final int CANCEL_ORDER_SUCCESS = 3008;    // 撤单返回
    public static final int REQUEST_CANBUY_SUCCESS = 3009;  // 下单查询可用资金返回
    public static final int MODIFY_ORDER_SUCCESS = 3096;    // 修改委托返回
    // 避免重复请求的间隔毫秒数
    public static final long REQUEST_REPEAT_TIME = 2000L;

    private TradeRequestConstant() {
    }
}
