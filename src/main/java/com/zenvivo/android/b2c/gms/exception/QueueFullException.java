/*
 * Checked exception for a full queue; its four constructors only pass an optional message and
 * cause on to Exception.
 */
package com.zenvivo.android.b2c.gms.exception;

/**
 * 队列已满异常
 */
public class QueueFullException extends Exception {
    public QueueFullException() {
    }

    public QueueFullException(String detailMessage) {
        super(detailMessage);
    }

    public QueueFullException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public QueueFullException(Throwable throwable) {
        super(throwable);
    }
}
