package com.zenvivo.android.b2c.falcon.util;

import java.io.File;

/**
 * Deletes files and folders of the mini-app cache; each call answers whether the path is gone.
 */
public class FileDeleteUtils {

    public static boolean deleteFile(String path) {
        return path == null || deleteFile(new File(path));
    }

    public static boolean deleteFile(File file) {
        return file == null || !file.exists() || (file.isFile() && file.delete());
    }

    /**
     * Deletes what a folder holds and keeps the folder itself.
     */
    public static boolean deleteAllInDir(String dirPath) {
        File dir = dirPath == null ? null : new File(dirPath);
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return true;
        }
        boolean result = true;
        for (File child : children) {
            result &= child.isDirectory() ? deleteDir(child) : child.delete();
        }
        return result;
    }

    /**
     * Deletes a folder with everything in it.
     */
    public static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return true;
        }
        if (!dir.isDirectory()) {
            return false;
        }
        return deleteAllInDir(dir.getPath()) && dir.delete();
    }
}
