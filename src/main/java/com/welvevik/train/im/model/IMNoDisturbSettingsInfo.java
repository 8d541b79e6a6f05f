/*
 * Reads the do-not-disturb answer into three lists: two lists of chat or group ids built by
 * readIds, and one list of per-service-account settings. Each list starts empty, so the getters
 * never return null. parseResult replaces all three before it marks the parse as done.
 */
package com.welvevik.train.im.model;

import com.welvevik.train.TrainBaseData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer to the do-not-disturb query: the private chats and groups whose push is blocked (ids) and
 * the service accounts' settings.
 */
public class IMNoDisturbSettingsInfo extends TrainBaseData {
    private List<String> privateSettings = new ArrayList<>();
    private List<String> groupSettings = new ArrayList<>();
    private List<ServiceAccountSettingsInfo> serviceAccountSettings = new ArrayList<>();

    public List<String> getPrivateSettings() {
        return privateSettings;
    }

    public List<String> getGroupSettings() {
        return groupSettings;
    }

    public List<ServiceAccountSettingsInfo> getServiceAccountSettings() {
        return serviceAccountSettings;
    }

    @Override
    public void parseResult(String resultJson) throws JSONException {
        JSONObject object = new JSONObject(resultJson);
        // A missing array gives an empty list, not null.
        privateSettings = readIds(object.optJSONArray("privateSettings"));
        groupSettings = readIds(object.optJSONArray("groupSettings"));
        List<ServiceAccountSettingsInfo> accounts = new ArrayList<>();
        JSONArray array = object.optJSONArray("serviceAccountSettings");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // Non-object entries are skipped; a missing "msgNoDisturb" or "askUnlockPush"
                // reads as 0.
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    accounts.add(new ServiceAccountSettingsInfo(item.optString("type"),
                            item.optInt("msgNoDisturb"), item.optInt("askUnlockPush")));
                }
            }
        }
        serviceAccountSettings = accounts;
        // This flag is set only after every list is in place. Malformed text throws from the
        // JSONObject constructor before any field changes.
        isParseOk = true;
    }

    /**
     * Collects an array's items as strings, coercing numbers and dropping empty ones: ["a","",5]
     * gives ["a","5"]. A null array gives an empty list.
     */
    private static List<String> readIds(JSONArray array) {
        List<String> ids = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                String id = array.optString(i);
                if (!id.isEmpty()) {
                    ids.add(id);
                }
            }
        }
        return ids;
    }

    /**
     * One service account's setting: its type ("120", "121"), do-not-disturb (1 on) and whether to
     * ask for unlocking its push (1 yes).
     */
    public static class ServiceAccountSettingsInfo {
        private final String type;
        private final int msgNoDisturb;
        private final int askUnlockPush;

        /**
         * Values are fixed at construction, because the class has no setters.
         */
        public ServiceAccountSettingsInfo(String type, int msgNoDisturb, int askUnlockPush) {
            this.type = type;
            this.msgNoDisturb = msgNoDisturb;
            this.askUnlockPush = askUnlockPush;
        }

        public String getType() {
            return type;
        }

        public int getMsgNoDisturb() {
            return msgNoDisturb;
        }

        public int getAskUnlockPush() {
            return askUnlockPush;
        }
    }
}
