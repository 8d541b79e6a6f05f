/*
 * Holds the global name-to-invoker table that registration maps are merged into.
 */
package com.zenvivo.android.b2c.dslrender;

import com.zenvivo.android.b2c.dslrender.render.BaseInvoker;

import java.util.HashMap;
import java.util.Map;

public class ComponentInvokerMap {
    public static Map<String, BaseInvoker> invokerMap = new HashMap<>();

    public static void addRegister(Map<String, BaseInvoker> map) {
        // putAll overwrites duplicate names, so the map added last wins for that name.
        invokerMap.putAll(map);
    }
}
