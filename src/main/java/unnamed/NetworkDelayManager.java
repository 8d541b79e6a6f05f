/*
 * Keeps a process-wide estimate of network latency and quality from periodic pings.
 * startPingDetect installs a NetInfoManager callback and a scheduled executor that runs
 * pingServiceHost with a fixed delay, and each run asks NetInfoManager to ping the session address
 * with type 2. Results arrive in the callback, which stores the average round-trip time by ping
 * type and maps it to networkQuality. stopPing, or any interval under 5000 ms, shuts the executor
 * down and clears the callback. The volatile fields let other threads read the latest values
 * through the getters.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtanix.plat.android.CommunicationService;
import com.evtanix.socketlib.monitor.netinfo.BaseNetInfoBean;
import com.evtanix.socketlib.monitor.netinfo.NetInfoType;
import com.evtanix.socketlib.monitor.netinfo.net.NetInfoBean;
import com.evtanix.socketlib.monitor.netinfo.ping.PingBean;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class NetworkDelayManager {

    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to threads
     * that skip the lock.
     */
    public static volatile NetworkDelayManager instance;

    /**
     * 网络质量指标：-1表示未知，0表示差，1表示良好，2表示极佳
     */
    public volatile int networkQuality = -1;

    /**
     * 类型1的ping时延（单位：ms），-1表示未获取到
     */
    public volatile long lastDelay = -1L;

    /**
     * 类型2的ping时延（单位：ms），-1表示未获取到，-3表示ping地址为空
     */
    public volatile long pingDelay = -1L;

    /**
     * ping包的间隔，单位ms
     */
    public int pingIntervalMs = -1;

    public ScheduledExecutorService pingExecutor;

    /**
     * Runs on the executor's threads, not on the thread that called startPingDetect.
     */
    public Runnable pingTask = this::pingServiceHost;

    public static NetworkDelayManager getInstance() {
        if (instance == null) {
            synchronized (NetworkDelayManager.class) {
                if (instance == null) {
                    instance = new NetworkDelayManager();
                }
            }
        }
        return instance;
    }

    public static Thread newPingThread(final Runnable runnable) {
        return new Thread(runnable, "NDM-Thread");
    }

    public final void registerPingCallback() {
        NetInfoManager.getInstance().setProvider(new NetInfoProvider() {
            @Override
            public void onFailure(@NonNull NetInfoType netInfoType, @NonNull BaseNetInfoBean netInfoBean) {
                Logger18.ofDefault().d("NetworkDelayManager", "_executePing fail, " + netInfoBean);
            }

            @Override
            public void onSuccess(@NonNull NetInfoType netInfoType, @NonNull BaseNetInfoBean netInfoBean) {
                // Results that are not pings are ignored, so other NetInfo types never touch the
                // delays or the quality.
                if (netInfoType != NetInfoType.PING || !(netInfoBean instanceof PingBean)) {
                    return;
                }
                PingBean pingBean = (PingBean) netInfoBean;
                final long avgRtt = pingBean.getAverageRtt();
                switch (pingBean.getType()) {
                    case 1:
                        lastDelay = avgRtt;
                        break;
                    case 2:
                        pingDelay = avgRtt;
                }
                // Quality is reclassified from every ping result, whatever its type.
                classifyNetworkQuality(avgRtt);
                Logger18.ofDefault().d("NetworkDelayManager", "_executePing delay is" + lastDelay + ",nts= " + networkQuality + ",result=" + netInfoBean);
            }
        });
    }

    /**
     * 根据ping时延划分网络质量
     *
     * @param avgRtt 网络ping时延
     */
    public final void classifyNetworkQuality(long avgRtt) {
        // For example, -1 gives unknown and 2500 gives poor. 80, or exactly 2000, gives 2 only
        // when getNetworkType returns 1, and 1 otherwise.
        if (avgRtt < 0) {
            networkQuality = -1; // 未知
        } else if (avgRtt > 2000L) {
            networkQuality = 0; // 差
        } else {
            int netType = NetworkTypeHelper.getNetworkType();
            if (netType == 1) {
                networkQuality = 2; // 优
            } else {
                networkQuality = 1; // 良
            }
        }
    }

    /**
     * 启动ping包检测，间隔小于5000ms时停止检测
     *
     * @param intervalMs 指定间隔（单位：毫秒）
     */
    public synchronized void startPingDetect(int intervalMs) {
        try {
            Logger18.ofDefault().d("NetworkDelayManager", "_startDetect ping interval is " + intervalMs);
            if (intervalMs < 5000) {
                stopPing();
                return;
            }
            // The same interval keeps the running schedule. stopPing sets the interval to -1, so a
            // later start with any valid value schedules again.
            if (pingIntervalMs == intervalMs) {
                //不变无视
                return;
            }
            pingIntervalMs = intervalMs;
            ExecutorService executor = pingExecutor;
            // Restarting replaces the old executor; shutdownNow attempts to interrupt a ping that
            // is still running.
            if (executor != null && !executor.isShutdown()) {
                //已存在的先停了
                pingExecutor.shutdownNow();
                pingExecutor = null;
            }

            //注册回调，便于实时更新指标
            registerPingCallback();
            // 创建定时任务
            pingExecutor = new ScheduledThreadPoolExecutor(2,
                    runnable -> NetworkDelayManager.newPingThread(runnable));
            // An initial delay of 0 pings at once. With a fixed delay, the next run starts
            // intervalMs after the previous one ends, so runs of this task never overlap.
            pingExecutor.scheduleWithFixedDelay(pingTask, 0, intervalMs, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            Logger18.ofDefault().e("NetworkDelayManager", "_startDetect ping error {}", e);
        }
    }

    /**
     * 停止ping包检测
     */
    public synchronized void stopPing() {
        pingIntervalMs = -1;
        // The callback is cleared only when an executor existed, so a second call only resets the
        // interval.
        if (pingExecutor != null) {
            pingExecutor.shutdownNow();
            pingExecutor = null;
            //置空回调
            NetInfoManager.getInstance().setProvider(null);
        }
    }

    public final void pingHost(String url, int type) {
        NetInfoManager.getInstance().recordEvent(url, type);
    }

    public final void pingServiceHost() {
        CommunicationService hexinService = CommunicationService.getInstance();
        // A missing service is treated the same as an empty address.
        String sessionUrl = (hexinService != null) ? hexinService.getSessionDesc() : "";
        //若ping地址为空
        if (TextUtils.isEmpty(sessionUrl)) {
            // -3 marks that no ping was sent; this run ends here and quality is not updated.
            pingDelay = -3L;
            return;
        }
        pingHost(sessionUrl, 2);
    }

    public long getLastDelay() {
        return lastDelay;
    }

    @Nullable
    public NetInfoBean getNetInfo() {
        return NetInfoManager.getInstance().fetchNetInfo();
    }

    /**
     * Return : 网络质量指标：-1表示未知，0表示差，1表示良好，2表示极佳
     */
    public int getNetworkQuality() {
        return networkQuality;
    }

    /**
     * 获取ping时延
     *
     * @return ping时延（单位：ms)
     */
    public long getPingDelay() {
        return pingDelay;
    }
}
