package com.welvevik.train.im.model;

import org.json.JSONObject;

/**
 * The result of a join or unban application, sent to the applicant. The message's ext is kept whole; no screen reads a field of it yet.
 */
public class ExtGroupAndUnbanApplyResultInfo {
    private JSONObject ext;

    public void parse(JSONObject json) {
        ext = json;
    }
}
