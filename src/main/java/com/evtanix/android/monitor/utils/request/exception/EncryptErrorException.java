/*
 * Unchecked exception type, with or without a message, for encryption errors.
 */
package com.evtanix.android.monitor.utils.request.exception;

public class EncryptErrorException extends RuntimeException {
    public EncryptErrorException() {
    }

    public EncryptErrorException(String message) {
        super(message);
    }
}
