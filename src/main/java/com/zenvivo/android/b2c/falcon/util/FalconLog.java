package com.zenvivo.android.b2c.falcon.util;

import com.zenvivo.android.middleware.logger.core.NOPLogger;

import unnamed.Logger5;
import unnamed.LoggerManager;

/**
 * The falcon module's loggers, one per area. They are looked up from the current logger factory
 * on each call, so a factory set later (FalconActivity sets one in debuggable builds) applies at
 * once; while the log status is off every call goes nowhere.
 */
public final class FalconLog {

    private static volatile boolean logOpen;

    private FalconLog() {
    }

    public static void setLogStatus(boolean open) {
        logOpen = open;
    }

    private static Logger5 get(String name) {
        if (!logOpen) {
            return NOPLogger.INSTANCE;
        }
        return LoggerManager.getLoggerFactory().getLogger(name);
    }

    public static Logger5 FALCON_MAIN() {
        return get("FalconMain");
    }

    public static Logger5 FALCON_API() {
        return get("FalconApi");
    }

    public static Logger5 FALCON_PAGE() {
        return get("FalconPage");
    }

    public static Logger5 FALCON_HUMMER() {
        return get("FalconHummer");
    }

    public static Logger5 FALCON_WEBVIEW() {
        return get("FalconWebView");
    }

    public static Logger5 FALCON_CONFIG() {
        return get("FalconConfig");
    }
}
