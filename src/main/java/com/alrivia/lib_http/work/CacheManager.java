/*
 * Stores Serializable values as Java-serialized files in a subfolder of the app's cache directory,
 * one file per key, and reads them back while they are still fresh. Both readObject and saveObject
 * go through getCacheFile, so a key always maps to the same file. Freshness comes from the file's
 * last-modified time, and a failed read or write gives null or false instead of an exception.
 */
package com.alrivia.lib_http.work;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Keeps Serializable results in files of the app's cache dir, one file per cache key. An entry
 * older than the given cache time (milliseconds) reads as absent.
 */
public final class CacheManager {

    private static final String CACHE_DIR = "rx_retrofit_cache";

    private CacheManager() {
    }

    public static Serializable readObject(Context context, String cacheKey, long cacheTime) {
        File file = getCacheFile(context, cacheKey);
        // Example: with cacheTime 60000, a file written 61000 ms ago is skipped as stale, just
        // like a missing file.
        if (!file.isFile() || System.currentTimeMillis() - file.lastModified() > cacheTime) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (Serializable) in.readObject();
        } catch (Exception e) {
            // An unreadable entry counts as a miss.
            return null;
        }
    }

    public static boolean saveObject(Context context, Serializable object, String cacheKey) {
        File file = getCacheFile(context, cacheKey);
        // Opening the stream replaces any earlier file for the key, and this resets its age.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(object);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static File getCacheFile(Context context, String cacheKey) {
        File dir = new File(context.getCacheDir(), CACHE_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String name;
        try {
            // Encoding turns characters such as "/" into %XX escapes, so a URL key becomes one
            // flat file name inside the cache folder.
            name = URLEncoder.encode(cacheKey, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            name = String.valueOf(cacheKey.hashCode());
        }
        return new File(dir, name);
    }
}
