/*
 * Error codes and default messages used to build CallBackModel results; OK is code 0 with no
 * message, so success results carry a null errMsg. Each constant's code and message are fixed at
 * declaration and read through the getters.
 */
package com.zenvivo.android.b2c.falcon.api;

public enum ErrorInfo {
    OK(0, null),
    CANCEL(1, "cancel"),
    SYSTEM_PERMISSION_DENIED(3, "system permission denied"),
    INTERNAL_ERROR(4, "internal error"),
    JSAPI_NOT_SUPPORT(100, "jsapi not supported"),
    JSAPI_INVALID_REQUEST_DATA(101, "jsapi invalid request data"),
    JSAPI_HAS_NO_PERMISSION(102, "jsapi has no permission"),
    EXCEED_MAX_FILE_SIZE(603301, "exceed max file size"),
    NO_SUCH_FILE(1300002, "no such file or directory");
    private final int errorCode;
    private final String errorMessage;

    ErrorInfo(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
