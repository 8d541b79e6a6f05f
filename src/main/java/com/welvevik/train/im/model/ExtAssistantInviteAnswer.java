package com.welvevik.train.im.model;

import org.json.JSONObject;

/**
 * The question-and-answer assistant's invite to answer a question. The message's ext is kept whole; no screen reads a field of it yet.
 */
public class ExtAssistantInviteAnswer {
    private JSONObject ext;

    public void parse(JSONObject json) {
        ext = json;
    }
}
