/*
 * Tracks a TimeWindowCounter per package id, and lets a background Timer mark counters whose
 * window has expired as exhausted. startRequest adds a counter and restarts the timer if cancelAll
 * stopped it. completeRequest records an attempt on a counter, and pollPeriod hands out and
 * removes one exhausted counter. The map is shared between callers and the timer thread, so it is
 * a ConcurrentHashMap.
 */
package unnamed;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 按包号记录每个请求的计时周期，并定时检查是否超时
 */
public class RequestTimeRecordManager {

    /**
     * Package id to its counter; a counter leaves the map only through pollPeriod or cancelAll.
     */
    public ConcurrentHashMap<Integer, TimeWindowCounter> periods;
    public TimeoutCheckTask task;
    /**
     * Null after cancelAll until the next startRequest creates a new one, because a cancelled
     * Timer cannot be scheduled again.
     */
    public Timer timer;
    public static RequestTimeRecordManager instance;
    /**
     * Read when the timer is started, as both the first delay and the period: the first check runs 5
     * s after the start, then every 5 s. Later changes do not affect a running timer.
     */
    public static int requestTimeoutMs = 5000;

    public RequestTimeRecordManager() {
        periods = new ConcurrentHashMap<Integer, TimeWindowCounter>();
        timer = new Timer("timer_RequestTimeRecordManager");
        task = new TimeoutCheckTask();
        // The constructor itself starts the checks, so the first getInstance call also starts the
        // timer thread.
        timer.schedule(task, requestTimeoutMs, requestTimeoutMs);
    }

    /**
     * 单例
     *
     * @return
     */
    public static synchronized RequestTimeRecordManager getInstance() {
        if (instance == null) {
            instance = new RequestTimeRecordManager();
        }
        return instance;
    }

    /**
     * 清空所有记录并停止计时
     */
    public void cancelAll() {
        if (periods != null) {
            periods.clear();
        }
        // The timer is recreated by the next startRequest, so counters added later are still checked.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 定时检查各计时周期，将已超时的标记为耗尽
     */
    public class TimeoutCheckTask extends TimerTask {

        @Override
        public void run() {
            // Runs on the timer thread; iterating a ConcurrentHashMap while other threads put or
            // remove entries does not throw ConcurrentModificationException.
            if (periods.size() > 0) {
                for (Map.Entry<Integer, TimeWindowCounter> entry : periods.entrySet()) {
                    TimeWindowCounter period = entry.getValue();
                    // Checking exhausted first means each counter is marked only once; a counter
                    // that expires between ticks is noticed up to one period late.
                    if (!period.isExhausted() && period.isWindowExpired()) {
                        period.setExhausted();
                    }
                }
            }
        }
    }

    /**
     * 取出并移除一个已超时的计时周期
     *
     * @return 已超时的计时周期，没有则返回null
     */
    public TimeWindowCounter pollPeriod() {
        // The map's iteration order is unspecified, so when several counters are exhausted, which
        // one comes back is not fixed; each call removes at most one.
        if (periods.size() > 0) {
            for (Map.Entry<Integer, TimeWindowCounter> entry : periods.entrySet()) {
                TimeWindowCounter period = entry.getValue();
                int packageid = entry.getKey();
                if (period.isExhausted()) {
                    periods.remove(packageid);
                    Logger10.debug("RequestTimeRecordManager",
                            "getPeriod mPackageid=" + packageid + ", mFrameId="
                                    + period.getBaseCount() + ", period=" + period.getElapsedMillis());
                    return period;
                }
            }
        }
        return null;
    }

    /**
     * 更新包号对应的计时周期
     *
     * @param packageId
     */
    public void completeRequest(int packageId) {
        // Package id 0 is skipped; an id with no counter (never started, already polled or
        // cleared) changes nothing.
        if (packageId == 0) {
            return;
        }
        TimeWindowCounter period = periods.get(packageId);
        if (period != null) {
            period.recordAttempt();
        }
    }

    /**
     * 启动一个请求计时周期，记录请求过程耗时
     *
     * @param frameId      界面ID
     * @param packageId    包的id标识
     * @param netReqCounts
     */
    public void startRequest(int frameId, int packageId, int netReqCounts) {
        if (frameId == 0) {
            return;
        }
        // frameId becomes the counter's base count, which pollPeriod logs as mFrameId.
        TimeWindowCounter nodeCounter = new TimeWindowCounter(frameId, netReqCounts);
        // A second start with the same package id replaces the earlier counter.
        periods.put(packageId, nodeCounter);
        // Recreates the timer and task after cancelAll; the first check again comes one full
        // period later.
        if (timer == null) {
            timer = new Timer("timer_RequestTimeRecordManager");
            task = new TimeoutCheckTask();
            timer.schedule(task, requestTimeoutMs, requestTimeoutMs);
        }
    }
}
