// Stand-in for the Hummer SDK's entry class com.didi.hummer.f (name as the callers see it), written
// from the project's callers: it keeps the application context (a) and one configuration per
// namespace. There is no JS engine here, so the engine getter d() answers null.
package com.didi.hummer;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import unnamed.PageScriptLoader;
import unnamed.PairCallback;

public final class f {
    public static Context a;
    private static final Map<String, com.didi.hummer.a> CONFIGS = new HashMap<>();

    private f() {
    }

    public static void i(Context context) {
        if (context != null) {
            a = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    /** Registers the configuration under its namespace; a null one registers the default namespace. */
    public static void j(Context context, com.didi.hummer.a config) {
        i(context);
        com.didi.hummer.a registered = config != null ? config : new com.didi.hummer.a.b().p();
        synchronized (CONFIGS) {
            CONFIGS.put(registered.namespace, registered);
        }
    }

    /** Whether j has run; the second argument (callers pass 5) is not used here. */
    public static boolean k(Context context, int unused) {
        synchronized (CONFIGS) {
            return a != null && !CONFIGS.isEmpty();
        }
    }

    /** Whether a configuration was registered under this namespace. */
    public static boolean m(String namespace) {
        synchronized (CONFIGS) {
            return CONFIGS.containsKey(namespace);
        }
    }

    /** The configuration of a namespace; a null or unknown one gets the default configuration. */
    public static com.didi.hummer.a e(String namespace) {
        synchronized (CONFIGS) {
            com.didi.hummer.a config = CONFIGS.get(namespace == null ? com.didi.hummer.a.DEFAULT_NAMESPACE : namespace);
            if (config == null) {
                config = CONFIGS.get(com.didi.hummer.a.DEFAULT_NAMESPACE);
            }
            return config != null ? config : new com.didi.hummer.a.b().p();
        }
    }

    /** The JS engine: none here. */
    public static PageScriptLoader d() {
        return null;
    }

    /** The JS service manager: none without an engine. */
    public static PairCallback h() {
        return null;
    }
}
