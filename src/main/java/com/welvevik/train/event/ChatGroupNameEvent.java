package com.welvevik.train.event;

/**
 * A group chat was renamed: the group's vid and its new name.
 */
public class ChatGroupNameEvent {
    private final String vid;
    private final String groupName;

    public ChatGroupNameEvent(String vid, String groupName) {
        this.vid = vid;
        this.groupName = groupName;
    }

    public String getVid() {
        return vid;
    }

    public String getGroupName() {
        return groupName;
    }
}
