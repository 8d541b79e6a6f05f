/*
 * Receives one log event with its level, tag, event, message and key-values.
 */
package com.zenvivo.android.b2c.gms.log;

import java.util.Map;

public interface ELKEventListener {
    void notifyEvent(int level, String tag, String event, String msg, Map<String, String> kvs);
}
