package com.welvevik.train.im.model;

import org.json.JSONObject;

/**
 * One group of a group list answer (recommended, popular or searched groups): its id, name,
 * avatar and introduction.
 */
public class IMPopularGroupInfo {
    private final String groupid;
    private final String name;
    private final String avatar;
    private final String desc;

    public IMPopularGroupInfo(JSONObject object) {
        groupid = object.optString("groupid", object.optString("gid"));
        name = object.optString("name");
        avatar = object.optString("avatar");
        desc = object.optString("desc", object.optString("notice"));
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

    public String getDesc() {
        return desc;
    }
}
