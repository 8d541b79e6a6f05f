package com.welvevik.train.event;

/**
 * A group chat's avatar changed: the group's vid and its new avatar url.
 */
public class ChatGroupAvatarEvent {
    private final String vid;
    private final String img;

    public ChatGroupAvatarEvent(String vid, String img) {
        this.vid = vid;
        this.img = img;
    }

    public String getVid() {
        return vid;
    }

    public String getImg() {
        return img;
    }
}
