/*
 * Gson fills the three fields from an answer, and callers check isSuccess before they read data,
 * whose type is the generic parameter.
 */
package com.evtanix.android.monitor.uploads.client.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of the monitor server's answers; status code 0 is success.
 */
@Keep
public class BaseResponseBean<T> {

    /**
     * The -1 start makes an answer without "status_code" read as a failure, because isSuccess only
     * accepts 0.
     */
    @SerializedName("status_code")
    private int statusCode = -1;

    @SerializedName("status_msg")
    private String statusMessage;

    @SerializedName("data")
    private T data;

    public boolean isSuccess() {
        return statusCode == 0;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public T getData() {
        return data;
    }
}
