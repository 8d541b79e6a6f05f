/*
 * Unchecked exception type, with or without a message, for network errors.
 */
package com.evtanix.android.monitor.utils.request.exception;

public class NetErrorException extends RuntimeException {

    public NetErrorException() {
    }

    public NetErrorException(String message) {
        super(message);
    }
}
