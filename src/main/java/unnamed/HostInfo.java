/*
 * Holds one host's DNS lookup result: the resolved IPs, the filtered subset still usable, timing,
 * TTL and a type code. setIps fills ips and validIps and sets the type. removeValidIp shrinks
 * validIps. isAvailable checks that the result is still inside its TTL window after endTime.
 * Callers are expected to call markStartTime and markEndTime around the lookup, since getUseTime
 * and isAvailable both read those timestamps.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HostInfo {

    public String host;
    public String[] ips;
    // 当前有效的ip（在ips里面）
    public String[] validIps;
    //上次成功使用的ip
    public String[] lastSuccessfulIps;

    public int type;
    public boolean fromCache = false;
    public long ttl;
    public int configVersion = 0;
    public long startTime;
    public long endTime;
    public String statusMessage;
    public String remoteAddress;

    public HostInfo(String host) {
        this.host = host;
    }

    /**
     * Clears only ttl and the IP arrays; type, timestamps and lastSuccessfulIps survive, and the
     * zero ttl makes isAvailable return false.
     */
    public void reset() {
        this.ttl = 0;
        this.ips = null;
        this.validIps = null;
    }

    /**
     * validIps is rebuilt through a HashSet, so order is lost and duplicates collapse even when ip
     * is absent; the statistics call happens only when ip was actually present.
     */
    public void removeValidIp(String ip) {
        if (null != this.validIps) {
            Set<String> validIpSet = new HashSet<>();
            Collections.addAll(validIpSet, this.validIps);
            if (validIpSet.contains(ip)) {
                validIpSet.remove(ip);
                DnsStatistics.recordDnsResult(this.host, ip);
            }
            this.validIps = validIpSet.toArray(new String[0]);

        }
    }

    public void markEndTime() {
        this.endTime = System.currentTimeMillis();
    }

    public String getRemoteAddress() {
        return remoteAddress;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public String[] getLastSuccessfulIps() {
        return lastSuccessfulIps;
    }

    public long getEndTime() {
        return endTime;
    }

    public String[] getValidIps() {
        return validIps;
    }

    public void setRemoteAddress(String remoteAddress) {
        this.remoteAddress = remoteAddress;
    }

    public void setStatusMessage(String statusMessage) {
        // Spaces become underscores, so "time out" is stored as "time_out"; null stays null.
        this.statusMessage = statusMessage != null ? statusMessage.replace(" ", "_") : statusMessage;
    }

    /**
     * Keeps non-empty entries that do not start with "1.1."; a null input gives an empty array,
     * never null.
     */
    public final String[] filterValidIps(String[] ips) {
        List<String> ipList = new ArrayList<String>();
        int len = ips != null ? ips.length : 0;
        for (int i = 0; i < len; ++i) {
            String ip = ips[i];
            if (!TextUtils.isEmpty(ip) &&
                    ip.indexOf("1.1.") != 0 // 过滤以 1.1. 开头的IP
            ) {
                ipList.add(ip);
            }
        }
        return ipList.toArray(new String[0]);
    }

    public boolean hasValidIps() {
        // Checks the raw ips array, not validIps, so this can be true even when filtering removed
        // every entry.
        return type == TYPE_IP && ips != null && ips.length > 0;
    }

    public void setType(int type) {
        this.type = type;
        // Only the cached type copies the current ips reference into lastSuccessfulIps; other
        // types leave it untouched.
        if (type == TYPE_CACHE_IP) {
            lastSuccessfulIps = ips;
        }
    }

    public int getType() {
        return type;
    }

    public void setConfigVersion(int configVersion) {
        this.configVersion = configVersion;
    }

    public int getConfigVersion() {
        return configVersion;
    }

    public boolean isAvailable(boolean enableConfigCheckParameter) {
        final boolean configVersionMatched = !enableConfigCheckParameter || configVersion == DeviceInfo4.getCurrentConfigVersion();
        // ttl is in seconds. With endTime 10000 and ttl 60, the entry is usable strictly after
        // 10000 ms and before 70000 ms; a ttl of 0 makes the window empty.
        final boolean canUse = System.currentTimeMillis() < endTime + ttl * 1000l && System.currentTimeMillis() > endTime;
        return configVersionMatched && canUse;
    }

    public String getHost() {
        return host;
    }

    public long getTtl() {
        return ttl;
    }

    public void setTtl(long ttl) {
        this.ttl = ttl;
    }

    public long getUseTime() {
        return endTime - startTime;
    }

    public void markStartTime() {
        this.startTime = System.currentTimeMillis();
    }

    public String[] getIps() {
        return this.ips;
    }

    /**
     * A non-empty list is copied into ips, filtered into validIps and typed TYPE_IP. A null or
     * empty list marks the host TYPE_FAILED with MESSAGE_EMPTY_IP and leaves ips and validIps as
     * they were.
     */
    public void setIps(List<String> ips) {
        if (ips != null && !ips.isEmpty()) {
            this.ips = new String[ips.size()];
            for (int i = 0; i < ips.size(); i++) {
                this.ips[i] = ips.get(i);
            }
            this.validIps = filterValidIps(this.ips);
            setType(HostInfo.TYPE_IP);
        } else {
            setType(HostInfo.TYPE_FAILED);
            setStatusMessage(HostInfo.MESSAGE_EMPTY_IP);
        }
    }

    @Override
    public String toString() {
        String description = " host: " + host + " ttl: " + ttl + "\n useTime:" + (endTime - startTime);
        int ipsLength = ips != null ? ips.length : 0;
        if (ipsLength > 0) {
            for (String ip : ips) {
                description += "\n ip: " + ip;
            }
        } else {
            description += "\n ips is Empty.";
        }
        return description;
    }

    public static final int TYPE_IP = 1;
    public static final int TYPE_CACHE_IP = 16;
    public static final int TYPE_FAILED = 8;

    public static final String MESSAGE_EMPTY_IP = "empty_ips";
}
