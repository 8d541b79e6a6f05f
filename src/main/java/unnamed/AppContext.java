package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the Application for code that has no Context at hand, and the host callbacks that give
 * the current Activity and send page statistics. HxCommLibraryInitializer fills it first.
 */
public final class AppContext {

    /** The Application; null until init. */
    public static Application context;

    /** Values shared across modules by key (app ids, extra request params). */
    public static final Map<String, Object> cache = new ConcurrentHashMap<>();

    private static Callbacks callbacks;

    /** Sub-page that key statistics are reported under, such as ".keyboard". */
    private static String statPage = "";

    private AppContext() {
    }

    public interface Callbacks {
        void reportPage(String pageName, boolean includePagePath);

        boolean isHexinActivity(Activity activity);

        void setEventTag(String value);

        Activity getCurrentActivity();

        void saveBehaviorStr(String label);
    }

    public static void init(Application application) {
        context = application;
    }

    public static void setHttpProvider(UserInfoHolder.UserInfoProvider2 provider) {
        UserInfoHolder.setProvider(provider);
    }

    public static void setCallbacks(Callbacks appCallbacks) {
        callbacks = appCallbacks;
    }

    public static Application get() {
        return context;
    }

    public static Application getInstance() {
        return context;
    }

    public static Application getApplication() {
        return context;
    }

    public static Application getApp() {
        return context;
    }

    public static Application getContext() {
        return context;
    }

    public static Application context() {
        return context;
    }

    public static Application getContextOrNull() {
        return context;
    }

    public static Application getAppContext() {
        return context;
    }

    public static Context getApplicationContext() {
        return context != null ? context.getApplicationContext() : null;
    }

    public static Context applicationContext() {
        return getApplicationContext();
    }

    public static Map<String, Object> getCache() {
        return cache;
    }

    /** The Activity in front, as the host reports it; null before the host is set. */
    public static Activity getCurrentActivity() {
        return callbacks != null ? callbacks.getCurrentActivity() : null;
    }

    public static Activity currentActivity() {
        return getCurrentActivity();
    }

    public static Activity getActivity() {
        return getCurrentActivity();
    }

    public static Activity getTopActivity() {
        return getCurrentActivity();
    }

    /** The current Activity, else the Application. */
    public static Context getCurrentContext() {
        Activity activity = getCurrentActivity();
        return activity != null ? activity : context;
    }

    public static boolean isStatEnabled() {
        return callbacks != null;
    }

    public static void setStatPage(String page) {
        statPage = page != null ? page : "";
    }

    public static void sendStat(String name, boolean includePagePath) {
        if (callbacks != null && name != null) {
            callbacks.reportPage(name, includePagePath);
        }
    }

    /** Reports a key under the stat page: ".keyboard" and "123" give "keyboard.123". */
    public static void sendKeyStat(String key) {
        if (key == null) {
            return;
        }
        String page = statPage.startsWith(".") ? statPage.substring(1) : statPage;
        sendStat(page.isEmpty() ? key : page + "." + key, true);
    }

    public static void recordEvent(String name) {
        sendStat(name, true);
    }
}
