/*
 * Process-wide registry that maps integer ids to HXRequest objects under the class lock.
 * getUniqueContextId stores each request under the next id. Lookups and removals work by id, by
 * request identity or by callback identity. Ids run from 10002 up to 65535, then wrap to 10001.
 */
package com.zenvivo.android.b2c.gms.util;

import com.zenvivo.android.b2c.gms.callback.RequestCallback;
import com.zenvivo.android.b2c.gms.request.HXRequest;

import java.util.HashMap;
import java.util.Map;

public final class ContextIdManager {

    private static final int DEFAULT_SIZE = 20;
    private static final int DEFAULT_ID = 10001;

    private static final int INVALID_ID = -1;
    private static final int MAX_INSTANCE_ID = 65535;

    private static int mID = DEFAULT_ID;
    private static final Map<Integer, HXRequest> mIdCallbackMap = new HashMap<>(DEFAULT_SIZE);


    public synchronized static HXRequest getHxRequest(int id) {
        return mIdCallbackMap.get(id);
    }

    /**
     * Null when the id has no registered request.
     */
    public synchronized static RequestCallback getRequestCallback(int id) {
        HXRequest hxRequest = getHxRequest(id);
        if (hxRequest != null) {
            return hxRequest.getRequestCallback();
        }
        return null;
    }

    public synchronized static int getUniqueContextId(HXRequest request) {
        int id;
        // Example: mID 65534 gives id 65535; the next call finds mID not below the maximum and
        // hands out 10001, then 10002.
        if (mID < MAX_INSTANCE_ID) {
            id = ++mID;
        } else {
            id = mID = DEFAULT_ID;
        }

        // After wrapping, a reused id replaces any request still stored under it.
        mIdCallbackMap.put(id, request);
        return id;
    }

    /**
     * 不要随意调用该接口
     */
    public synchronized static void removeAll() {
        // Restarts numbering, so the next id handed out is 10002.
        mID = DEFAULT_ID;
        mIdCallbackMap.clear();
    }

    public synchronized static int removeHxRequest(HXRequest hxRequest) {
        int requestId = INVALID_ID;
        for (int idKey : mIdCallbackMap.keySet()) {
            // Matches by identity and removes only the first hit. Breaking right after the removal
            // keeps the key-set iteration from failing on the changed map.
            if (hxRequest == mIdCallbackMap.get(idKey)) {
                requestId = idKey;
                mIdCallbackMap.remove(requestId);
                break;
            }
        }
        return requestId;
    }

    public synchronized static int removeRequestCallback(RequestCallback callback) {
        // Returns -1 when no registered request carries the callback.
        for (Map.Entry<Integer, HXRequest> entry : mIdCallbackMap.entrySet()) {
            // Compares callbacks by identity; the immediate return after the removal ends the
            // entry-set iteration before the map change affects it.
            if (entry.getValue() != null && entry.getValue().getRequestCallback() == callback) {
                int requestId = entry.getKey();
                mIdCallbackMap.remove(requestId);
                return requestId;
            }
        }
        return INVALID_ID;
    }

    public synchronized static HXRequest removeHxRequest(int requestId) {
        return mIdCallbackMap.remove(requestId);
    }

    private ContextIdManager() {
    }
}
