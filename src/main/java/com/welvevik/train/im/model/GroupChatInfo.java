package com.welvevik.train.im.model;

import com.welvevik.train.TrainBaseData;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * A group chat's card (answer to the group chat info url): id, name, avatar, notice, how one
 * joins (joinApply), whether it is paid (and where to pay), and its manage settings.
 */
public class GroupChatInfo extends TrainBaseData implements Serializable {
    private String groupid = "";
    private String name = "";
    private String avatar = "";
    private String notice = "";
    private String payUrl = "";
    /** The user's own nickname in this group, "" when none is set. */
    private String nicknameInGroup = "";
    private int joinApply;
    private boolean charge;
    private GroupManage groupManage;

    @Override
    public void parseResult(String resultJson) {
        try {
            JSONObject object = new JSONObject(resultJson);
            groupid = object.optString("groupid");
            name = object.optString("name");
            avatar = object.optString("avatar");
            notice = object.optString("notice");
            payUrl = object.optString("payUrl");
            nicknameInGroup = object.optString("nicknameInGroup");
            joinApply = object.optInt("joinApply");
            charge = object.optInt("isCharge") == 1 || object.optBoolean("isCharge");
            JSONObject manage = object.optJSONObject("groupManage");
            if (manage != null) {
                groupManage = new GroupManage();
                groupManage.setBanType(manage.optInt("banType"));
            }
            isParseOk = true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getNicknameInGroup() {
        return nicknameInGroup;
    }

    public String getGroupid() {
        return groupid;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNotice() {
        return notice;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public int getJoinApply() {
        return joinApply;
    }

    public boolean isCharge() {
        return charge;
    }

    public GroupManage getGroupManage() {
        return groupManage;
    }

    /**
     * The group's speaking ban: banType 1 bans every member, 2 bans only the chosen members.
     */
    public static class GroupManage implements Serializable {
        private int banType;

        public int getBanType() {
            return banType;
        }

        public void setBanType(int banType) {
            this.banType = banType;
        }
    }
}
