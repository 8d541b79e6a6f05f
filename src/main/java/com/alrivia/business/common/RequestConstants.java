/*
 * Holds response-map keys ("ex_data", "error_code", "result") and the success code "0" to compare
 * the error code against; only its static fields are used.
 */
package com.alrivia.business.common;

/**
 * 文件名 : RequestConstants
 */
public final class RequestConstants {
    /**
     * KEY_EX_DATA
     */
    public static final String KEY_EX_DATA = "ex_data";
    /**
     * KEY_ERR_CODE
     */
    public static final String KEY_ERR_CODE = "error_code";
    /**
     * KEY_RESULT
     */
    public static final String KEY_RESULT = "result";
    /**
     * 返回成功
     */
    public static final String CODE_SUCCEED = "0";

    private RequestConstants() {
    }
}
