/*
 * Generic Gson envelope for a server reply. The status code and message keys map to statusCode and
 * msg, and a payload of type T may arrive under either the result key or the data key, each read
 * by its own getter.
 */
package com.ellevik.stockscreener.entity.base;

import com.google.gson.annotations.SerializedName;

/**
 *  User response
 */

public class UserResponse<T> {

    @SerializedName("status_code")
    public int statusCode;

    @SerializedName("status_msg")
    public String msg;

    /**
     * Shares type T with data; the caller reads whichever key its endpoint fills, because Gson
     * leaves a missing key's field null.
     */
    @SerializedName("result")
    public T result;

    @SerializedName("data")
    public T data;

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Includes both payload slots, so a log line shows which key was actually filled.
     */
    @Override
    public String toString() {
        return "UserResponse{" +
                "statusCode=" + statusCode +
                ", msg='" + msg + '\'' +
                ", result=" + result +
                ", data=" + data +
                '}';
    }
}
