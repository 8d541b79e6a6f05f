package com.zenvivo.android.b2c.logger.lognetcore.cache;

import com.zenvivo.android.b2c.logger.lognetcore.config.AppInfoConfig;

/**
 * One log entry of the upload buffers: it takes the app's info before it is cached, and gives the
 * one line of text that is written to the cache and uploaded.
 */
public abstract class LogMessage {

    public abstract String getLogMessageContent();

    public abstract void applyLogger(AppInfoConfig appInfoConfig);
}
