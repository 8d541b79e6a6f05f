/*
 * Formats DNS resolution results into caret-separated log records and buffers them in pendingLogs.
 * appendDnsLog describes one host as its name, then its IPs joined by joinHosts in parentheses,
 * then a bracketed outcome tag. It then adds network, OS and operator details from DeviceInfo4.
 * The record is added under lock, so concurrent callers cannot interleave list updates.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DnsLogUtil {

    /**
     * A zero-length array used only as the monitor that guards pendingLogs.
     */
    public static final byte[] lock = new byte[0];

    public static final String[] hosts = new String[]{
            "mobile.api.example",
            "web.site.example",
            "data.site.example",
            "service.site.example",
            "cache.api.example",
            "info.site.example",
            "static.cdn.example"
    };

    public static boolean initialized = false;

    public static List<String> pendingLogs = new ArrayList<String>();

    public static void appendDnsLog(HostInfo hostInfo, String hostName) {
        StringBuilder stringBuilder = new StringBuilder();
        if (hostInfo != null) {
            stringBuilder.append(hostInfo.getHost());
            String[] ips = hostInfo.getIps();
            stringBuilder.append('(');
            stringBuilder.append(joinHosts(ips));
            stringBuilder.append(')');
            // Outcome tag: any IPs give [0]. Without IPs, type 2 gives [1], type 8 gives [2], and
            // type 16 gives [4] followed by the last successful IPs in braces. Any other type
            // gives [3] with the type and status message, e.g. {5_msg}.
            if (ips != null && ips.length > 0) {
                stringBuilder.append("[0]");
            } else if (hostInfo.getType() == 2) {
                stringBuilder.append("[1]");
            } else if (hostInfo.getType() == 8) {
                stringBuilder.append("[2]");
            } else if (hostInfo.getType() == 16) {
                stringBuilder.append("[4]");
                stringBuilder.append("{");
                stringBuilder.append(joinHosts(hostInfo.getLastSuccessfulIps()));
                stringBuilder.append("}");
            } else {
                stringBuilder.append("[3]");
                stringBuilder.append("{");
                stringBuilder.append(hostInfo.getType());
                stringBuilder.append("_");
                stringBuilder.append(hostInfo.getStatusMessage());
                stringBuilder.append("}");
            }
        } else {
            // A null hostInfo still produces a record, hostName()[3]{}, with logtime 0.
            stringBuilder.append(hostName);
            stringBuilder.append("()");
            stringBuilder.append("[3]");
            stringBuilder.append("{}");
        }
        String oper = DeviceInfo4.getOperator();
        if (TextUtils.isEmpty(oper)) {
            oper = "unknow";
        }
        String result = "t=SlaveDNS^ver=5^appver=LHSG037.08.47204.4.6.0^net=" + DeviceInfo4.getNetworkType() + "^" +
                "oinf=" + DeviceInfo4.getOsInfo() + "^" +
                "clientip=%s" + "^" +
                "oper=" + oper + "^" +
                "DNSPair=" + stringBuilder.toString() + "^" +
                "logtime=" + (hostInfo != null ? hostInfo.getEndTime() : 0L);
        synchronized (lock) {
            pendingLogs.add(result);
        }
    }

    @NotNull
    public static StringBuilder joinHosts(String[] hosts) {
        StringBuilder stringBuilder = new StringBuilder();
        // A null array gives an empty builder, and the loop never reads hosts.length because
        // length is 0; for ["a","b","c"] the result is a+b+c.
        int length = hosts != null ? hosts.length : 0;
        for (int i = 0; i < length; i++) {
            if (i == hosts.length - 1) {
                stringBuilder.append(hosts[i]);
            } else {
                stringBuilder.append(hosts[i]);
                stringBuilder.append('+');
            }
        }
        return stringBuilder;
    }

}
