package com.welvevik.train.im.model;

import android.text.TextUtils;

import com.welvevik.train.TrainBaseData;
import com.welvevik.util.STHexinUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatGroupNoPushInfo {
    public static final String MSGID = "msgid";
    public static final String ALERT = "alert";
    public static final String CREATE = "created";
    private static final String DATA = "data";
    private boolean hasData;
    private String groupName;
    private int groupAvatar;

    private String lastMsgId;
    private String newMsgId;

    private long createdTime;
    private String formatTime = "";
    private String alert = "暂无消息";
    private int unReadNum = 0;
    private int jumpType;


    public ChatGroupNoPushInfo(String groupName, int groupAvatar, String lastMsgId, int jumpType) {
        this.groupName = groupName;
        this.groupAvatar=groupAvatar;
        this.lastMsgId = lastMsgId;
        this.jumpType = jumpType;
    }

    public String getAlert() {
        return alert;
    }

    /**
     * Parsed in seconds and returned in milliseconds, for example 1500 becomes 1500000.
     */
    public long getCreatedTime() {
        return createdTime * 1000L;
    }

    public String getFormatTime() {
        return formatTime;
    }

    public int getGroupAvatar() {
        return groupAvatar;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getLastMsgId() {
        return lastMsgId;
    }

    public String getNewMsgId() {
        return newMsgId;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public boolean isHasData() {
        return hasData;
    }

    /**
     * Entries are taken newest first: the first one supplies time, alert and newMsgId, and
     * counting stops at the entry whose msgid equals lastMsgId.
     */
    public void parse(String json) {
        // Reset before the empty check, so empty input reports 0 unread while the other fields
        // keep their earlier values.
        unReadNum = 0;
        if (TextUtils.isEmpty(json)) return;

        try {
            JSONObject object = new JSONObject(json);
            JSONArray array = object.optJSONArray(DATA);
            if (array != null && array.length() > 0) {
                hasData = true;
                JSONObject obj;
                for (int i = 0; i < array.length(); i++) {
                    obj = array.optJSONObject(i);
                    if (i == 0) {
                        createdTime = obj.optLong(ChatGroupNoPushInfo.CREATE);
                        alert = obj.optString(ChatGroupNoPushInfo.ALERT);
                        String time = createdTime + "";
                        if (STHexinUtils.isDigital(time)) {
                            formatTime = TrainBaseData.formatTime(createdTime);
                        }

                        newMsgId = obj.optString(ChatGroupNoPushInfo.MSGID);
                    }
                    // For example, if lastMsgId matches the third entry, unReadNum is 2; with no
                    // lastMsgId or no match, every entry is counted.
                    if (!TextUtils.isEmpty(lastMsgId) && obj.optString("msgid").equals(lastMsgId)) {
                        break;
                    }
                    unReadNum++;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setFormatTime(String formatTime) {
        this.formatTime = formatTime;
    }

    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }

    public void setNewMsgId(String newMsgId) {
        this.newMsgId = newMsgId;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }
}
