/*
 * Integer codes used when talking to the native library: start and request results, channel
 * events, response results, license versions, channel types, channel operations and service types.
 * HdpClient imports them statically. Request results feed its error-code map, event codes drive
 * eventCallback's switch, response codes split rspCallback, and HDP_CHANNEL_TYPE_GMS is the group
 * argument of StartChannel.
 */
package com.zenvivo.android.b2c.gms.hdp;

public final class HdpTypes {

    private HdpTypes() {
    }

    public static final int HDP_START_CHANNEL_CODE_OK = 0;
    public static final int HDP_START_CHANNEL_CODE_ADDR = 1;
    public static final int HDP_START_CHANNEL_CODE_CLIENT = 2;
    public static final int HDP_START_CHANNEL_CODE_INIT = 3;
    public static final int HDP_START_CHANNEL_CODE_SESSION = 4;
    public static final int HDP_START_CHANNEL_CODE_CHANNEL = 5;

    /**
     * sendRequest treats 0 as success. Codes 1 to 5 are translated to client error codes in
     * HdpClient's constructor, and any other nonzero value falls back to -3.
     */
    public static final int HDP_COMMON_REQUEST_CODE_OK = 0;
    public static final int HDP_COMMON_REQUEST_CODE_CONTEXT = 1;
    public static final int HDP_COMMON_REQUEST_CODE_PACKET = 2;
    public static final int HDP_COMMON_REQUEST_CODE_SESSION = 3;
    public static final int HDP_COMMON_REQUEST_CODE_INIT = 4;
    public static final int HDP_COMMON_REQUEST_CODE_CHANNEL = 5;

    /**
     * Matched against the native eventCode in eventCallback. Codes 3, 7 and -1 have no case there,
     * so they reach only the HdpEventChangeListener.
     */
    public static final int HDP_CHANNEL_EVENT_CODE_AUTH_OK = 0;
    public static final int HDP_CHANNEL_EVENT_CODE_AUTH_FAIL = 1;
    public static final int HDP_CHANNEL_EVENT_CODE_AUTH_FORMAT_ERROR = 2;
    public static final int HDP_CHANNEL_EVENT_CODE_FAILED = 3;
    public static final int HDP_CHANNEL_EVENT_CODE_DISCON = 4;
    public static final int HDP_CHANNEL_EVENT_CODE_RECON = 5;
    public static final int HDP_CHANNEL_EVENT_CODE_CONNECT = 6;
    public static final int HDP_CHANNEL_EVENT_CODE_PROXY_ERR = 7;
    public static final int HDP_CHANNEL_EVENT_CODE_AUTH_OUT = 8;
    public static final int HDP_CHANNEL_EVENT_CODE_WAIT = -1;

    public static final int HDP_LICENSE_V3 = 3;
    public static final int HDP_LICENSE_V4 = 4;

    /**
     * rspCallback dispatches data on OK, reports -1 on TIMEOUT and reports 2 for any other value.
     */
    public static final int HDP_RESPONSE_CODE_OK = 0;
    public static final int HDP_RESPONSE_CODE_TIMEOUT = 1;

    /**
     * startChannel always passes GMS as the group id.
     */
    public static final int HDP_CHANNEL_TYPE_GMS = 0;
    public static final int HDP_CHANNEL_TYPE_MDS = 1;


    public static final int HDP_CHANNEL_OPERATE_RECONNECT_100 = 0;
    public static final int HDP_CHANNEL_OPERATE_RECONNECT = 1;
    public static final int HDP_CHANNEL_OPERATE_NOTHING = 2;


    // ###################### 服务类型 ##############
    /*##### quotation request*/
    public static final int HDP_SERVICE_REQUEST_QUOTATION = 10;
    public static final int HDP_SERVICE_REQUEST_SUBSCRIBE = 11;
    public static final int HDP_SERVICE_REQUEST_SORT = 12;
    public static final int HDP_SERVICE_REQUEST_INDICATOR = 13;
    public static final int HDP_SERVICE_REQUEST_INDEXSUB = 21;
    public static final int HDP_SERVICE_REQUEST_EXTEND = 61;

    /*##### trade request*/
    public static final int HDP_SERVICE_LOGIN_AUTHENTICATE = 0x01;
    /**
     * Written as hex: 0x2b is 43 and 0x2c is 44, while LOGIN_AUTHENTICATE is 1.
     */
    public static final int HDP_SERVICE_TRADE_LOGIN = 0x2b;
    public static final int HDP_SERVICE_TRADE_COMMON = 0x2c;

    /*##### push request*/
    public static final int HDP_SERVICE_PUSH_SYSTEM = 1000;
    public static final int HDP_SERVICE_PUSH_SYSTEM_RSP = 1001;
    public static final int HDP_SERVICE_UNIVERSAL_SUBSCRIBE = 51;
    // ###################### 服务类型结束 ##############

}
