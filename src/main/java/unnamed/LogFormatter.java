/*
 * Builds single-line report strings made of key=value fields joined by '^', one static method per
 * report kind; nothing here sends or stores the result. All but buildIndexedLog start with a t=
 * tag and carry the fixed version literal, under appver, app_ver or ver depending on the method.
 * Device and network details are read at call time from Build.MODEL, DeviceInfo4 and
 * MiddlewareProxy. Values are appended as given with no escaping, so a '^' or '=' inside a value
 * cannot be told apart from a separator. A null String argument is written as the text null by
 * StringBuilder.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.NonNull;

import com.evtanix.middleware.MiddlewareProxy;

import java.util.List;
import java.util.Map;

/**
 * 构建需要上报的日志格式
 *
 */
public class LogFormatter {
    /**
     * Volatile, so a write made on one thread is seen by reads on other threads.
     */
    public static volatile int state;

    /**
     * t=statlog^appver=xxxx^net_t=aaa^tp=bbb^error_code=xxx
     * @param errorCode 错误码
     */
    public static String buildStatLog(int errorCode) {
        // With errorCode 5 the result reads t=statlog^appver=<version>^net_t=<net
        // type>^tp=<model>^error_code=5. Build.MODEL goes in unaltered here, spaces included,
        // unlike the methods that replace spaces with underscores.
        StringBuilder sb = new StringBuilder();
        sb.append("t=statlog")
                .append('^')
                .append("appver=")
                .append("LHSG037.08.47204.4.6.0")
                .append('^')
                .append("net_t=")
                .append(DeviceInfo4.getNetType())
                .append('^')
                .append("tp=")
                .append(Build.MODEL)
                .append('^')
                .append("error_code=")
                .append(errorCode);
        return sb.toString();
    }

    public static String buildUltronDisposeLog(String disposeId, String action) {
        StringBuilder sb = new StringBuilder();
        // create_time comes from the device clock via System.currentTimeMillis, whereas
        // buildKcountLog, buildUpgradeLog and buildWtLoginLog take their time from
        // ServiceTimeUtils.
        sb.append("t=ultrondispose")
                .append('^')
                .append("appver=")
                .append("LHSG037.08.47204.4.6.0")
                .append('^')
                .append("disposeid=")
                .append(disposeId)
                .append('^')
                .append("action=")
                .append(action)
                .append('^')
                .append("create_time=")
                .append(System.currentTimeMillis());
        return sb.toString();
    }

    public static String buildDelFileLog(int result, int errorCode) {
        StringBuilder sb = new StringBuilder();
        // The result field depends only on errorCode: 0 writes succ, and any other value, negative
        // included, writes fail. The code itself is then appended as the last field.
        sb.append("t=delfile")
                .append('^')
                .append("id=")
                .append(result)
                .append('^')
                .append("appver=")
                .append("LHSG037.08.47204.4.6.0")
                .append('^')
                .append("result=")
                .append(errorCode != 0 ? "fail" : "succ")
                .append('^')
                .append("error_code=")
                .append(errorCode);

        return sb.toString();
    }


    @NonNull
    public static String buildDnsLog(String net, String dnsC, String gateway, String domain, String[] dr, String errorDesc) {
        StringBuilder sb = new StringBuilder();
        sb.append("t")
                .append('=')
                .append("DNS")
                .append('^')
                .append("appver")
                .append('=')
                .append("LHSG037.08.47204.4.6.0")
                .append('^')
                .append("net")
                .append('=')
                .append(net)
                .append('^')
                .append("DNSc")
                .append('=')
                .append(dnsC)
                .append('^')
                .append("gateway")
                .append('=')
                .append(gateway)
                .append('^')
                .append("domain")
                .append('=')
                .append(domain);

        // The do-while(false) exists only so break can skip the join when dr is null or empty,
        // which leaves the field as an empty dr=.
        final StringBuilder _dr = new StringBuilder("");
        do {
            if (dr == null || dr.length <= 0) {
                break;
            }

            for (String s : dr) {
                // A '+' is added only when something has already been written, so {"a","b","c"}
                // gives a+b+c. With a leading empty element, as in {"","x"}, no separator is
                // written and the result is just x.
                if (_dr.length() > 0) {
                    _dr.append('+');
                }
                _dr.append(s);
            }
        } while (false);

        sb.append('^')
                .append("dr")
                .append('=')
                .append(_dr.toString());

        sb.append('^')
                .append("dp")
                .append('=')
                .append(errorDesc == null ? "" : errorDesc);
        return sb.toString();
    }

