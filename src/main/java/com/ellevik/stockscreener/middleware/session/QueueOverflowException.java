/*
 * Checked exception for a queue overflow; its four constructors mirror Exception's, taking no
 * arguments, a message, a cause, or both.
 */
package com.ellevik.stockscreener.middleware.session;

public class QueueOverflowException extends Exception {
    public static final long serialVersionUID = 1L;

    public QueueOverflowException() {
    }

    public QueueOverflowException(String message) {
        super(message);
    }

    public QueueOverflowException(String message, Throwable cause) {
        super(message, cause);
    }

    public QueueOverflowException(Throwable cause) {
        super(cause);
    }
}
