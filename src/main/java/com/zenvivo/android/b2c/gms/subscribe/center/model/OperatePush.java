/*
 * Holds one push record read by Gson: each annotated field takes a fixed snake_case JSON key, such
 * as app_id or push_type, and is exposed only through a getter. originBody and originHead have no
 * annotation and are the only fields with setters, so they can be filled in after the object is
 * built.
 */
package com.zenvivo.android.b2c.gms.subscribe.center.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class OperatePush {

    /**
     * app_id
     */
    @SerializedName(value = "app_id")
    private String appId;
    /**
     * 客户端自定义字段
     */
    @SerializedName(value = "client_self_customize")
    private Map<String, String> clientSelfCustomize;

    @SerializedName(value = "client_upload_customize")
    private Map<String, String> clientUploadCustomize;

    @SerializedName(value = "data")
    private String data;

    /**
     * Boxed Long, so it stays null when the key is absent, unlike the int fields below.
     */
    @SerializedName(value = "endtime")
    private Long endTime;

    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "key")
    private String key;

    /**
     * Primitive int fields keep 0 when their key is missing from the JSON.
     */
    @SerializedName(value = "log_type")
    private int logType;

    @SerializedName(value = "priority")
    private int priority;

    @SerializedName(value = "push_type")
    private int pushType;

    /**
     * Not bound to a named key, so a Gson mapping of it follows the field name and the Gson naming
     * policy in use.
     */
    private String originBody;

    private String originHead;

    public String getAppId() {
        return appId;
    }

    public Map<String, String> getClientSelfCustomize() {
        return clientSelfCustomize;
    }

    public Map<String, String> getClientUploadCustomize() {
        return clientUploadCustomize;
    }

    public String getData() {
        return data;
    }

    public Long getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public int getLogType() {
        return logType;
    }

    public String getOriginBody() {
        return originBody;
    }

    public void setOriginBody(String originBody) {
        this.originBody = originBody;
    }

    public String getOriginHead() {
        return originHead;
    }

    public void setOriginHead(String originHead) {
        this.originHead = originHead;
    }

    public int getPriority() {
        return priority;
    }

    public int getPushType() {
        return pushType;
    }

}
