package com.welvevik.train.im.model;

import com.welvevik.train.TrainBaseData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Users found by the group invite search (answer to the user search url): each with its id, name
 * and avatar, and whether the inviter has picked it.
 */
public class GroupInviteUserInfo extends TrainBaseData {
    private final List<GroupInviteUserItem> inviteUserList = new ArrayList<>();

    /** The result is the list of users, or an object holding it under "list". */
    @Override
    public void parseResult(String resultJson) throws JSONException {
        Object value = new org.json.JSONTokener(resultJson).nextValue();
        JSONArray array = value instanceof JSONArray ? (JSONArray) value
                : value instanceof JSONObject ? ((JSONObject) value).optJSONArray("list") : null;
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject user = array.optJSONObject(i);
            if (user != null) {
                inviteUserList.add(new GroupInviteUserItem(user.optString("uid", user.optString("userid")),
                        user.optString("nickname", user.optString("name")), user.optString("avatar")));
            }
        }
        isParseOk = true;
    }

    public List<GroupInviteUserItem> getInviteUserList() {
        return inviteUserList;
    }

    public static class GroupInviteUserItem {
        private final String uid;
        private final String nickname;
        private final String avatar;
        private boolean selecte;

        public GroupInviteUserItem(String uid, String nickname, String avatar) {
            this.uid = uid;
            this.nickname = nickname;
            this.avatar = avatar;
        }

        public String getUid() {
            return uid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public boolean isSelecte() {
            return selecte;
        }

        public void setSelecte(boolean selecte) {
            this.selecte = selecte;
        }
    }
}
