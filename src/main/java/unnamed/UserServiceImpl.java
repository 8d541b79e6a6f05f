package unnamed;

import android.webkit.CookieManager;

import com.alrivia.android.refresh.CookieRefreshManager;

/**
 * UserProxyApi as ServiceRegistry registers it: the web view cookie is read from the WebView
 * cookie store, where CookieRefreshManager writes each refreshed cookie, and the last cookie is
 * the one CookieRefreshManager cached for the current user.
 */
public class UserServiceImpl implements UserProxyApi {

    /** One of the domains CookieRefreshManager sets the refreshed cookies on. */
    private static final String COOKIE_DOMAIN = "site-one.example";

    @Override
    public String getWebViewHexinCookie() {
        try {
            return CookieManager.getInstance().getCookie(COOKIE_DOMAIN);
        } catch (RuntimeException e) {
            // No WebView provider on this device: no web view cookie.
            return null;
        }
    }

    @Override
    public String getLastCookie() {
        return CookieRefreshManager.INSTANCE.getCachedCookieString();
    }
}
