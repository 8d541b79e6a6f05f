/*
 * Checked exception that carries an integer status code with its message; the code can be read and
 * changed after construction.
 */
package com.ellevik.stockscreener.exception;

/**
 * 自定义异常处理
 */
public class InvalidInputException extends Exception {
    public int mStatusCode;

    public InvalidInputException(String message, int statusCode) {
        super(message);
        mStatusCode = statusCode;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    public void setStatusCode(int statusCode) {
        mStatusCode = statusCode;
    }
}
