/*
 * Runs two repeating jobs on the executor from ExecutorUtils, and both feed the same
 * UserBehaviorDataModel listener. The normal job calls sendOrSaveRecords(true) every caller-given
 * number of seconds. The file job calls sendPendingBatch every three seconds. Each kind of job has
 * its own static lock, which guards its start and its stop. Every start cancels the earlier task
 * of the same kind before it schedules a new one.
 */
package unnamed;

import com.landevex.moduleapi.ApiManager;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Cbas日志上传相关的定时任务
 */
public class CbasDataTimerTaskManager {
    // 上传文件的定时任务锁
    public static final Object fileLock = new Object();
    // 正常的上传任务锁
    public static final Object normalLock = new Object();

    // 上传文件的定时任务
    public ScheduledFuture<?> fileTask;
    // 正常上传任务
    public ScheduledFuture<?> normalTask;

    // 监听器的维护
    public UserBehaviorDataModel listener;

    /**
     * 设置监听器
     */
    public void setListener(UserBehaviorDataModel listener) {
        this.listener = listener;
    }

    // 上传文件部分的执行任务（发送缓存数据）
    public Runnable fileSendRunnable = new Runnable() {
        @Override
        public void run() {
            // The listener field is read on every run. Tasks started before setListener do nothing
            // until a listener is set, and a later setListener takes effect on the next tick.
            if (listener != null) {
                listener.sendPendingBatch();
            }
        }
    };

    // 正常上传的执行任务处理
    public Runnable normalSendRunnable = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.sendOrSaveRecords(true);
            }
        }
    };

    /**
     * 开始定时发送正常服务日志的定时任务
     *
     * @param duration 发送周期 (单位：秒)
     */
    public void startNormalDataSendTask(final int duration) {
        synchronized (normalLock) {
            logCbas("AM_CBAS", "CBASDataTimerTaskManager startNormalDataSendTask");
            // Cancelling first makes a restart replace the running task instead of adding a second
            // one. Entering normalLock again inside the stop call is allowed because Java monitors
            // are reentrant.
            stopNormalDataSendTask();
            // The first run is immediate, and later runs come every duration seconds, converted to
            // milliseconds: a duration of 30 gives a period of 30000 ms.
            normalTask = ExecutorUtils.getScheduledExecutor().scheduleAtFixedRate(
                    normalSendRunnable, 0L, duration * 1000, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * 开始定时发送文件日志的定时任务（3s）
     */
    public void startSendFileDataTask() {
        synchronized (fileLock) {
            logCbas("AM_CBAS", "CBASDataTimerTaskManager startSendFileDataTask");
            stopFileDataSendTask();
            // Unlike the normal task, the period is fixed at 3000 ms and the first run is
            // immediate.
            fileTask = ExecutorUtils.getScheduledExecutor().scheduleAtFixedRate(fileSendRunnable, 0L, 3000L, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Each stop takes its own lock in turn, so the two cancellations do not happen as one atomic
     * step.
     */
    public void stopAllTasks() {
        stopFileDataSendTask();
        stopNormalDataSendTask();
    }

    /**
     * 停止发送文件日志的任务
     */
    public void stopFileDataSendTask() {
        synchronized (fileLock) {
            logCbas("AM_CBAS", "CBASDataTimerTaskManager stopFileDataSendTask");
            if (fileTask != null) {
                ExecutorUtils.cancelScheduled(fileTask, true);
                // Clearing the field makes a repeated stop a no-op and lets the next start see
                // that nothing is scheduled.
                fileTask = null;
            }
        }
    }

    /**
     * 停止发送正常服务日志的任务
     */
    public void stopNormalDataSendTask() {
        synchronized (normalLock) {
            logCbas("AM_CBAS", "CBASDataTimerTaskManager stopNormalDataSendTask");
            if (normalTask != null) {
                ExecutorUtils.cancelScheduled(normalTask, true);
                normalTask = null;
            }
        }
    }

    /**
     * 基础的打印日志方法
     */
    public final void logCbas(String tag, String logText) {
        // Every start and every stop writes a trace line with the given tag through ApiManager's
        // app API.
        ApiManager.getAppApi().i(tag, logText);
    }

}
