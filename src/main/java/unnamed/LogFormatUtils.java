/*
 * Builds the text lines of a tab-separated log format, plus a few dotted codes and a
 * caret-separated network summary. Most line builders start with a timestamp, either passed in or
 * read from CbasLogUtils server time, then add tab-separated fields, and end with the
 * one-character string from getSeparatorChar. Some fields also pull shared values from
 * UserBehaviorAnalysis2, CommonUtils, CommunicationService and DeviceInfo4, so the output depends
 * on their state at call time.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.evtanix.plat.android.CommunicationService;

public class LogFormatUtils {
    /**
     * Example: timestamp 1000, prefix P, message "m", category 5 gives "1000\tPm\t5\t" followed by
     * the separator char.
     */
    public static String formatLogEntry(String message, int category, long timestamp) {
        return timestamp + "\t" + UserBehaviorAnalysis2.gphonePrefix + message + '\t' + category + '\t' + getSeparatorChar();
    }

    /**
     * Same as formatLogEntry, except that "start,end" sits between the last tab and the separator.
     * Example: start 3, end 9 ends the line with "\t5\t3,9" and then the separator.
     */
    public static String formatLogEntryRange(String message, int category, long timestamp, int start, int end) {
        String result = "" + timestamp + "\t" + UserBehaviorAnalysis2.gphonePrefix + message + '\t' + category + '\t';
        return result + start + "," + end + getSeparatorChar();
    }

    /**
     * String concatenation turns a null minorVersion into "3.null" for major 3, and it throws
     * nothing.
     */
    public static String formatVersionString(int majorVersion, String minorVersion) {
        return String.valueOf(majorVersion) + "." + minorVersion;
    }

    public static String formatSdkVersion(int sdkVersion) {
        return "6." + CommonUtils.getDeviceId() + "." + sdkVersion;
    }

    /**
     * The device id and category are appended with no separator between them. The field after the
     * first dot is the CommunicationService state, or '0' when there is no instance. Example:
     * status -1, category 7 and no service gives "<secs>\t<prefix><id>7.0\t<eventType>" and the
     * separator.
     */
    public static String buildStatusLine(int eventType, int category, int status) {
        StringBuilder builder = new StringBuilder();
        builder.append(CbasLogUtils.getServerTimeSeconds());
        builder.append('\t');
        builder.append(UserBehaviorAnalysis2.gphonePrefix);
        builder.append(CommonUtils.getDeviceId());
        builder.append(category);
        builder.append(".");
        CommunicationService service = CommunicationService.getInstance();
        if (service != null) {
            builder.append(CommunicationService.getState());
        } else {
            builder.append('0');
        }
        // An explicit status wins. Only when status is -1 does category 23 with a live service add
        // the session index instead.
        if (status != -1) {
            builder.append(".");
            builder.append(status);
        } else if (category == 23 && service != null) {
            builder.append(".");
            builder.append(service.getSessionIndex());
        }
        builder.append("");
        builder.append('\t');
        builder.append(eventType);
        builder.append(getSeparatorChar());
        return builder.toString();
    }

    /**
     * Only codes 2, 3 and 4 carry sub-codes. For example, (3,1,0) gives "3.1.0" and (5,1,0) gives
     * "5".
     */
    public static String formatStateCode(int code, int subCode1, int subCode2) {
        StringBuilder result = new StringBuilder();
        result.append(code);
        if (code == 2 || code == 3 || code == 4) {
            result.append(".");
            result.append(subCode1);
            result.append(".");
            result.append(subCode2);
        }
        return result.toString();
    }

    public static String formatPushCommand(String token, int type) {
        StringBuilder cmd = new StringBuilder();
        String sid = TextUtils.isEmpty(token) ? "0" : token;
        int push_t = type;
        // Any type other than 0 or 1 is folded to -1. Example: a null token with type 7 gives
        // "push.0.-1".
        if (type != 0 && type != 1) {
            push_t = -1;
        }
        cmd.append("push").append('.').append(sid).append('.').append(push_t);
        return cmd.toString();
    }

    /**
     * Joins key=value fields with '^' and finishes with "\t25\t" plus the separator. Null strings
     * such as ip_i are written as "null".
     */
    public static String buildNetworkInfo(String[] dns, String ip_i, String ip_s, int cross, String appclient_dns, boolean ser_t) {
        String dip;
        String oinfo;
        StringBuilder netInfo = new StringBuilder();
        // An empty client DNS falls back to the net.dns1 system property, and then to the literal
        // "dns1".
        if (TextUtils.isEmpty(appclient_dns)) {
            appclient_dns = DeviceInfo4.getSystemProperty("net.dns1");
            if (TextUtils.isEmpty(appclient_dns)) {
                appclient_dns = "dns1";
            }
        }
        netInfo.append("dns=").append(appclient_dns).append("^");
        if (dns != null && dns.length > 0) {
            StringBuilder dipInfo = new StringBuilder();
            for (String str : dns) {
                dipInfo.append(str);
                dipInfo.append('#');
            }
            // Each entry gets a trailing '#', and cutting at the last one drops the final '#'. For
            // example, {"a","b"} gives "a#b#" and then "a#b".
            dip = dipInfo.substring(0, dipInfo.lastIndexOf("#"));
        } else {
            dip = "";
        }
        int all_notwork_type = DeviceInfo4.getOnlineInfo();
        String net_type = DeviceInfo4.getNetType();
        netInfo.append("dip=").append(dip).append("^");
        oinfo = ip_s;
        netInfo.append("oinf=").append(all_notwork_type).append("^");
        netInfo.append("ip_i=").append(ip_i).append("^");
        netInfo.append("ip_c=").append(oinfo).append("^");
        netInfo.append("net_s=").append(net_type).append("^");
        netInfo.append("net_t=").append(DeviceInfo4.getNetName()).append("^");
        netInfo.append("p_t=").append(0).append("^");
        netInfo.append("cross=").append(cross).append("^");
        // This key has no '=' before its 0/1 value, unlike the other fields.
        netInfo.append("s_ser").append(ser_t ? "1" : "0").append("^");
        netInfo.append('\t').append(25);
        netInfo.append('\t').append(getSeparatorChar());
        return netInfo.toString();
    }

    /**
     * Unlike the other line builders, this one ends after the last '^' with no separator char.
     */
    public static String formatFlowStats(int type, long adu, long cdu) {
        StringBuilder flow = new StringBuilder();
        flow.append(CbasLogUtils.getServerTimeSeconds());
        flow.append('\t').append("f=").append(type);
        flow.append("^");
        flow.append("adu=").append(adu);
        flow.append("^");
        flow.append("cdu=").append(cdu);
        flow.append("^");
        return flow.toString();
    }

    public static String formatEventLine(String header, @NonNull String arg1, long timestamp) {
        StringBuilder event = new StringBuilder();
        event.append(timestamp).append('\t').append(header).append('\t').append(arg1).append('\t').append(getSeparatorChar());
        return event.toString();
    }

    /**
     * Returns a new one-character string holding the char with code 1 on each call.
     */
    public static String getSeparatorChar() {
        char[] charArray = {1};
        return new String(charArray);
    }

    /**
     * The length counts the decimal digits of offsetMs, including any minus sign, plus one for the
     * tab. For example, 12345 gives 6 and -5 gives 3.
     */
    public static int measureLogPrefixLength(long offsetMs) {
        return new StringBuilder().append(offsetMs).append('\t').length();
    }
}
