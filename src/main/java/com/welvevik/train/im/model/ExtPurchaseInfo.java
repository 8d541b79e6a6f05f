package com.welvevik.train.im.model;

import org.json.JSONObject;

/**
 * A service purchase or its expiry. The message's ext is kept whole; no screen reads a field of it yet.
 */
public class ExtPurchaseInfo {
    private JSONObject ext;

    public void parse(JSONObject json) {
        ext = json;
    }
}
