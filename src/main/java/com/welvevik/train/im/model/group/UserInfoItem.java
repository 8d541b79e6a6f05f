/*
 * Holds a user's id, nickname, avatar and remark as strings and moves them through Android
 * Parcels, writing and reading the four fields in the same fixed order.
 */
package com.welvevik.train.im.model.group;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfoItem implements Parcelable {

    @Override
    public int describeContents() {
        // 0 means no file descriptors are in the Parcel.
        return 0;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRemarkMsg() {
        return remarkMsg;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setRemarkMsg(String remarkMsg) {
        this.remarkMsg = remarkMsg;
    }

    private String userId;
    private String nickname;
    private String avatar;
    private String remarkMsg;

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // This order, id, nickname, avatar, remark, is the Parcel layout; readFromParcel must read
        // in the same sequence or values land in the wrong fields.
        dest.writeString(userId);
        dest.writeString(nickname);
        dest.writeString(avatar);
        dest.writeString(remarkMsg);
    }

    public void readFromParcel(Parcel dest) {
        this.userId = dest.readString();
        this.nickname = dest.readString();
        this.avatar = dest.readString();
        this.remarkMsg = dest.readString();
    }

    public UserInfoItem(String userId, String nickname, String avatar, String remarkMsg) {
        this.userId = userId;
        this.nickname = nickname;
        this.avatar = avatar;
        this.remarkMsg = remarkMsg;
    }

    /**
     * Used by CREATOR to rebuild an instance from a Parcel written by writeToParcel.
     */
    public UserInfoItem(Parcel dest) {
      this.readFromParcel(dest);
    }

    /**
     * Empty instance for filling through the setters.
     */
    public UserInfoItem() {
    }

    /**
     * Parcelable needs this static CREATOR to unmarshal single instances and arrays.
     */
    public static final Creator<UserInfoItem> CREATOR = new Creator<UserInfoItem>() {
        @Override
        public UserInfoItem createFromParcel(Parcel in) {
            return new UserInfoItem(in);
        }

        @Override
        public UserInfoItem[] newArray(int size) {
            return new UserInfoItem[size];
        }
    };
}
