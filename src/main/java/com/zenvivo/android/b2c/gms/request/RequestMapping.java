/*
 * Process-wide singleton that maps a request's context id to the request, with every read and
 * write synchronized on the map itself; adding an id already present replaces the older request.
 */
package com.zenvivo.android.b2c.gms.request;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求映射
 */
public class RequestMapping {
    private Map<Integer, HXRequest> mMap = new HashMap<>(128);
    private static RequestMapping sIns = new RequestMapping();

    public static RequestMapping getInstance() {
        return sIns;
    }

    public void addRequest(int contextId, HXRequest requestExt) {
        synchronized (mMap) {
            mMap.put(contextId, requestExt);
        }
    }

    public HXRequest getRequest(int key) {
        synchronized (mMap) {
            return mMap.get(key);
        }
    }

    public HXRequest removeRequest(int key) {
        synchronized (mMap) {
            return mMap.remove(key);
        }
    }
}
