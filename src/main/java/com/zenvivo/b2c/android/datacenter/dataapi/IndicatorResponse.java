package com.zenvivo.b2c.android.datacenter.dataapi;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of an indicator data answer: a status (0 is success), its message and the payload.
 */
@Keep
public class IndicatorResponse {
    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("status_msg")
    private String statusMsg;
    private ResponseData data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public ResponseData getData() {
        return data;
    }
}
