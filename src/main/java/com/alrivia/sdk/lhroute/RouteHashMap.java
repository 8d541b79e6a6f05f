/*
 * Indexes route modules by native URL. A null module is ignored, and a repeated URL replaces the
 * earlier module.
 */
package com.alrivia.sdk.lhroute;

import java.util.HashMap;

public class RouteHashMap extends HashMap<String, RouteModule> {

    private static final long serialVersionUID = -2682135329627436822L;

    public void register(RouteModule v) {
        if (v != null) {
            put(v.getNativeUrl(), v);
        }
    }

}
