/*
 * Static, process-wide registry that maps a session id to its subscription center and forwards raw
 * push messages to the center for that session. A center is registered with newGmsSubscribeCenter
 * or newSubscribeCenter, and notifyPushData hands the head and body to it. removeSubscribeCenter
 * and clear unhook every subscriber before they drop centers.
 */
package com.zenvivo.android.b2c.gms.subscribe;

import com.zenvivo.android.b2c.gms.dto.PushResponse;
import com.zenvivo.android.b2c.gms.subscribe.center.BaseSubscribeCenter;
import com.zenvivo.android.b2c.gms.subscribe.center.GmsSubscribeCenter;
import com.zenvivo.android.b2c.gms.subscribe.center.ISubscribeCenter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SubscribeCenterManger {

    /**
     * Keyed by session id; the concurrent map lets registration, lookup and dispatch run from
     * different threads without external locking.
     */
    private static final Map<String, ISubscribeCenter> mSubscribeCenterMap = new ConcurrentHashMap<>();

    /**
     * 清除所有订阅中心的订阅者并移除所有订阅中心.
     */
    public static void clear() {
        // Each center's subscribers are detached before the map is emptied, so subscriber objects
        // no longer claim keys in a discarded center.
        for (String sessionId : mSubscribeCenterMap.keySet()) {
            ISubscribeCenter subscribeCenter = mSubscribeCenterMap.get(sessionId);
            if (subscribeCenter != null) subscribeCenter.removeAll();
        }
        mSubscribeCenterMap.clear();
    }

    public static ISubscribeCenter getSubscribeCenter(String sessionId) {
        return mSubscribeCenterMap.get(sessionId);
    }

    public static void newGmsSubscribeCenter(String sessionId) {
        BaseSubscribeCenter<PushResponse.PushData> subscribeCenter = new GmsSubscribeCenter();
        subscribeCenter.setSessionId(sessionId);
        newSubscribeCenter(sessionId, subscribeCenter);
    }

    /**
     * The session id is pushed into BaseSubscribeCenter instances for logging; putting a second
     * center under the same id replaces the first without calling removeAll on it.
     */
    public static void newSubscribeCenter(String sessionId, ISubscribeCenter subscribeCenter) {
        if (subscribeCenter instanceof BaseSubscribeCenter)
            ((BaseSubscribeCenter) subscribeCenter).setSessionId(sessionId);
        mSubscribeCenterMap.put(sessionId, subscribeCenter);
    }

    /**
     * Messages for a session with no registered center are dropped silently.
     */
    public static void notifyPushData(String sessionId, String head, String body) {
        ISubscribeCenter subscribeCenter = mSubscribeCenterMap.get(sessionId);
        if (subscribeCenter != null) {
            subscribeCenter.dispatchSubscription(head, body);
        }
    }

    public static void removeSubscribeCenter(String sessionId) {
        ISubscribeCenter subscribeCenter = mSubscribeCenterMap.remove(sessionId);
        if (subscribeCenter != null)
            subscribeCenter.removeAll();
    }
}
