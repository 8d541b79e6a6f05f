package com.evtanix.hxlogin.exception;

/**
 * Thrown by the login entry points (LoginFacade, AuthRequestValidator) when a login is asked for
 * without the parameters it needs; nothing is sent then.
 */
public class IllegalArgumentException extends java.lang.IllegalArgumentException {

    public IllegalArgumentException(String message) {
        super(message);
    }
}
