/*
 * Unchecked exception type, with or without a message, for server errors.
 */
package com.evtanix.android.monitor.utils.request.exception;

public class ServerErrorException extends RuntimeException {
    public ServerErrorException() {
    }

    public ServerErrorException(String message) {
        super(message);
    }
}
