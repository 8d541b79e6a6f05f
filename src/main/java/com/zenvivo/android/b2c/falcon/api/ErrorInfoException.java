package com.zenvivo.android.b2c.falcon.api;

import androidx.annotation.Nullable;

/**
 * Thrown by an API invoker to answer its call with a given error; the API manager turns it into
 * the callback model with toModel.
 */
public class ErrorInfoException extends Exception {

    private final ErrorInfo errorInfo;
    @Nullable
    private final String extraMessage;

    public ErrorInfoException(ErrorInfo errorInfo, @Nullable String extraMessage) {
        super(errorInfo.getErrorMessage() + (extraMessage == null ? "" : ": " + extraMessage));
        this.errorInfo = errorInfo;
        this.extraMessage = extraMessage;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public CallBackModel toModel() {
        return new CallBackModel(errorInfo, extraMessage);
    }
}
