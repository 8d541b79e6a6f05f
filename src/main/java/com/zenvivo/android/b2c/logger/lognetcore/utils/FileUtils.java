package com.zenvivo.android.b2c.logger.lognetcore.utils;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/** Upkeep of the log cache directories. */
public final class FileUtils {

    private FileUtils() {
    }

    /** Makes the directory when it is missing; true when it exists afterwards. */
    public static boolean checkAndMakeDir(File dir) {
        if (dir == null) {
            return false;
        }
        return dir.isDirectory() || dir.mkdirs();
    }

    /** Deletes the files of dirPath last modified more than expireMillis ago. */
    public static void deleteOutExpiresFile(String dirPath, long expireMillis) {
        File[] files = listFiles(dirPath);
        if (files == null) {
            return;
        }
        long oldest = System.currentTimeMillis() - expireMillis;
        for (File file : files) {
            if (file.lastModified() < oldest) {
                file.delete();
            }
        }
    }

    /** Keeps the maxCount newest files of dirPath and deletes the older ones. */
    public static void checkAndDeleteCacheFile(String dirPath, int maxCount) {
        File[] files = listFiles(dirPath);
        if (files == null || files.length <= maxCount) {
            return;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        for (int i = Math.max(maxCount, 0); i < files.length; i++) {
            files[i].delete();
        }
    }

    private static File[] listFiles(String dirPath) {
        if (dirPath == null) {
            return null;
        }
        File dir = new File(dirPath);
        if (!dir.isDirectory()) {
            return null;
        }
        return dir.listFiles(File::isFile);
    }
}
