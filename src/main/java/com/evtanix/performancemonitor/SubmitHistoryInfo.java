package com.evtanix.performancemonitor;

import com.evtanix.performancemonitor.send.SubmitHistoryFileManager;

/**
 * Uploads the exception records kept from earlier runs (the older analysis service, records sent
 * with no type prefix).
 */
public final class SubmitHistoryInfo {

    private SubmitHistoryInfo() {
    }

    public static void submitStackTraces(String dirFullPath) {
        SubmitHistoryFileManager.INSTANCE.submitStackTraces(dirFullPath, null);
    }
}
