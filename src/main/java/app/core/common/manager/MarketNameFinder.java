package app.core.common.manager;

import java.util.Map;

/**
 * Looks a stock's name entry up when its market is not known: StockNameManager's cache holds, per
 * market, the sections of its name file, each mapping a code to its "name|flags" entry.
 */
public final class MarketNameFinder {

    private MarketNameFinder() {
    }

    /** The first entry found for the code in any cached market and section, or null. */
    public static String findName(Map<String, Map<String, Map<String, String>>> marketCache, String code) {
        if (marketCache == null || code == null) {
            return null;
        }
        for (Map<String, Map<String, String>> market : marketCache.values()) {
            if (market == null) {
                continue;
            }
            for (Map<String, String> section : market.values()) {
                String entry = section == null ? null : section.get(code);
                if (entry != null && !entry.isEmpty()) {
                    return entry;
                }
            }
        }
        return null;
    }
}
