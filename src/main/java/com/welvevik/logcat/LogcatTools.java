/*
 * Formats each record as one text line with a timestamp prefix and appends it to a bounded list
 * shared by all callers through the lazily created singleton.
 */
package com.welvevik.logcat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;

/**
 * Keeps the latest log and network records that com.welvevik.util.Log passes on while its
 * switches are on, in memory, oldest dropped first.
 */
public class LogcatTools {

    public static final int MAX_RECORDS = 500;

    /**
     * volatile so that the double-checked creation below publishes a fully built instance to other
     * threads.
     */
    private static volatile LogcatTools instance;

    private final LinkedList<String> records = new LinkedList<>();

    /**
     * SimpleDateFormat is not thread-safe; it is used only inside the synchronized add.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US);

    public static LogcatTools getLogcatTools() {
        if (instance == null) {
            synchronized (LogcatTools.class) {
                if (instance == null) {
                    instance = new LogcatTools();
                }
            }
        }
        return instance;
    }

    public void recordMsg(char level, String tag, String msg) {
        add(level + "/" + tag + ": " + msg);
    }

    public void netRecord(String netTag, int requestType, int func, int threadID, String msg) {
        // Gives lines such as "N/tag type=1 func=2 thread=3: msg".
        add("N/" + netTag + " type=" + requestType + " func=" + func + " thread=" + threadID + ": " + msg);
    }

    /**
     * The lock guards both the list and the formatter. Adding the 501st line removes the oldest
     * one, so the size stays at MAX_RECORDS.
     */
    private synchronized void add(String line) {
        records.add(format.format(new Date()) + " " + line);
        if (records.size() > MAX_RECORDS) {
            records.removeFirst();
        }
    }
}
