/*
 * Gson-mapped record of one GMS call for ELK tracking. Each field is written under a gms_-prefixed
 * JSON key. Objects are filled through the long constructor or by setting the public fields
 * directly.
 */
package com.landevex.elk;

import com.google.gson.annotations.SerializedName;

/**
 * GMS埋点信息
 *
 */
public class GmsExtObj {
    /**
     * Keys are given explicitly, so renaming a field does not change the JSON.
     */
    @SerializedName("gms_trade_class")
    public String tradeClass;
    @SerializedName("gms_server_time")
    public Long serverTime;
    @SerializedName("gms_trace_id")
    public String traceId;
    @SerializedName("gms_context_id")
    public String contextId;
    @SerializedName("gms_all_time")
    public Long allTime;
    @SerializedName("gms_head")
    public String head;
    @SerializedName("gms_body")
    public String body;
    @SerializedName("gms_params")
    public String params;
    /**
     * A primitive int, so an unset code is written as 0 rather than left out, unlike the object
     * fields.
     */
    @SerializedName("gms_err_code")
    public int errorCode;
    @SerializedName("gms_err_msg")
    public String errorMsg;
    @SerializedName("gms_sdk_tag")
    public String sdkTag;
    /**
     * Not set by either constructor; only direct assignment fills it.
     */
    @SerializedName("gms_sdk_desc")
    public String sdkDesc;
    @SerializedName("gms_sdk_msg")
    public String sdkMsg;
    @SerializedName("gms_sdk_info")
    public String sdkInfo;

    public GmsExtObj() {}

    /**
     * Note that contextId comes before traceId here, and sdkMsg comes before sdkInfo, unlike the
     * field order. Callers must pass arguments positionally in this order.
     */
    public GmsExtObj(String tradeClass, Long serverTime, String contextId, String traceId, Long allTime, String head,
                     String body, String params, int errorCode, String errorMsg, String sdkTag, String sdkMsg,
                     String sdkInfo) {
        this.tradeClass = tradeClass;
        this.serverTime = serverTime;
        this.contextId = contextId;
        this.traceId = traceId;
        this.allTime = allTime;
        this.head = head;
        this.body = body;
        this.params = params;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.sdkTag = sdkTag;
        this.sdkMsg = sdkMsg;
        this.sdkInfo = sdkInfo;
    }
}
