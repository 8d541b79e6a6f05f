package com.evtanix.performancemonitor.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtanix.performancemonitor.PMLog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * File access of the monitor's record folders.
 */
public final class FileUtil {

    private static final String TAG = "FileUtil";

    private FileUtil() {
    }

    /**
     * The file's text, or null when it is missing or cannot be read.
     */
    @Nullable
    public static String readFile(@NonNull String filePath) {
        File file = new File(filePath);
        if (!file.isFile()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            PMLog.e(TAG, "readFile " + filePath, e);
            return null;
        }
    }

    /**
     * Names of the files in the folder, or null when it is no folder.
     */
    @Nullable
    public static String[] getChildrenFile(@NonNull String dirPath) {
        File dir = new File(dirPath);
        return dir.isDirectory() ? dir.list((d, name) -> new File(d, name).isFile()) : null;
    }

    /**
     * Deletes the files in the folder and keeps the folder.
     */
    public static void deleteAllFiles(@NonNull String dirPath) {
        File[] files = new File(dirPath).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile() && !file.delete()) {
                PMLog.w(TAG, "deleteAllFiles could not delete " + file);
            }
        }
    }
}
