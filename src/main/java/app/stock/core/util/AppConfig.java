package app.stock.core.util;

/**
 * The screener's debug settings: the quote server address last chosen on the IP settings page
 * (null and 0 while none is kept), which that page shows again when it opens.
 */
public final class AppConfig {
    public static String savedIp;
    public static int savedPort;

    private AppConfig() {
    }
}
