package com.evtanix.android.monitor.utils.request.exception;

/**
 * A monitor response could not be turned into its bean.
 */
public class JsonErrorException extends Exception {

    public JsonErrorException(String message) {
        super(message);
    }
}
