package com.welvevik.train.im.model;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

@Keep
public class AtModel {
    public static final String AT_ALL_USERID = "all";
    public static final String AT_ALL_USERID_0 = "0";
    public static final String AT_ALL_NICKNAME = "所有人";
    public static final String AT_USERID = "atUserid";
    public static final String AT_NICKNAME = "atNickname";
    public static final String AT_CONTENT = "atContent";

    private String atUserid;
    private String atNickname;

    public AtModel(String userId, String nickname) {
        atUserid = userId;
        atNickname = nickname;
    }

    /**
     * Equality uses the user id only, so the same id with different nicknames counts as equal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        AtModel atModel = (AtModel) obj;

        // A null id on either side never matches another instance, but hashCode still stays
        // consistent because such models hash to 0.
        if (atUserid != null && atModel.atUserid != null) {
            return atUserid.equals(atModel.atUserid);
        }

        return false;
    }

    public String getAtNickname() {
        return atNickname;
    }

    public String getAtUserid() {
        return atUserid;
    }

    @Override
    public int hashCode() {
        return atUserid == null ? 0 : atUserid.hashCode();
    }

    /**
     * True only when both the id and the nickname are null or empty.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(atUserid) && TextUtils.isEmpty(atNickname);
    }

}
