/*
 * Static entry points that forward initialization, engine and service lookups and the initialized
 * check to f, and build pages through oa3 and kc3. One web client config is kept in a static
 * field.
 */
package unnamed;

import android.content.Context;

import com.didi.hummer.f;
import com.didi.hummer.render.style.HummerLayout;

public class HummerManager {

    /**
     * Stays null until initWithConfig sets it; init leaves it unchanged.
     */
    public static BusinessWebClient config;

    public static FalconPage create(HummerLayout hummerLayout, String template) {
        AppLog.debug("HummerNative", "HummerContext.createContext");
        FalconPage page=oa3.a(hummerLayout, template);
        kc3.c(page);
        return page;
    }


    public static PageScriptLoader getEngine() {
        return f.d();
    }

    public static BusinessWebClient getConfig() {
        return config;
    }

    public static PairCallback getServiceManager() {
        return f.h();
    }


    public static void init(Context context, com.didi.hummer.a config) {
        f.j(context, config);
    }

    /**
     * Stores the web client config, then initializes like {@link #init}.
     */
    public static void initWithConfig(Context context, com.didi.hummer.a config, BusinessWebClient webClientConfig) {
        HummerManager.config = webClientConfig;
        f.j(context, config);
    }

    public static boolean isInitialized(Context context) {
        return f.k(context, 5);
    }
}
