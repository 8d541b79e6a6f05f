package unnamed;

import androidx.core.content.ContextCompat;

import com.alrivia.android.util.DefaultLogger;
import com.alrivia.app.AppType;

/**
 * What the running app variant and build may show. The variant is AppConfig4.appType: the full
 * app (ALRIVIA) trades for real; the paper-trading app (STOCK_SIMULATOR) trades only simulated
 * accounts; the screener app (STOCK_SCREENER) has quotes and screeners and no trading. Test
 * builds are the intranet channel.
 */
public final class EnvironmentUtil {

    private EnvironmentUtil() {
    }

    // ---- app variant ----

    public static boolean isAlrivia() {
        return AppConfig4.appType == AppType.ALRIVIA;
    }

    public static boolean isStockScreener() {
        return AppConfig4.appType == AppType.STOCK_SCREENER;
    }

    public static boolean isSimulator() {
        return AppConfig4.appType == AppType.STOCK_SIMULATOR;
    }

    /** Only the full app is the main package. */
    public static boolean isMainPackage() {
        return isAlrivia();
    }

    public static boolean isDefaultChannel() {
        return isAlrivia();
    }

    public static boolean isSimulatorOnly() {
        return isSimulator();
    }

    public static boolean isSimulatorMode() {
        return isSimulator();
    }

    public static boolean isSimulatorEnv() {
        return isSimulator();
    }

    public static boolean isSimulatedEnvironment() {
        return isSimulator();
    }

    public static boolean isSimEnvironment() {
        return isSimulator();
    }

    public static boolean isPaperTradingApp() {
        return isSimulator();
    }

    public static boolean isDemoEnvironment() {
        return isSimulator();
    }

    /** Whether simulated trading pages are the trade entry (the paper-trading app). */
    public static boolean isEnabled() {
        return isSimulator();
    }

    /** Whether trading runs on the simulated accounts, so one may be picked at once. */
    public static boolean isInitialized() {
        return isSimulator();
    }

    /** Opens the simulated account on the user's behalf in the paper-trading app. */
    public static boolean getEnvironment() {
        return isSimulator();
    }

    // ---- what each variant hides ----

    /** No real orders outside the full app. */
    public static boolean isRealTradeDisabled() {
        return !isAlrivia();
    }

    /** The paper-trading promotion belongs to the full app. */
    public static boolean isSupported() {
        return isAlrivia();
    }

    /** The screener app offers no trading entries. */
    public static boolean isRestricted() {
        return isStockScreener();
    }

    public static boolean isRestrictedMode() {
        return isStockScreener();
    }

    public static boolean isPaperTradingHidden() {
        return isStockScreener();
    }

    /** The paper-trading app opens no real accounts. */
    public static boolean isLimitedMode() {
        return isSimulator();
    }

    public static boolean shouldHideCrypto() {
        return isSimulator();
    }

    public static boolean isStopOrderUnsupported() {
        return isSimulator();
    }

    /** The live/paper switch bar of the trade home is left out where there is only paper. */
    public static boolean isHideToolBar() {
        return isSimulator();
    }

    /** Orders of simulated accounts carry the watermark. */
    public static boolean isWatermarkAccount() {
        return isSimulator();
    }

    /** The brand logo tops shared images of the full app only. */
    public static boolean isTopLogoDisabled() {
        return isStockScreener();
    }

    public static boolean isTopLogoHidden() {
        return isSimulator();
    }

    public static boolean isGuideDisabled() {
        return isSimulator();
    }

    public static boolean isGuideSuppressed() {
        return isSimulator();
    }

    /** Screener events are reported with the "lhssc_" prefix. */
    public static boolean useScEventPrefix() {
        return isStockScreener();
    }

    public static boolean isV2Enabled() {
        return isStockScreener();
    }

    public static boolean isQuoteTabFirst() {
        return isStockScreener();
    }

    /** The tab that opens first: the market tab. */
    public static int getDefaultTabIndex() {
        return 0;
    }

    // ---- build and look ----

    public static boolean isTestEnv() {
        return BuildChannel.INSTANCE.isIntranet();
    }

    public static boolean isTestEnvironment() {
        return isTestEnv();
    }

    /** The broker environments with their own switch group; this build is neither. */
    public static boolean isHctEnv() {
        return false;
    }

    public static boolean isFtjEnv() {
        return false;
    }

    public static boolean isLogEnabled() {
        return DefaultLogger.isLogEnabled();
    }

    public static boolean isNightMode() {
        return ThemeConfig2.isNightMode();
    }

    public static int getThemeColor() {
        return ContextCompat.getColor(AppContext.get(), com.alrivia.business.R.color.color_brand_primary);
    }

    /** Called when the trade home comes to the front; no variant needs work there. */
    public static void onTradeForeground() {
    }
}
