package com.zenvivo.android.b2c.tools.loggerupload.utils;

import unnamed.NamedLogger;
import unnamed.LoggerManager;

public class Log {

    private static final String LOG_NAME = "elk";

    /**
     * Every call looks up the same logger by its fixed name.
     */
    public static NamedLogger get() {
        return LoggerManager.getLogger(LOG_NAME);
    }

}
