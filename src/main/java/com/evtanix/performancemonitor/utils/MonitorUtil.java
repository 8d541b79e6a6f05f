package com.evtanix.performancemonitor.utils;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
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
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("MemTotal:")) {
                    return Long.parseLong(line.replaceAll("\\D+", ""));
                }
            }
        } catch (IOException | NumberFormatException e) {
            return 0L;
        }
        return 0L;
    }
}
