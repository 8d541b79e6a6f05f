/*
 * Holds one group member as a candidate for an @ mention. It is filled either from a server JSON
 * object by parseData or from a Parcel, and is written back to a Parcel in the same field order.
 * Identity is the userId alone: equals and hashCode compare only that, so lists and sets treat two
 * entries with the same id as one member whatever their names or flags. getOrderIndex turns the
 * role and the ban flag into a sort weight. parseData never sets the selected flag or type; only
 * setters and parcels carry those two.
 */
package com.welvevik.train.im.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONObject;

public class IMAtUser implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    /**
     * Sort weights returned by getOrderIndex. Only their relative order (10, 5, 3, 0) matters,
     * ranking owner, admin, muted member and plain member.
     */
    private static final int ADMIN_LEVEL_MEMBER = 0;
    private static final int ADMIN_LEVEL_OWNER = 10;
    private static final int ADMIN_LEVEL_ADMIN = 5;
    private static final int BAN_TO_SPEAK = 3;
    public static final String ROLE_OWNER = "owner";
    public static final String ROLE_ADMIN = "admin";
    public static final String ROLE_MEMBER = "member";

    private String userId;
    private String nickName;
    private String remarkName;
    private String groupNickname;
    private String verifyGroupNickname;
    private String avatar;
    private boolean selected;
    private String roleName;
    private int type;
    private boolean banned2Speak;


    /**
     * Two IMAtUser objects match when their userIds are equal under TextUtils.equals, which also
     * counts two null ids as equal. For any other type it falls through to Object.equals, which
     * yields false here.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof  IMAtUser){
            return TextUtils.equals(userId,((IMAtUser) obj).getUserId());
        }
        return super.equals(obj);
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGroupNickname() {
        return groupNickname;
    }

    public String getNickname() {
        return nickName;
    }

    /**
     * Role is checked before the ban flag, so a banned owner still returns 10. A banned plain
     * member returns 3 and an unbanned one returns 0, so a descending sort lists owner, admin,
     * muted, then the rest.
     */
    public int getOrderIndex() {
        if (TextUtils.equals(roleName, ROLE_OWNER)) {
            return ADMIN_LEVEL_OWNER;
        }
        if (TextUtils.equals(roleName, ROLE_ADMIN)) {
            return ADMIN_LEVEL_ADMIN;
        }
        return (banned2Speak ? BAN_TO_SPEAK : ADMIN_LEVEL_MEMBER);
    }

    public String getRemarkName() {
        return remarkName;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getVerifyGroupNickname() {
        return verifyGroupNickname;
    }

    @Override
    public int hashCode() {
        // A non-empty userId hashes by value, in line with equals. A null or empty id hashes to 0,
        // since equals treats such ids alike.
        if (!TextUtils.isEmpty(userId)) {
            return userId.hashCode();
        }
        return 0;
    }

    public boolean isAdmin() {
        return TextUtils.equals(roleName, ROLE_ADMIN);
    }

    public boolean isBanned2Speak() {
        return banned2Speak;
    }

    public boolean isOwner() {
        return TextUtils.equals(roleName, ROLE_OWNER);
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Overwrites every parsed field. A missing string key becomes an empty string via optString, a
     * missing isBan becomes false, and a missing adminLv becomes 0. The remark name is read from
     * the remarkMsg key. A null object leaves the instance untouched.
     */
    public void parseData(JSONObject object) {
        if (object == null) {
            return;
        }
        userId = object.optString("userId");
        nickName = object.optString("nickName");
        remarkName = object.optString("remarkMsg");
        groupNickname = object.optString("groupNickname");
        verifyGroupNickname = object.optString("verifyGroupNickname");
        avatar = object.optString("avatar");
        banned2Speak = object.optBoolean("isBan");
        // adminLv 2 maps to owner and 1 to admin. Any other value, including 0 from a missing key,
        // maps to member.
        int level = object.optInt("adminLv");

        // 根据群管理员等级设置角色
        if (level == 2) {
            roleName = ROLE_OWNER;
        } else if (level == 1) {
            roleName = ROLE_ADMIN;
        } else {
            roleName = ROLE_MEMBER;
        }
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, with each boolean as one
     * byte where nonzero means true. Changing one order without the other shifts and corrupts
     * every later field.
     */
    public void readFromParcel(Parcel source) {
        userId = source.readString();
        nickName = source.readString();
        remarkName = source.readString();
        groupNickname = source.readString();
        verifyGroupNickname = source.readString();
        avatar = source.readString();
        selected = source.readByte() != 0;
        roleName = source.readString();
        type = source.readInt();
        banned2Speak = source.readByte() != 0;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBanned2Speak(boolean banned2Speak) {
        this.banned2Speak = banned2Speak;
    }

    public void setGroupNickname(String groupNickname) {
        this.groupNickname = groupNickname;
    }

    public void setNickname(String nickname) {
        this.nickName = nickname;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVerifyGroupNickname(String verifyGroupNickname) {
        this.verifyGroupNickname = verifyGroupNickname;
    }


    /**
     * Parcelable rebuilds instances through this creator, which delegates to the Parcel
     * constructor below.
     */
    public static final Creator<IMAtUser> CREATOR = new Creator<IMAtUser>() {
        @Override
        public IMAtUser createFromParcel(Parcel source) {
            return new IMAtUser(source);
        }

        @Override
        public IMAtUser[] newArray(int size) {
            return new IMAtUser[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the contract for readFromParcel and the Parcel constructor: six
     * strings, selected byte, roleName, type int, ban byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.nickName);
        dest.writeString(this.remarkName);
        dest.writeString(this.groupNickname);
        dest.writeString(this.verifyGroupNickname);
        dest.writeString(this.avatar);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeString(this.roleName);
        dest.writeInt(this.type);
        dest.writeByte(this.banned2Speak ? (byte) 1 : (byte) 0);
    }

    public IMAtUser() {
    }

    /**
     * Repeats the readFromParcel sequence so an instance can be created directly from a parcel. It
     * must stay in step with writeToParcel.
     */
    public IMAtUser(Parcel source) {
        this.userId = source.readString();
        this.nickName = source.readString();
        this.remarkName = source.readString();
        this.groupNickname = source.readString();
        this.verifyGroupNickname = source.readString();
        this.avatar = source.readString();
        this.selected = source.readByte() != 0;
        this.roleName = source.readString();
        this.type = source.readInt();
        this.banned2Speak = source.readByte() != 0;
    }
}
