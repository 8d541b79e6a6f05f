package com.evtanix.android.service.push;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Tells the push server's answers apart: a heartbeat answer echoes the heartbeat's operation type
 * (2, or 4 with the ids received, see HeartBeatMsg) and carries no message.
 */
final class PushDataHandle {

    private PushDataHandle() {
    }

    static boolean isHeartBeat(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return false;
        }
        try {
            JSONObject json = new JSONObject(jsonString);
            if (json.has(PushService.PushMessage.PUSH_KEY_ALERT)) {
                return false;
            }
            String type = json.optString("type");
            return "2".equals(type) || "4".equals(type);
        } catch (Exception e) {
            return false;
        }
    }
}
