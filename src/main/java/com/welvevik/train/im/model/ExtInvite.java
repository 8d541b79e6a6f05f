/*
 * Reads an invite message's group card from its JSON: parse copies six string keys into fields,
 * and the getters return them unchanged.
 */
package com.welvevik.train.im.model;

import org.json.JSONObject;

/**
 * The group an invite message asks to join, and who sent the invite.
 */
public class ExtInvite {
    private String groupId;
    private String avatar;
    private String nickname;
    private String groupName;
    private String notice;
    private String img;

    /**
     * A null object leaves every field null; a present object replaces every field, with "" for
     * any key it lacks, so callers can tell "no parse" (null) from "missing key" ("").
     */
    public void parse(JSONObject json) {
        if (json != null) {
            groupId = json.optString("groupId");
            avatar = json.optString("avatar");
            nickname = json.optString("nickname");
            groupName = json.optString("groupName");
            notice = json.optString("notice");
            img = json.optString("img");
        }
    }

    public String getGroupId() {
        return groupId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getNotice() {
        return notice;
    }

    public String getImg() {
        return img;
    }
}
