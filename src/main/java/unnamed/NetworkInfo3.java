/*
 * Collects network details for display: the LAN IP, DNS server, network type and gateway read from
 * the device, plus a public IP fetched over HTTP. The constructor and refreshNetworkInfo fill the
 * local fields, fetchPublicIp fills publicIp separately, and getSummary joins all five values,
 * each after a localized label. A field stays unchanged whenever loading is skipped or fails, so a
 * summary can show stale or null values.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.evtanix.plat.android.HexinApplication;
import com.evtanix.util.HexinUtils;
import com.ellevik.stockscreener.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提供网络相关信息
 */
public class NetworkInfo3 {

    public final static String[] HOST_NAMES = {
            "mobi2.app-one.example",
            "www.portal.example",
            "eq.portal.example",
            "vaserviece.portal.example",
            "cachet.app-one.example",
            "news.portal.example",
            "s.static.example",
            "adm.portal.example",
            "backwash.portal.example",
            "ozone.portal.example",
            "fund.portal.example",
            "mgkh.portal.example",
            "stat.portal.example",
            "mnews.app-one.example",
    };
    /**
     * 公网IP
     */
    public String publicIp;
    public Map<String, HostInfo> pingResults = new HashMap<>();
    /**
     * dns
     */
    public String dns;
    /**
     * 网络类型
     */
    public String type;
    /**
     * 局域网ip
     */
    public String lanIp;
    /**
     * 网关
     */
    public String gateway;

    public NetworkInfo3() {
        loadLocalNetworkInfo();
    }

    @NonNull
    public String getSummary() {
        StringBuffer sb = new StringBuffer();
        // Values are appended as they are, so a field that was never loaded appears as the text
        // null.
        sb.append(getResourceString(R.string.dns_information_publicip))
                .append(publicIp)
                .append(getResourceString(R.string.dns_information_lanip))
                .append(lanIp)
                .append(getResourceString(R.string.dns_information_dns))
                .append(dns)
                .append(getResourceString(R.string.dns_information_type))
                .append(type)
                .append(getResourceString(R.string.dns_information_gateway))
                .append(gateway);
        return sb.toString();
    }

    /**
     * 重新获取本地网络信息【局域网IP、DNS、网络类型、网关】
     */
    public void refreshNetworkInfo() {
        loadLocalNetworkInfo();
    }

    public String getDns() {
        return dns;
    }

    public String getGateway() {
        return gateway;
    }

    public String getType() {
        return type;
    }

    /**
     * 根据资源id获取相应字符串
     */
    public final String getResourceString(int resId) {
        Context context = HexinApplication.getApp();
        if (context != null) {
            return context.getResources().getString(resId);
        }
        // Without an application context a single space takes the place of the label, so
        // getSummary still succeeds.
        return " ";
    }

    /**
     * 有网络时加载本机网络相关参数：局域网IP，DNS，网络类型，网关
     */
    public final void loadLocalNetworkInfo() {
        boolean hasNet = DeviceInfo4.isNetworkConnected();
        // With no connection the four fields keep their previous values, which are null right
        // after construction.
        if (hasNet) {
            lanIp = DeviceInfo4.getLocalIp();
            dns = DeviceInfo4.getSystemProperty("net.dns1");
            type = DeviceInfo4.getNetworkType();
            gateway = DeviceInfo4.getGatewayAddress();
        }
    }

    /**
     * 获取公网IP
     */
    public void fetchPublicIp() {
        String ipJsonStr = HexinUtils.requestJsonString(ConfigManager2.getInstance().getString(R.string.get_ip_from_sohu));
        // A null response leaves publicIp untouched.
        if (ipJsonStr != null) {
            // A response of 19 characters or fewer is parsed unchanged.
            if (ipJsonStr.length() > 19) { // 跳过返回内容前19个字符的前缀
                ipJsonStr = ipJsonStr.substring(19);
            }
            try {
                JSONObject ipJsonObj = new JSONObject(ipJsonStr);
                // optString gives an empty string when the key "cip" is missing; a parse failure
                // is only logged, and publicIp keeps its old value.
                publicIp = ipJsonObj.optString("cip");
            } catch (JSONException e) {
                LogUtil2.printStackTrace(e);
            }
        }
    }
}
