package com.evtanix.performancemonitor;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import unnamed.AppContext;

/**
 * Keeps exceptions that the app catches and reports itself (PageController.reportException): each
 * one is appended as a record to custom_exception/custom_exception.log in the app's files
 * directory, with its time and tag. With sendNow, the record is also written to the log at once.
 */
public final class CustomExceptionSave {

    private static final String DIR_NAME = "custom_exception";
    private static final String FILE_NAME = "custom_exception.log";

    private CustomExceptionSave() {
    }

    public static synchronized void saveCustomException(String tag, String stackTrace, boolean sendNow) {
        if (sendNow) {
            PMLog.INSTANCE.e(tag, stackTrace);
        }
        Context context = AppContext.get();
        if (context == null) {
            return;
        }
        File dir = new File(context.getFilesDir(), DIR_NAME);
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        try (FileWriter writer = new FileWriter(new File(dir, FILE_NAME), true)) {
            writer.write(System.currentTimeMillis() + " " + tag + "\n" + stackTrace + "\n");
        } catch (IOException e) {
            PMLog.INSTANCE.e(tag, "saveCustomException failed", e);
        }
    }
}
