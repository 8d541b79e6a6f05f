package unnamed;

/**
 * The user service the cookie providers look up under "UserProxyApiImpl" (ServiceRegistry binds
 * UserServiceImpl): the cookie the web views hold, and the last cookie the login refresh gave.
 */
public interface UserProxyApi {

    /** The cookie the WebView cookie store holds for the user's site; null or empty when none. */
    String getWebViewHexinCookie();

    /** The cookie of the last cookie refresh; "" when none has come yet. */
    String getLastCookie();
}
