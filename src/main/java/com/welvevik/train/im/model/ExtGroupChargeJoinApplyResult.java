package com.welvevik.train.im.model;

import org.json.JSONObject;

/**
 * The result of an application to join a paid group. The message's ext is kept whole; no screen reads a field of it yet.
 */
public class ExtGroupChargeJoinApplyResult {
    private JSONObject ext;

    public void parse(JSONObject json) {
        ext = json;
    }
}
