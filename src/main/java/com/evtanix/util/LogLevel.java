package com.evtanix.util;

/**
 * The build's log levels. LogUtil2 emits a line of level L only while its level is >= L
 * (verbose 100, info 90, warn 80, debug 70, error 50): RELEASE logs nothing, DEBUG logs debug
 * and error lines, INTRANET (in-house builds) logs everything.
 */
public enum LogLevel {
    RELEASE(0),
    DEBUG(70),
    INTRANET(100);

    private final int value;

    LogLevel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
