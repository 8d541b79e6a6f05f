/*
 * Holds what a shared item points to. It is filled either all at once through the six-argument
 * constructor, or by parse on an instance made with the empty constructor, and is read back
 * through the getters.
 */
package com.welvevik.train.im.model;

import org.json.JSONObject;

/**
 * What a share message shares ("shareInfo" of the ext): its type (e.g. "url", "shortview"), title,
 * description, image, link and id.
 */
public class ExtShare {
    private String shareType;
    private String title;
    private String desc;
    private String img;
    private String link;
    private String id;

    public ExtShare() {
    }

    public ExtShare(String shareType, String title, String desc, String img, String link, String id) {
        this.shareType = shareType;
        this.title = title;
        this.desc = desc;
        this.img = img;
        this.link = link;
        this.id = id;
    }

    /**
     * A null object leaves the fields as they were; otherwise every field is replaced, with "" for
     * keys the object lacks.
     */
    public void parse(JSONObject json) {
        if (json != null) {
            shareType = json.optString("shareType");
            title = json.optString("title");
            desc = json.optString("desc");
            img = json.optString("img");
            link = json.optString("link");
            id = json.optString("id");
        }
    }

    public String getShareType() {
        return shareType;
    }
    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }

    public String getLink() {
        return link;
    }
}
