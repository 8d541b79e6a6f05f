/*
 * Forwards log records over a socket connection. log maps a Level to a numeric type, prefixes the
 * message with the logger name, wraps it in a LogBean inside a "log" WSMsg, and sends it as JSON
 * through the shared MessageBroker. One instance is created lazily with double-checked locking.
 * destroy only clears that reference, so the next getInstance builds a fresh manager that calls
 * MessageBroker.getInstance() again.
 */
package com.zenvivo.android.b2c.falcon.util.log;

import com.didi.hummer.devtools.bean.LogBean;
import com.didi.hummer.devtools.bean.WSMsg;
import com.zenvivo.android.middleware.logger.event.Level;

import unnamed.FormattingTuple;
import com.zenvivo.android.b2c.dslrender.render.utility.GsonUtil;
import unnamed.MessageBroker;

public class FalconLogManager {

    private MessageBroker wsManager = MessageBroker.getInstance();
    /**
     * Volatile so the double-checked read in getInstance sees a fully constructed object and not a
     * half-initialised one.
     */
    private static volatile FalconLogManager instance;

    private void connectWebSocket(String url) {
        wsManager.connect(url, result -> {

        });
    }

    public static FalconLogManager getInstance() {
        if (instance == null) {
            synchronized (FalconLogManager.class) {
                if (instance == null) {
                    instance = new FalconLogManager();
                }
            }
        }
        return instance;
    }

    public void connect() {
        connectWebSocket("");
    }

    public void destroy() {
        instance = null;
    }

    public void log(Level level, String name, FormattingTuple msg) {
        int type;
        // Example: WARN becomes type 4, NULL and VERBOSE share type 1, and any level not listed
        // falls to 0.
        switch (level) {
            case DEBUG:
                type = 2;
                break;
            case INFO:
                type = 3;
                break;
            case WARN:
                type = 4;
                break;
            case ERROR:
                type = 5;
                break;
            case NULL:
            case VERBOSE:
                type = 1;
                break;
            default:
                type = 0;
                break;
        }
        sendLog2Cli(new LogBean(type, name + ": " + msg.getMessage()));
    }

    public void sendLog2Cli(LogBean bean) {
        WSMsg<LogBean> wsMsg = new WSMsg<>("log", bean);
        wsManager.send(GsonUtil.toJson(wsMsg));
    }
}
