package com.alrivia.business.prepost.constant;

/**
 * 美股盘前盘后相关的静态常量
 */
public final class UsPrePostConstants {
    /**
     * 盘前盘后 - 是否需要请求盘前盘后行情的 key
     */
    public static final String REQUEST_KEY_NEED_PRE_POST = "needprepost";

    /**
     * 盘前盘后 - 是否需要请求盘前盘后行情的 value
     */
    public static final String REQUEST_KEY_NEED_PRE_POST_VALUE = "1";

    /**
     * 盘前盘后 - 盘前盘后请求参数的 key
     */
    public static final String REQUEST_KEY_PRE_POST = "trade_class";

    /**
     * Holds constants only. The private constructor keeps the class from being instantiated.
     */
    private UsPrePostConstants() {
    }
}
