/*
 * Parses a JSON array of group announcements into IMGroupNotification objects. Null entries and
 * entries equal to one already kept are skipped. The kept list is then sorted by notification type
 * ascending with a subtracting comparator, so types 3 and 1 give 2 and type 1 moves first. A
 * malformed string is logged and swallowed rather than thrown.
 */
package com.welvevik.train.im.model;

import com.welvevik.train.TrainBaseData;
import com.welvevik.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 群公告数据
 */
public class IMGroupNotificationInfo extends TrainBaseData {
    private List<IMGroupNotification> notifications;

    public IMGroupNotificationInfo() {
    }

    /**
     * Never returns null. Before any successful parse it hands back a fresh empty list, so
     * additions to that list are not kept.
     */
    public List<IMGroupNotification> getNotifications() {
        return notifications == null ? new ArrayList<>() : notifications;
    }

    @Override
    public void parseResult(String resultJson) throws JSONException {
        try {
            JSONArray jsonArray = new JSONArray(resultJson);
            // An empty array returns before the list is created.
            if (jsonArray.length() <= 0) {
                return;
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                if (!jsonArray.isNull(i)) {
                    if (notifications == null) {
                        notifications = new ArrayList<>();
                    }
                    JSONObject object = jsonArray.optJSONObject(i);
                    IMGroupNotification imGroupNotification = new IMGroupNotification(
                            object.optInt("noticeType"),
                            object.optString("title"),
                            object.optString("remark"),
                            object.optString("h5Url"),
                            object.optInt("noticeUniqueCode"),
                            object.optString("packageUniqueCode"));
                    // Duplicates are judged by IMGroupNotification.equals, and the first
                    // occurrence keeps its place.
                    if (!notifications.contains(imGroupNotification)) {
                        notifications.add(imGroupNotification);
                    }
                }
            }
            //按公告类型排序
            Collections.sort(notifications,(o1,o2)->o1.getNotificationType() - o2.getNotificationType());
        } catch (JSONException e) {
            // Only the JSONArray constructor can throw here, because the opt calls do not. After
            // logging, parseResult returns normally.
            Log.e(this.getClass().getSimpleName(), "Json parseError", e);
        }
    }
}
