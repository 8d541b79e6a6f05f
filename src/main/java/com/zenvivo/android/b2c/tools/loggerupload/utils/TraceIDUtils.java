package com.zenvivo.android.b2c.tools.loggerupload.utils;

import com.zenvivo.android.b2c.tools.loggerupload.time.TimeStampCreator;

import java.security.SecureRandom;
import java.util.Locale;

/** Trace ids that tie the log messages of one request together. */
public final class TraceIDUtils {

    private static final SecureRandom RANDOM = new SecureRandom();

    private TraceIDUtils() {
    }

    /**
     * 32 hex digits: the app id (4), the tid (8), the time in ms (12) and a random part (8), so ids
     * of one app and tid sort by time.
     */
    public static String genTraceID32(int appId, int tid) {
        long time = TimeStampCreator.instance().currentTimeMillis() & 0xFFFFFFFFFFFFL;
        return String.format(Locale.US, "%04x%08x%012x%08x",
                appId & 0xFFFF, tid, time, RANDOM.nextInt());
    }
}
