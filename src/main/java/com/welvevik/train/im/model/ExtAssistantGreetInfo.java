package com.welvevik.train.im.model;

import org.json.JSONObject;

/**
 * The question-and-answer assistant's greeting. The message's ext is kept whole; no screen reads a field of it yet.
 */
public class ExtAssistantGreetInfo {
    private JSONObject ext;

    public void parse(JSONObject json) {
        ext = json;
    }
}
