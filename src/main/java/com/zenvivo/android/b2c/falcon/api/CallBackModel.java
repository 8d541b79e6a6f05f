/*
 * Result sent back for an API call, serialized by Gson under the keys errCode, errMsg and data. It
 * is built either from an ErrorInfo, optionally with extra text, or from a success payload.
 */
package com.zenvivo.android.b2c.falcon.api;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class CallBackModel {
    @SerializedName("errCode")
    private int errorCode;
    @SerializedName("errMsg")
    @Nullable
    private String errorMessage;
    @SerializedName("data")
    @Nullable
    private Object data;

    public CallBackModel(ErrorInfo errorInfo) {
        this(errorInfo, null);
    }

    /**
     * Appends the extra text after a colon only when it is non-empty; JSAPI_NOT_SUPPORT with
     * "foo.bar is not support" gives code 100 and message "jsapi not supported: foo.bar is not
     * support".
     */
    public CallBackModel(ErrorInfo errorInfo, @Nullable String extraMessage) {
        this.errorCode = errorInfo.getErrorCode();
        this.errorMessage = errorInfo.getErrorMessage();
        if (!TextUtils.isEmpty(extraMessage)) {
            this.errorMessage += ": " + extraMessage;
        }
    }

    /**
     * Success result: code 0 taken from OK and no message, whatever the data is, null included.
     */
    public CallBackModel(@Nullable Object data) {
        this.errorCode = ErrorInfo.OK.getErrorCode();
        this.data = data;
    }

    public CallBackModel(int errorCode, @Nullable String errorMessage, @Nullable Object data) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.data = data;
    }

    @Nullable
    public Object getData() {
        return data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Nullable
    public String getErrorMessage() {
        return errorMessage;
    }

    public void setData(@Nullable Object data) {
        this.data = data;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Returns this so a message can be set inline while building a return value.
     */
    public CallBackModel setErrorMessage(@Nullable String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }
}
