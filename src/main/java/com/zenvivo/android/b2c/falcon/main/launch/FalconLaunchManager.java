/*
 * Manages a pool of five Falcon processes, each bound to one FalconActivity class, so an app can
 * be placed in a process of its own. getAvailableProcess reuses the slot already running the
 * requested app, or hands out a free one. A slot counts as "running" when some system process name
 * contains its tag. Start times enter only through recordProcessStartTime, so a slot never
 * recorded is never picked for clearing. checkAndClearProcess uses those times to pick the least
 * recently started non-main process and broadcasts its pid, so ProcessExitBroadcastReceiver in
 * that process ends it. The slot list and the start-time map are shared state of the singleton.
 */
package com.zenvivo.android.b2c.falcon.main.launch;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Process;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.zenvivo.android.b2c.falcon.main.activity.FalconActivity1;
import com.zenvivo.android.b2c.falcon.main.activity.FalconActivity2;
import com.zenvivo.android.b2c.falcon.main.activity.FalconActivity3;
import com.zenvivo.android.b2c.falcon.main.activity.FalconActivity4;
import com.zenvivo.android.b2c.falcon.main.activity.FalconActivity5;
import com.zenvivo.android.b2c.falcon.main.broadcast.ProcessExitBroadcastReceiver;
import com.zenvivo.android.b2c.falcon.util.FalconLog;
import com.zenvivo.android.b2c.falcon.util.ProcessUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Falcon启动管理器
 */
public class FalconLaunchManager {

    private static final String TAG = "FalconLaunchManager";

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * constructed manager.
     */
    private static volatile FalconLaunchManager instance;

    /**
     * checkAndClearProcess compares the running-process count against this value plus one.
     * Clearing therefore starts only once six or more processes are running.
     */
    private static final int MAX_PROCESS_COUNT = 4;

    /**
     * Fixed slots in the order falcon1 to falcon5. getAvailableProcess scans in this order, so the
     * lowest free slot wins.
     */
    @NonNull
    private List<ProcessInfo> processInfos;


    //记录当前的进程启动时间
    @NonNull
    private Map<String, Long> processStartTimeRecords;

    public FalconLaunchManager() {
        processInfos = new ArrayList<>();
        // Other methods find a slot's process only when its system process name contains this tag,
        // because all matching uses contains.
        processInfos.add(new ProcessInfo("falcon1", FalconActivity1.class));
        processInfos.add(new ProcessInfo("falcon2", FalconActivity2.class));
        processInfos.add(new ProcessInfo("falcon3", FalconActivity3.class));
        processInfos.add(new ProcessInfo("falcon4", FalconActivity4.class));
        processInfos.add(new ProcessInfo("falcon5", FalconActivity5.class));
        processStartTimeRecords = new HashMap<>();
    }

    /**
     * Picks, among this app's tasks whose base activity is outside the main process and whose
     * lowercased class name contains a recorded tag, the one with the earliest recorded start
     * time. It then finishes that task and kills the process matching the tag.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void clearOldestProcessAfterM(@NonNull Context context) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
            Pair<String, ActivityManager.AppTask> oldestItem = null;
            long startTimeStart = Long.MAX_VALUE;
            for (ActivityManager.AppTask appTask : appTasks) {
                ComponentName baseActivityName = appTask.getTaskInfo().baseActivity;
                for (Map.Entry<String, Long> entry : processStartTimeRecords.entrySet()) {

                    // Lowercasing makes the tag test case-insensitive toward the class name. The
                    // break keeps each task to the first tag it contains.
                    if (!ProcessUtil.isMainProcess(baseActivityName.getClassName(), context)
                            && baseActivityName.getClassName().toLowerCase().contains(entry.getKey())) {
                        if (entry.getValue() < startTimeStart) {
                            startTimeStart = entry.getValue();
                            oldestItem = new Pair<>(entry.getKey(), appTask);
                        }
                        break;
                    }

                }
            }

            // If no task matched, nothing is done; any failure in the system calls is only logged.
            if (oldestItem != null) {
                oldestItem.second.finishAndRemoveTask();
                killProcessWithNameTag(oldestItem.first, context);
            }
        } catch (Throwable e) {
            FalconLog.FALCON_MAIN().e(TAG, "clearOldestProcess error,e={}", e);
        }

    }

    /**
     * Lazily creates the shared manager. The second null check inside the lock stops two racing
     * callers from each creating one.
     */
    public static FalconLaunchManager getInstance() {
        if (instance == null) {
            synchronized (FalconLaunchManager.class) {
                if (instance == null) {
                    instance = new FalconLaunchManager();
                }
            }
        }
        return instance;
    }

