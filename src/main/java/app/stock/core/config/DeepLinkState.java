package app.stock.core.config;

/**
 * The link the app was opened with from outside (SplashActivity): its type (1 = a URI from the
 * system) and address, kept for the screens that open after the splash.
 */
public final class DeepLinkState {

    public static int deepLinkType;
    public static String deepLinkUrl;

    private DeepLinkState() {
    }
}
