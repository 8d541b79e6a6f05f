/*
 * Reports app memory, heap use, CPU core count and total device memory from Android APIs, the Java
 * runtime, and /sys and /proc files. Each method stands alone and, on failure, logs under
 * "Monitor.Memory" and returns a fallback: 0, -1 or 1. getAppPssMb on older releases needs
 * HxMonitor.instance to be set; without it, it returns 0.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Debug;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.regex.Pattern;

public final class MemoryMonitor {
    public static int getAppPssMb() {
        Debug.MemoryInfo info;
        try {
            // Above API P it reads this process through Debug.getMemoryInfo; on P and below it
            // asks ActivityManager for this pid instead.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                info = new Debug.MemoryInfo();
                Debug.getMemoryInfo(info);
            } else {
                ActivityManager am = getActivityManager();
                if (am == null) {
                    return 0;
                }
                Debug.MemoryInfo[] infos = am.getProcessMemoryInfo(new int[]{android.os.Process.myPid()});
                info = infos != null && infos.length > 0 ? infos[0] : null;
            }
            int totalKb = info != null ? info.getTotalPss() : 0;
            // PSS arrives in kB, so integer division gives MB: 153600 gives 150. A negative total
            // gives 0.
            return totalKb >= 0 ? totalKb / 1024 : 0;
        } catch (Exception e) {
            LogWriter2.errorWithThrowable("Monitor.Memory", e, e.getMessage());
            return 0;
        }
    }

    public static int getHeapUsagePercent() {
        long maxMemory = Runtime.getRuntime().maxMemory();
        // totalMemory is the heap currently reserved, free space within it included: 64 MB
        // reserved out of 256 MB max gives 25.
        long usedMemory = Runtime.getRuntime().totalMemory();
        if (maxMemory == 0) {
            return -1;
        }
        return (int) ((usedMemory * 100) / maxMemory);
    }

    public static int getCpuCoreCount() {
        // The default of 1 is returned when the directory cannot be listed.
        int cores = 1;
        try {
            File dir = new File("/sys/devices/system/cpu/");
            // The pattern allows one or more digits, so every cpuN entry counts.
            File[] files = dir.listFiles(file -> isCpuCoreFile(file));
            if (files == null) {
                return 1;
            }
            cores = files.length;
        } catch (Exception e) {
            LogWriter2.error("Monitor.Memory", "getNumCores exception: ", e);
        }
        return cores;
    }

    public static long getTotalMemory() {
        long total = -1L;
        try (FileReader fr = new FileReader("/proc/meminfo");
             BufferedReader localBufferedReader = new BufferedReader(fr, 8192)) {
            String line = localBufferedReader.readLine();
            if (line != null) {
                // Only the first line is read, and the second whitespace-separated token is parsed
                // as a whole number. An empty file leaves -1.
                total = Integer.parseInt(line.split("\\s+")[1]);
            }
        } catch (IOException | NumberFormatException e) {
            LogWriter2.error("Monitor.Memory", "getTotalMemory exception: ", e);
        }
        return total;
    }

    public static boolean isCpuCoreFile(File file) {
        // matches needs the whole name to fit, so cpu0 and cpu12 count while cpufreq and cpuidle
        // do not.
        return Pattern.matches("cpu[0-9]+", file.getName());
    }

    public static ActivityManager getActivityManager() {
        HxMonitor provider = HxMonitor.instance;
        if (provider == null) {
            return null;
        }
        // Returns null when the service lookup gives anything other than an ActivityManager.
        Object service = provider.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        return service instanceof ActivityManager ? (ActivityManager) service : null;
    }
}
