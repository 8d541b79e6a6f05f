package unnamed;

import android.app.Application;

/**
 * Process-wide settings of HttpClient: the application and where the user agent comes from.
 */
public final class HttpConfig {

    /** Builds the user agent each time a request needs it. */
    public interface UserAgentProvider {
        String getUserAgent();
    }

    private static volatile Application sApplication;
    private static volatile UserAgentProvider sUserAgentProvider;

    private HttpConfig() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static Application getApplication() {
        return sApplication;
    }

    public static void setUserAgentProvider(UserAgentProvider provider) {
        sUserAgentProvider = provider;
    }

    /** The provider's current user agent, or null when none is set. */
    public static String getUserAgent() {
        UserAgentProvider provider = sUserAgentProvider;
        return provider == null ? null : provider.getUserAgent();
    }
}
