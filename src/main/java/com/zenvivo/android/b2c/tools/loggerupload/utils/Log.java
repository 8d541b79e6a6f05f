/*
 * Hands every caller the logger that LoggerManager keeps under one fixed name.
 */
package com.zenvivo.android.b2c.tools.loggerupload.utils;

import unnamed.Logger5;
import unnamed.LoggerManager;

public class Log {

    private static final String LOG_NAME = "elk";

    public static Logger5 get() {
        return LoggerManager.getLogger(LOG_NAME);
    }

}
