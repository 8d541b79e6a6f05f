package com.welvevik.train.im.model;

import org.json.JSONObject;

/**
 * The recording of a voice message: its url and its length in seconds.
 */
public class ExtAudio {
    private String fileUrl;
    private int length;

    public void parse(JSONObject json) {
        if (json != null) {
            fileUrl = json.optString("fileUrl");
            length = json.optInt("length");
        }
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setLength(int length) {
        this.length = length;
    }
    public String getFileUrl() {
        return fileUrl;
    }

    /** The length in seconds. */
    public int getLength() {
        return length;
    }
}
