/*
 * Buffers log text per TrackCallback and hands it to the callback when a delayed timer fires or
 * when flushWithError is called directly. Registered callbacks live in the shared synchronized
 * logList; appendLog and flushWithError re-add a callback that was removed, while finishLog and
 * removeLog take it out. Each append cancels the pending timer and, with a positive delay, reposts
 * it, so the flush comes delay milliseconds after the last append. getAllLogInfos reads a snapshot
 * of the list without clearing anything.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.landevex.log.LogBean;
import com.landevex.log.LogInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LogQueue {

    public static List<TrackCallback> logList = Collections.synchronizedList(new ArrayList<>());

    public static boolean enabled = true;

    public static void appendLog(@NonNull final String log, @NonNull final TrackCallback callback, long delay) {
        // Cancelling first means a later append restarts the countdown; an append with delay 0 or
        // less cancels any pending flush without scheduling a new one.
        cancelTimer(callback);
        // 列表不包含，则重新添加，主要针对remove后，又立马append新的
        if (!logList.contains(callback)) {
            logList.add(callback);
        }
        callback.mLogBuilder.append(log);
        if (delay > 0) {
            // The runnable is built once per callback and reused, so cancelTimer can remove it by
            // identity.
            if (callback.mTimerRunnable == null) {
                callback.mTimerRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // A timer-driven flush always reports error code 0.
                        flushWithError(0, callback);
                    }
                };
            }
            HandlerUtils.postDelayed(callback.mTimerRunnable, delay);
        }
    }

    public static void finishLog(@NonNull TrackCallback callback){
        // The queued flush is withdrawn before onComplete runs, then the callback's info is
        // cleared and it leaves the list.
        cancelTimer(callback);
        callback.onComplete();
        removeLog(callback);
    }

    public static void cancelTimer(@NonNull TrackCallback callback) {
        HandlerUtils.removeCallbacks(callback.mTimerRunnable);
    }

    public static void flushWithError(int errorCode, @NonNull TrackCallback callback) {
        // 列表不包含，则重新添加，主要针对remove后，又立马append新的
        if (!logList.contains(callback)) {
            logList.add(callback);
        }
        cancelTimer(callback);
        LogInfo info = callback.getCommonInfo();
        info.setLogBean(new LogBean(errorCode, callback.mLogBuilder.toString()));
        callback.onError(info);
        // The buffer is emptied only after onError has received its text, and the callback stays
        // listed for further appends.
        callback.mLogBuilder.setLength(0);
    }

    public static void removeLog(TrackCallback callback) {
        callback.clearLogInfo();
        logList.remove(callback);
    }

    /**
     * 获取所有日志内容（注意不清除缓存）
     */
    @NonNull
    public static List<LogInfo> getAllLogInfos() {
        // Copying first means the loop never iterates logList itself, which would need locking on
        // the synchronized list; addAll copies it through its synchronized toArray.
        List<TrackCallback> copyFrom = new ArrayList<>();
        copyFrom.addAll(logList);
        List<LogInfo> logInfos = new ArrayList<>();
        for (TrackCallback callback : copyFrom) {
            if (callback != null && callback.getLogInfo() != null) {
                logInfos.add(callback.getLogInfo());
            }
        }
        return logInfos;
    }

}