    /**
     * @return 返回运行的进程列表信息，获取异常时，返回null
     */
    @Nullable
    private List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses(@NonNull Context context) {
        // Stays null when the lookup throws, and callers treat null as "nothing to do".
        List<ActivityManager.RunningAppProcessInfo> runningProcessList = null;

        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            runningProcessList = activityManager.getRunningAppProcesses();
        } catch (Exception e) {
            FalconLog.FALCON_MAIN().e(TAG, "getRunningAppProcesses exception,e={}", e);
        }
        return runningProcessList;
    }

    /**
     * Stops at the first process whose name contains the tag, so at most one process is killed per
     * call.
     */
    private void killProcessWithNameTag(@NonNull String processNameTag, @NonNull Context context) {
        List<ActivityManager.RunningAppProcessInfo> runningProcessList = getRunningAppProcesses(context);
        if (runningProcessList == null) {
            return;
        }


        for (ActivityManager.RunningAppProcessInfo runningProcess : runningProcessList) {
            if (runningProcess.processName.contains(processNameTag)) {
                Process.killProcess(runningProcess.pid);
                return;
            }
        }


    }

    /**
     * Does not kill directly: it broadcasts the chosen pid and lets that process end itself
     * through ProcessExitBroadcastReceiver.
     */
    public void checkAndClearProcess(@NonNull Context context) {
        List<ActivityManager.RunningAppProcessInfo> runningProcessList = getRunningAppProcesses(context);
        // Example: with five running processes this returns here; with six it goes on to look for
        // the oldest recorded slot.
        if (runningProcessList == null || runningProcessList.size() <= MAX_PROCESS_COUNT + 1) {
            FalconLog.FALCON_MAIN().w(TAG, "checkAndClearOldestProcess runningProcessList size < 4,do nothing!");
            return;
        }
        ActivityManager.RunningAppProcessInfo oldestProgress = null;
        long startTimeStart = Long.MAX_VALUE;
        for (ActivityManager.RunningAppProcessInfo runningProcess : runningProcessList) {

            for (Map.Entry<String, Long> entry : processStartTimeRecords.entrySet()) {

                // The main process is skipped for every tag, so it is never chosen.
                if (ProcessUtil.isMainProcess(runningProcess.processName, context)) {
                    continue;
                }

                // Only the first tag a process name contains counts. Among all matches, the
                // smallest recorded time (the least recently started slot) wins.
                if (runningProcess.processName.contains(entry.getKey())) {
                    if (entry.getValue() < startTimeStart) {
                        startTimeStart = entry.getValue();
                        oldestProgress = runningProcess;
                    }
                    break;
                }

            }

        }

        if (oldestProgress != null) {
            FalconLog.FALCON_MAIN().w(TAG, "oldest runningProcess name is : " + oldestProgress.processName);
            // The intent names no component, so any receiver registered for ACTION gets it; the
            // pid extra lets only the target process act.
            Intent intent = new Intent();
            intent.putExtra("pid", oldestProgress.pid);
            intent.setAction(ProcessExitBroadcastReceiver.ACTION);
            context.sendBroadcast(intent);
        }

    }

    /**
     * 根据需要启动的appId，找到一个可用的进程
     * 1.当前有进程启动此appId，则优先选择此进程
     * 2.否则，选择一个未启动的进程
     */
    @Nullable
    public ProcessInfo getAvailableProcess(@NonNull Context context, @NonNull String appId) {
        // An empty list from a failed lookup makes every slot look free, so falcon1 is returned.
        List<String> runningProcessList = getCurrentRunningProcess(context);

        // Example: if falcon1 runs app A, a request for A returns falcon1. A request for B moves
        // past falcon1 and returns falcon2 if no process name contains falcon2. With all five
        // slots running other apps, the result is null.
        for (ProcessInfo processInfo : processInfos) {
            boolean processIsRunning = false;
            for (String processName : runningProcessList) {
                // Null process names are skipped, and only the first process containing the tag is
                // checked against the app id.
                if (processName != null && processName.contains(processInfo.getProcessNameTag())) {
                    processIsRunning = true;
                    // A slot whose app id was never set never matches here.
                    if (appId.equals(processInfo.getAppId())) {
                        return processInfo;
                    }
                    break;
                }
            }

            if (!processIsRunning) {
                FalconLog.FALCON_MAIN().i(TAG, "getAvailableProcess : name={}", processInfo.getProcessNameTag());
                return processInfo;
            }
        }
        return null;
    }

    /**
     * @return 返回当前正在运行的进程的name
     */
    @NonNull
    public List<String> getCurrentRunningProcess(@NonNull Context context) {

        // Returns an empty list instead of null when the lookup fails, so callers can iterate
        // without a check.
        List<String> runningProcessNameList = new ArrayList<>();

        List<ActivityManager.RunningAppProcessInfo> runningProcessList = getRunningAppProcesses(context);
        if (runningProcessList == null) {
            return runningProcessNameList;
        }


        for (ActivityManager.RunningAppProcessInfo info : runningProcessList) {
            runningProcessNameList.add(info.processName);
        }

        return runningProcessNameList;
    }

    /**
     * 杀死当前进程
     */
    public void killCurrentProcess(Context context) {
        // Returns without acting in the main process, so only secondary processes end themselves
        // here.
        String processName = ProcessUtil.getCurrentProcessName(context);
        if (ProcessUtil.isMainProcess(processName, context)) {
            return;
        }
        Process.killProcess(android.os.Process.myPid());
    }

    public void recordProcessStartTime(@NonNull ProcessInfo processInfo) {
        // Each call replaces the earlier time for the same tag, so a restarted slot counts as the
        // newest when clearing.
        processStartTimeRecords.put(processInfo.getProcessNameTag(), System.currentTimeMillis());
    }

}
