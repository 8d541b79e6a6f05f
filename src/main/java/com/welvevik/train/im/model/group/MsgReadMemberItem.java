package com.welvevik.train.im.model.group;

/**
 * One member in a message's read list: user id and read time (seconds; 0 for unread), with the
 * name and avatar filled in from the stored group members.
 */
public class MsgReadMemberItem {
    private String userId;
    private long readTime;
    private String nickname;
    private String avatar;

    public MsgReadMemberItem(String userId, long readTime, String nickname, String avatar) {
        this.userId = userId;
        this.readTime = readTime;
        this.nickname = nickname;
        this.avatar = avatar;
    }

    public String getUserId() {
        return userId;
    }

    public long getReadTime() {
        return readTime;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
