/*
 * Generic Gson envelope for a reply that carries a status code and message, a payload of type T
 * under the data key, and a log id and a token string. Every field is public and also reachable
 * through a getter and setter pair.
 */
package com.ellevik.stockscreener.entity.base;

import com.google.gson.annotations.SerializedName;

/**
 *  wen cai response
 */

public class WenCaiResponse<T> {

    @SerializedName("status_code")
    public int statusCode;

    @SerializedName("data")
    public T data;

    @SerializedName("status_msg")
    public String statusMsg;

    /**
     * Log id string sent with the reply, kept as it arrived; nothing here parses it.
     */
    @SerializedName("logid")
    public String logId;

    @SerializedName("token")
    public String token;

    public T getData() {
        return data;
    }

    public String getLogId() {
        return logId;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public String getToken() {
        return token;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public void setToken(String token) {
        this.token = token;
    }


    /**
     * Prints status, data, message and log id; the token field is not part of the printed form.
     */
    @Override
    public String toString() {
        return "WenCaiResponse{" +
                "statusCode=" + statusCode +
                ", data=" + data +
                ", statusMsg='" + statusMsg + '\'' +
                ", logId='" + logId + '\'' +
                '}';
    }
}
