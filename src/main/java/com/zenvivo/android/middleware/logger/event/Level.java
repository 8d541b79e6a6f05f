package com.zenvivo.android.middleware.logger.event;

/**
 * Log levels of the middleware logger. A logger set to a level writes that level and the ones
 * above it; NULL is above all, so a logger at NULL writes nothing. value / 10 is the HDP SDK
 * level (0 trace .. 4 error).
 */
public enum Level {
    NULL(Integer.MAX_VALUE),
    VERBOSE(0),
    DEBUG(10),
    INFO(20),
    WARN(30),
    ERROR(40);

    private final int value;

    Level(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
