package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The process-wide DNS results by domain: the resolver stores each checked result here, and the
 * DNS panel lists them.
 */
public final class DnsCache {

    private static final Map<String, HostInfo> records = new ConcurrentHashMap<>();

    private DnsCache() {
    }

    public static HostInfo get(String domain) {
        return domain == null ? null : records.get(domain);
    }

    /**
     * A later result for the same domain replaces the earlier one.
     */
    public static void put(String domain, HostInfo hostInfo) {
        if (domain != null && hostInfo != null) {
            records.put(domain, hostInfo);
        }
    }

    /**
     * A copy, so the caller's list does not change while results come in.
     */
    public static List<HostInfo> getRecords() {
        return new ArrayList<>(records.values());
    }
}
