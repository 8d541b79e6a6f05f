/*
 * Keeps DNS lookup counters for the whole process in static fields and turns them into behavior
 * log strings sent through MiddlewareProxy.saveBehaviorStr. addTime and countResult update the
 * counters under the class lock. saveStats stores the counters in shared preferences, and
 * reportSavedStats later reads them back, logs them and clears the stored time so the same batch
 * is not reported twice. reportDnsCbas builds a record for each host from a lazily created
 * NetworkInfo3 listener (access type, DNS, gateway) and from the host type list mapped to state
 * codes. When called from the main looper, this work is moved to an executor.
 */
package unnamed;

import android.os.Looper;

import com.evtanix.middleware.MiddlewareProxy;

import java.util.List;

public class DnsStatistics {

    public static long totalTime = 0; // dns寻址总耗时

    public static int requestCount = 0; // 请求总次数

    /**
     * Incremented on every countResult call, including calls with unrecognized reasons.
     */
    public static int totalCount = 0; // 总次数

    public static int successCount = 0; // 成功次数

    /**
     * Timeouts (reason 3) are counted here too, so this total includes timeoutCount.
     */
    public static int failCount = 0; // 失败次数

    public static int timeoutCount = 0; // 超时失败次数

    /**
     * Reason 4 is counted here but not in failCount.
     */
    public static int invalidIpCount = 0; // 无效ip失败次数

    public static int jsonErrorCount = 0; // Json解析错误失败次数

    /**
     * Source of access type, DNS and gateway for reportDnsCbas, which creates one if this is null.
     */
    public static NetworkInfo3 listener;

    public static NetworkInfo3 getListener() {
        return listener;
    }

    public static NetworkInfo3 setListener(NetworkInfo3 listener) {
        DnsStatistics.listener = listener;
        return listener;
    }


    public static int[] convertTypes(List<HostInfo> removeTypes) {
        return mapNetworkTypes(removeTypes);
    }

    // 未匹配的类型沿用上一个状态
    public static int[] mapNetworkTypes(List<HostInfo> hostInfoList) {
        // Output has one slot per input entry, in order. Type 1 maps to 1, 16 to 2, 2 to 3, and
        // 32, 4 or 8 to 4. A null entry maps to 5 and resets the carried value. Example: types
        // [16, 7, null, 9] give [2, 2, 5, 5]. An unmatched first entry gives 5.
        int[] aTypeState = new int[hostInfoList.size()];
        int defaultValue = 5;
        int i = 0;
        for (HostInfo o : hostInfoList) {
            if (o == null) {
                defaultValue = 5;
                aTypeState[i++] = defaultValue;
                continue;
            }

            if (o.getType() == 1) {
                defaultValue = 1;
                aTypeState[i++] = defaultValue;
                continue;
            }

            if (o.getType() == 16) {
                defaultValue = 2;
                aTypeState[i++] = defaultValue;
                continue;
            }

            if (o.getType() == 2) {
                defaultValue = 3;
                aTypeState[i++] = defaultValue;
                continue;
            }

            if (o.getType() == 32 || o.getType() == 4 || o.getType() == 8) {
                defaultValue = 4;
                aTypeState[i++] = defaultValue;
                continue;
            }
            aTypeState[i++] = defaultValue;
        }
        return aTypeState;
    }

    /**
     * Synchronized on the class, like countResult and recordDnsResult, so that concurrent updates
     * to the counters are serialized.
     */
    public static synchronized void addTime(long time) {
        totalTime = totalTime + time;
    }

    /**
     * Reason 1 counts a success, 2 a failure, 3 a timeout plus a failure, and 4 an invalid IP. Any
     * other value increments only totalCount.
     */
    public static synchronized void countResult(int reason) {
        switch (reason) {
            case 1:
                successCount++;
                break;

            case 2:
                failCount++;
                break;
            case 3:
                timeoutCount++;
                failCount++;
                break;
            case 4:
                invalidIpCount++;
                break;
        }
        totalCount++;
    }

