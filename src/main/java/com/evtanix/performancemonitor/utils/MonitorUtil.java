package com.evtanix.performancemonitor.utils;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Device facts and ids of the monitor.
 */
public final class MonitorUtil {

    private MonitorUtil() {
    }

    /**
     * A random id of 32 hex digits, for uploads without a user.
     */
    @NonNull
    public static String randomString() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static int getNumCores() {
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * Total memory in KB, from MemTotal of /proc/meminfo; 0 when it cannot be read.
     */
    public static long getTotleMemory() {
        return readMemInfo("MemTotal:");
    }

    /**
     * Memory still available in KB, from MemAvailable of /proc/meminfo; 0 when it cannot be read.
     */
    public static long getFreeMemory() {
        return readMemInfo("MemAvailable:");
    }

    private static long readMemInfo(String key) {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith(key)) {
                    return Long.parseLong(line.replaceAll("\\D+", ""));
                }
            }
        } catch (IOException | NumberFormatException e) {
            return 0L;
        }
        return 0L;
    }

    /**
     * The current local time as "yyyy-MM-dd HH:mm:ss.SSS", the time stamp of a record.
     */
    @NonNull
    public static String getTimeString() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
    }

    /**
     * A new id that tells one exception record from every other.
     */
    @NonNull
    public static String getQualifier() {
        return randomString();
    }
}
