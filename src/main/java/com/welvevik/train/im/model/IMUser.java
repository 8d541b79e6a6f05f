package com.welvevik.train.im.model;

/**
 * A chat user named in a group notice: id and nickname.
 */
public class IMUser {
    private final String userId;
    private final String nickname;

    public IMUser(String userId, String nickname) {
        this.userId = userId;
        this.nickname = nickname;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }
}