    /**
     * kcount 统计
     */
    public static String buildKcountLog(String info) {
        // Build.MODEL is null-checked here and its spaces become underscores, so a model "A B" is
        // written tp=A_B, and a null model gives an empty tp=.
        String tp = Build.MODEL;
        if (tp != null) {
            tp = tp.replace(" ", "_");
        } else {
            tp = "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("t").append('=').append("kcount");
        sb.append('^').append("info=").append(info);
        sb.append('^').append("seid=").append(MiddlewareProxy.getHangqingSessionId());
        sb.append('^').append("tp").append('=').append(tp);
        sb.append('^').append("appver").append('=').append("LHSG037.08.47204.4.6.0");
        sb.append('^').append("time").append('=').append(ServiceTimeUtils.Companion.getCurrentTimeMillis());
        return sb.toString();

    }

    /**
     * t=privatebridge^appver=xxxx^domain=xxxx^bridgename=xxxx
     */
    public static String buildPrivateBridgeLog(String domain, String bridgeName) {
        StringBuilder sb = new StringBuilder();
        sb.append("t=privatebridge")
                .append('^')
                .append("appver=")
                .append("LHSG037.08.47204.4.6.0")
                .append('^')
                .append("domain=")
                .append(domain)
                .append('^')
                .append("bridgename=")
                .append(bridgeName);

        return sb.toString();
    }

    /**
     * @return 日志字符串
     */
    public static String buildPushLog() {
        StringBuilder sb = new StringBuilder();
        String tp = Build.MODEL.replace(" ", "_");
        // Uses the key app_ver rather than appver, as buildSourceErrorLog does.
        sb.append("t=pushopap")
                .append('^')
                .append("app_ver=")
                .append("LHSG037.08.47204.4.6.0")
                .append('^')
                .append("tp=")
                .append(tp)
                .append('^')
                .append("net_t=")
                .append(DeviceInfo4.getNetType());
        return sb.toString();
    }

    /**
     * PR统计
     */
    public static String buildPrLog(long pid, String plt, int mm, String errorDesc, int errorType) {
        StringBuilder sb = new StringBuilder();
        sb.append("t").append('=').append("PR");
        sb.append('^').append("pid").append('=').append(pid);
        sb.append('^').append("ver").append('=').append("LHSG037.08.47204.4.6.0");
        // so is read from the config manager under the key sourceid each time a log is built.
        sb.append('^').append("so").append('=').append(MiddlewareProxy.getHangqingConfigManager().getConfigValue("sourceid"));
        sb.append('^').append("tp").append('=').append(Build.MODEL.replace(" ", "_"));
        sb.append('^').append("plt").append('=').append(plt);
        sb.append('^').append("mm").append('=').append(mm);
        sb.append('^').append("type").append('=');
        // errorType 0 writes N and 1 writes D. Any other value leaves type= empty, and the error
        // field is still appended after it.
        if (errorType == 0) {
            sb.append('N');
        } else if (errorType == 1) {
            sb.append('D');
        }
        sb.append('^').append("error").append('=').append(errorDesc == null ? "" : errorDesc);
        return sb.toString();
    }

    /**
     * sourceError 日志
     */
    public static String buildSourceErrorLog(String info) {
        StringBuilder sb = new StringBuilder();
        String tp = Build.MODEL.replace(" ", "_");
        sb.append("t").append('=').append("sourceError");
        sb.append('^').append("app_ver").append('=').append("LHSG037.08.47204.4.6.0");
        sb.append('^').append("tp").append('=').append(tp);
        sb.append('^').append("info").append('=').append(info);

        return sb.toString();
    }

    /***
     * tcp-dns统计
     * @param totalTime 总共耗时
     */
    public static String buildTcpDnsLog(long totalTime, int totalCount, int sucessCount, int failureCount,
                                 int timeoutCount, int jsonErrorCount, int invalidIpCount) {
        StringBuilder sb = new StringBuilder();
        // Counts are written as given; nothing checks that the success, failure, timeout,
        // JSON-error and invalid-IP counts add up to totalCount.
        sb.append("t=TCPDNS")
                .append('^')
                .append("appver=")
                .append("LHSG037.08.47204.4.6.0")
                .append('^')
                .append("totalTime=")
                .append(totalTime)
                .append('^')
                .append("totalCount=")
                .append(totalCount)
                .append('^')
                .append("sucessCount=")
                .append(sucessCount)
                .append('^')
                .append("failureCount=")
                .append(failureCount)
                .append('^')
                .append("timeoutCount=")
                .append(timeoutCount)
                .append('^')
                .append("jsonErrorCount=")
                .append(jsonErrorCount)
                .append('^')
                .append("invalidIpCount=")
                .append(invalidIpCount);
        return sb.toString();
    }

    public static String buildUpgradeLog(String msg) {
        StringBuilder sb = new StringBuilder();
        String tp = Build.MODEL.replace(" ", "_");
        // Same layout as buildWtLoginLog apart from the t tag, with time taken from
        // ServiceTimeUtils rather than the device clock.
        sb.append("t=upgrade")
                .append('^')
                .append("appver=")
                .append("LHSG037.08.47204.4.6.0")
                .append('^')
                .append("tp=")
                .append(tp)
                .append('^')
                .append("time=")
                .append(ServiceTimeUtils.Companion.getCurrentTimeMillis())
                .append('^')
                .append("msg=")
                .append(msg);
        return sb.toString();
    }

    public static String buildWtLoginLog(String msg) {
        StringBuilder sb = new StringBuilder();
        String tp = Build.MODEL.replace(" ", "_");
        sb.append("t=wt_login_log")
                .append('^')
                .append("appver=")
                .append("LHSG037.08.47204.4.6.0")
                .append('^')
                .append("tp=")
                .append(tp)
                .append('^')
                .append("time=")
                .append(ServiceTimeUtils.Companion.getCurrentTimeMillis())
                .append('^')
                .append("msg=")
                .append(msg);
        return sb.toString();
    }


    /**
     * @return log字符串
     */
    public static String buildWtzlxcsLog(Map<String, String> extParams) {
        StringBuilder sb = new StringBuilder();
        sb.append('t').append('=').append("wtzlxcs");
        sb.append('^').append("appver=").append("LHSG037.08.47204.4.6.0");
        // Each map entry becomes one ^key=value field in the map's own iteration order, so a
        // HashMap gives no fixed field order. A null or empty map leaves only the t and appver
        // fields.
        if (extParams != null && !extParams.isEmpty()) {
            for (String key : extParams.keySet()) {
                String value = extParams.get(key);
                sb.append('^').append(key).append('=').append(value);
            }
        }
        return sb.toString();
    }

    /**
     * 记录错误的ip上报
     */
    public static String buildErrorIpLog(String domain, String ip) {
        StringBuilder sb = new StringBuilder();
        sb.append('t').append('=').append("ErrorIP");
        sb.append('^').append("appver=").append("LHSG037.08.47204.4.6.0");
        sb.append('^').append("net=").append(DeviceInfo4.getNetName());
        sb.append('^').append("oinf=").append(DeviceInfo4.getNetExtraInfo());
        sb.append('^').append("domain=").append(domain);
        sb.append('^').append("ip=").append(ip);
        return sb.toString();
    }

    /**
     * 记录乱码mac地址用户
     */
    public static String buildMessyMacErrorLog() {
        StringBuilder sb = new StringBuilder();
        sb.append('t').append('=').append("messyMacError");
        sb.append('^').append("appver=").append("LHSG037.08.47204.4.6.0");
        sb.append('^').append("net=").append(DeviceInfo4.getNetName());
        return sb.toString();
    }

    /**
     * 记录DNS库被关闭
     */
    public static String buildDnsShutDownLog() {
        StringBuilder sb = new StringBuilder();
        sb.append('t').append('=').append("DNSShutDown");
        sb.append('^').append("appver=").append("LHSG037.08.47204.4.6.0");
        sb.append('^').append("net=").append(DeviceInfo4.getNetName());
        sb.append('^').append("oinf=").append(DeviceInfo4.getNetExtraInfo());
        return sb.toString();
    }


    public static String buildIndexedLog(int[] recordIds, List<HostInfo> hostInfos) {
        // Writes one rid|address|useTime entry per record id and joins the entries with '+'. The
        // host at the same index supplies address and time; if hostInfos is null or shorter, the
        // entry becomes rid|| instead. For example, ids {3,4} with one host give 3|addr|time+4||.
        // The result is empty when recordIds is null or empty, and it has no t= tag or version
        // field.
        StringBuilder sb = new StringBuilder();

        if (recordIds != null && recordIds.length > 0) {
            int index = 0;
            for (int rid : recordIds) {
                HostInfo hostInfo = null;
                // 按索引取对应的主机信息
                if (index < recordIds.length && hostInfos != null && index < hostInfos.size()) {
                    hostInfo = hostInfos.get(index);
                }

                sb.append(rid).append("|");
                if (hostInfo != null) {
                    sb.append(hostInfo.getRemoteAddress()).append("|");
                    sb.append(hostInfo.getUseTime());
                } else {
                    sb.append("|");
                }

                // The '+' goes between entries only, so the string never ends with a separator.
                if (index < recordIds.length - 1) {
                    sb.append('+');
                }
                index++;
            }
        }
        return sb.toString();
    }
}