    /**
     * post a task
     *
     * @param runnable runnable
     */
    public static void postTask(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        // On the main thread the task goes to the shared scheduled executor; on any other thread
        // it runs right away on the calling thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            ExecutorUtils.getScheduledExecutor().execute(runnable);
        } else {
            runnable.run();
        }
    }

    public static String getSummary() {
        return " total = " + totalCount + "\n fail = " + failCount + "\n time = " + totalTime + "\n sucess = " + successCount + "\n timeout = " + timeoutCount + "\n invalidIP = "
                + invalidIpCount + "\n jsonError = " + jsonErrorCount;
    }

    /**
     * refresh network info
     */
    public static void flushListener() {
        if (listener != null) {
            listener.refreshNetworkInfo();
        }
    }

    /**
     * 保存DNS统计信息
     */
    public static void reportSavedStats() {
        // A stored time of 0 means nothing is waiting to be reported. saveStats writes only a
        // nonzero time, together with all the counts.
        long time = SharedPrefs.getLong("sp_dns_count_statics", "sp_key_dns_request_time");
        if (time != 0) {
            int count = SharedPrefs.getInt("sp_dns_count_statics", "sp_key_dns_request_count", 0);
            int success = SharedPrefs.getInt("sp_dns_count_statics", "sp_key_dns_success_count", 0);
            int fail = SharedPrefs.getInt("sp_dns_count_statics", "sp_key_dns_failure_count", 0);
            int timeout = SharedPrefs.getInt("sp_dns_count_statics", "sp_key_dns_timeout_count", 0);
            int invalidIP = SharedPrefs.getInt("sp_dns_count_statics", "sp_key_dns_invalid_ip_count", 0);
            int jsonError = SharedPrefs.getInt("sp_dns_count_statics", "sp_key_dns_jasonerror_count", 0);

            String resultStr = LogFormatter.buildTcpDnsLog(time, count, success, fail, timeout, jsonError, invalidIP);
            MiddlewareProxy.saveBehaviorStr(resultStr, 41);
            // Only the time is reset. The stored counts stay but are ignored until the next
            // saveStats overwrites them along with a new nonzero time.
            SharedPrefs.putLong("sp_dns_count_statics", "sp_key_dns_request_time", 0);
        }
    }

    /**
     * Every call logs the DNS result for the host. The fifth call and every later one in the
     * process also log a shutdown record and disable HttpErrorReporter.
     */
    public static synchronized void recordDnsResult(String dnsResult, String originalHost) {
        MiddlewareProxy.saveBehaviorStr(
                LogFormatter.buildErrorIpLog(dnsResult, originalHost), 41);

        // 如果一次启动 dns请求次数 > 4次，则发送CBAS
        requestCount++;
        if (requestCount > 4) {
            MiddlewareProxy.saveBehaviorStr(
                    LogFormatter.buildDnsShutDownLog(), 41);
            HttpErrorReporter.getInstance().setEnabled(false);
        }
    }

    /**
     * save the sp-data
     */
    public static void saveStats() {
        // Skips saving when no time has accumulated, so an idle session does not overwrite a batch
        // that is still waiting in preferences.
        if (totalTime != 0) {
            SharedPrefs.putInt("sp_dns_count_statics", "sp_key_dns_request_count", totalCount);
            SharedPrefs.putInt("sp_dns_count_statics", "sp_key_dns_success_count", successCount);
            SharedPrefs.putInt("sp_dns_count_statics", "sp_key_dns_failure_count", failCount);
            SharedPrefs.putInt("sp_dns_count_statics", "sp_key_dns_timeout_count", timeoutCount);
            SharedPrefs.putInt("sp_dns_count_statics", "sp_key_dns_invalid_ip_count", invalidIpCount);
            SharedPrefs.putInt("sp_dns_count_statics", "sp_key_dns_jasonerror_count", jsonErrorCount);
            SharedPrefs.putLong("sp_dns_count_statics", "sp_key_dns_request_time", totalTime);
        }
    }

    /**
     * make the cbas
     *
     * @param nwType   nwType
     * @param host     host
     * @param dnsCache dnsCache
     */
    public static void reportDnsCbas(final String host, final String[] dnsCache, final List<HostInfo> nwType) {
        // Posting through postTask keeps the reading of network info and the formatting off the
        // main thread.
        DnsStatistics.postTask(new Runnable() {
            @Override
            public void run() {
                if (DnsStatistics.getListener() == null) {
                    setListener(new NetworkInfo3());
                }
                final int[] stateArrays;
                String accesstype = DnsStatistics.getListener().getType();
                String dns = DnsStatistics.getListener().getDns();
                String gateWay = DnsStatistics.getListener().getGateway();
                if (nwType != null && nwType.size() > 0) {
                    stateArrays = DnsStatistics.convertTypes(nwType);
                } else {
                    // Without type information, a single state of 5 is reported, the same code
                    // used for null entries.
                    stateArrays = new int[]{
                            5
                    };
                }
                // buildIndexedLog receives both the mapped states and the original list, which may
                // be null here.
                String resultStr = LogFormatter.buildDnsLog(accesstype, dns, gateWay, host, dnsCache, LogFormatter
                        .buildIndexedLog(stateArrays, nwType));

                MiddlewareProxy.saveBehaviorStr(resultStr, 41);
                LogUtil2.info("THSDNS", "dns cbas : " + resultStr);
            }
        });
    }
}
