package com.zenvivo.android.b2c.falcon.version.bean;

/**
 * Envelope of the package server's answers; statusCode 0 means success.
 */
public class FalconHttpBean<T> {

    private int statusCode;
    private String statusMsg;
    private T data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public T getData() {
        return data;
    }
}
