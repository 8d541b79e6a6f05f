/*
 * Looks up Android process names and pids through ActivityManager's running-process list.
 * isMainProcess and getCurrentProcessName map the current pid to a name and compare that name with
 * the package name. killOdexProcess goes the other way: it resolves the pid of the package's
 * ":odex" process by name and kills it if found.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import java.util.List;

public class ProcessUtils2 {

    public static boolean isMainProcess(Context context) {
        if (context == null) return false;
        String name = context.getPackageName();
        // A null process name, meaning the pid was not in the list, makes the comparison false.
        String processName = getCurrentProcessName(context);
        return isProcessNameEqual(name, processName);
    }

    public static boolean isProcessNameEqual(String packageName, String processName) {
        // TextUtils.equals also returns true when both arguments are null.
        if (TextUtils.equals(packageName, processName)) {
            return true;
        }
        return false;
    }

    public static String getCurrentProcessName(Context context) {
        if (context == null) return null;
        int pid = android.os.Process.myPid();
        return getProcessNameByPid(context, pid);
    }

    /**
     * 获取进程的 PID
     */
    public static int getPidByProcessName(Context context, final String processName) {
        // Every failure path yields -1, including an exception from ActivityManager, and
        // killOdexProcess treats -1 as not found.
        if (context == null || TextUtils.isEmpty(processName)) return -1;
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> result = am != null ? am.getRunningAppProcesses() : null;
            if (result == null) return -1;
            for (ActivityManager.RunningAppProcessInfo process : result) {
                if (process == null) continue;
                if (processName.equals(process.processName)) {
                    return process.pid;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Unlike its callers, this method does not check context for null, so it needs a non-null
     * context.
     */
    public static String getProcessNameByPid(Context context, int pid) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) return null;
        List<ActivityManager.RunningAppProcessInfo> result = am.getRunningAppProcesses();
        if (result == null || result.isEmpty()) return null;
        for (ActivityManager.RunningAppProcessInfo process : result) {
            if (process == null) continue;
            if (process.pid == pid) {
                return process.processName;
            }
        }
        return null;
    }

    public static void killOdexProcess(Context context) {
        if (context == null) return;
        // The target name is the package name followed by ":odex", and only a pid above -1 is
        // killed.
        int pid = getPidByProcessName(context, context.getPackageName() + ":odex");
        if (pid > -1) {
            android.os.Process.killProcess(pid);
        }
    }

}
