package com.welvevik.train.im.model;

import org.json.JSONObject;

/**
 * An application to join a group or to be unbanned in it, shown to the group's managers. Its state
 * comes later from the apply-result query (see ExtGroupAndUnbanStateInfo).
 */
public class ExtGroupAndUnbanApplyInfo {
    private String applyId;
    private int state;

    public void parse(JSONObject json) {
        if (json != null) {
            applyId = json.optString("applyId");
            state = json.optInt("state");
        }
    }

    public String getApplyId() {
        return applyId;
    }

    public void setState(int state) {
        this.state = state;
    }
}
