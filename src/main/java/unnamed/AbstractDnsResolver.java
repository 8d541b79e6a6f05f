/*
 * Turns host names into IP address strings for a DnsManager implementation. resolveByLocalDns asks
 * the platform resolver through InetAddress, while resolveAppDomains serves the addresses cached
 * in DnsCache for one fixed host. When that cached record is missing or unavailable, it uses
 * DnsCache's fallback entry instead. randomAppDomain picks one of those addresses through
 * randomInRange.
 */
package unnamed;

import android.text.TextUtils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Random;

/**
 * 域名解析操作类。
 *
 */
public abstract class AbstractDnsResolver implements DnsManager {

    public int retryCount = 5;

    /**
     * 使用本地DNS解析域名列表
     */
    public String[] resolveByLocalDns(String domain) {
        // Returns null for an empty domain, an empty lookup result or an UnknownHostException.
        // Otherwise it returns one string per address, and a null entry becomes an empty string so
        // positions stay aligned.
        LogUtil2.info("APPDNS", "AbsDoDns_dnsDomainByLocalDns(): entrance.");
        if (TextUtils.isEmpty(domain)) {
            LogUtil2.warn("APPDNS", "AbsDoDns_dnsDomainByLocalDns(): return null cause domain is empty.");
            return null;
        }
        try {
            InetAddress[] inetAddresses = InetAddress.getAllByName(domain);
            if (inetAddresses == null || inetAddresses.length <= 0) {
                LogUtil2.warn("APPDNS", "AbsDoDns_dnsDomainByLocalDns(): return null cause result is empty.");
                return null;
            }
            String[] ips = new String[inetAddresses.length];
            for (int i = 0; i < inetAddresses.length; i++) {
                InetAddress inetAddress = inetAddresses[i];
                if (inetAddress != null) {
                    ips[i] = inetAddress.getHostAddress();
                } else {
                    ips[i] = "";
                }
            }
            return ips;

        } catch (UnknownHostException e) {
            LogUtil2.printStackTrace(e);
            LogUtil2.warn("APPDNS", "AbsDoDns_dnsDomainByLocalDns(): return null cause exception -> "
                    + e.getMessage());
        }
        return null;
    }


    public String[] resolveAppDomains() {

        HostInfo hostInfo = DnsCache.get("slavedns.stockapp.example");
        // The cached entry is used only when present and isAvailable(true) holds; the log line
        // reports whether its config version matches the current one.
        if (hostInfo == null || !hostInfo.isAvailable(true)) {
            LogUtil2.info("APPDNS", "AbsDoDns_dnsAppDomain(): cached dns result not ok. is same Op = " +
                    (hostInfo == null ? "null" : (hostInfo.getConfigVersion() == DeviceInfo4.getCurrentConfigVersion())));
            return DnsCache.getFallback().getValidIps();

        } else {
            LogUtil2.info("APPDNS", "AbsDoDns_dnsAppDomain(): slavedns.stockapp.example cached dns result is ok.");
            // A refresh is requested even on a cache hit, before the cached addresses are
            // returned.
            DnsCache.refresh();
            return hostInfo.getValidIps();
        }

    }


    public int randomInRange(int min, int max) {
        if (min == max) {
            return min;
        }

        if (min > max) {
            int temp = min;
            min = max;
            max = temp;
        }

        Random random = new Random();
        // Swapped bounds are reordered first. For randomAppDomain's call with min 0 and max 4,
        // nextInt(4) gives 0 to 3, and the modulo by 5 leaves that unchanged, so the index stays
        // in range.
        return random.nextInt(max) % (max - min + 1) + min;
    }


    public String randomAppDomain() {
        LogUtil2.info("APPDNS", "AbsDoDns_randomAppDomain()");
        String[] app_domains = resolveAppDomains();
        if (app_domains == null || app_domains.length <= 0) {
            LogUtil2.warn("APPDNS", "AbsDoDns_randomAppDomain(): app dns domain dns result is empty.");
            return null;
        }
        int random_index = randomInRange(0, app_domains.length);
        if (random_index < 0 || random_index >= app_domains.length) {
            return null;
        }
        return app_domains[random_index];
    }

}
