/*
 * Keeps one process-wide registry of ELKEventListener instances and sends each log event to all of
 * them. Callers register with addElkListener. After that, any notify*Event call passes its
 * arguments unchanged to every registered listener, synchronously on the calling thread and in
 * registration order. The leveled helpers only choose one of the level constants, from TRACE (0)
 * to FATAL (5); no level filtering happens here.
 */
package com.zenvivo.android.b2c.gms.log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ELKService {
    public static final int HDP_LOG_LEVEL_TRACE = 0;
    public static final int HDP_LOG_LEVEL_DEBUG = 1;
    public static final int HDP_LOG_LEVEL_INFO = 2;
    public static final int HDP_LOG_LEVEL_WARN = 3;
    public static final int HDP_LOG_LEVEL_ERROR = 4;
    public static final int HDP_LOG_LEVEL_FATAL= 5;

    public static ELKService getService() {
        return sInstance;
    }

    /**
     * Created eagerly when the class loads, so getService never returns null.
     */
    private static final ELKService sInstance = new ELKService();
    /**
     * Every add, remove and notify call locks on this list, and the contains check in
     * addElkListener keeps duplicates out.
     */
    private final List<ELKEventListener> mListeners = new ArrayList<>();

    public void addElkListener(ELKEventListener listener) {
        if (listener == null) {
            return;
        }

        synchronized (mListeners) {
            if (!mListeners.contains(listener)) {
                mListeners.add(listener);
            }
        }
    }

    public void notifyDebugEvent(String tag, String format, String msg, Map<String, String> kvs) {
        notifyEvent(HDP_LOG_LEVEL_DEBUG, tag, format, msg, kvs);
    }

    public void notifyErrorEvent(String tag, String format, String msg, Map<String, String> kvs) {
        notifyEvent(HDP_LOG_LEVEL_ERROR, tag, format, msg, kvs);
    }

    /**
     * Each listener runs while the list lock is held, so a slow listener delays other threads that
     * register or notify. The format argument reaches listeners as their event parameter.
     */
    public void notifyEvent(int level, String tag, String format, String msg, Map<String, String> kvs) {
        synchronized (mListeners) {
            if (mListeners.isEmpty()) {
                return;
            }

            for (ELKEventListener l : mListeners) {
                if (l != null) {
                    l.notifyEvent(level, tag, format, msg, kvs);
                }
            }
        }
    }

    public void notifyInfoEvent(String tag, String format, String msg, Map<String, String> kvs) {
        notifyEvent(HDP_LOG_LEVEL_INFO, tag, format, msg, kvs);
    }

    public void notifyWarningEvent(String tag, String format, String msg, Map<String, String> kvs) {
        notifyEvent(HDP_LOG_LEVEL_WARN, tag, format, msg, kvs);
    }

    /**
     * A null listener, or one that is not registered, is ignored; matching uses the listener's
     * equals.
     */
    public void removeElkListener(ELKEventListener listener) {
        if (listener == null) {
            return;
        }

        synchronized (mListeners) {
            if (mListeners.contains(listener)) {
                mListeners.remove(listener);
            }
        }
    }
}
