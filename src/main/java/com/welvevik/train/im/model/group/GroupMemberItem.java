/*
 * Holds one group member's profile, role and sort fields as strings and moves them through Android
 * Parcels. Fields are filled by the setters, the full constructor or readFromParcel. writeToParcel
 * and readFromParcel handle the same ten strings in the same order, and getShowName and
 * isMemberExist derive a display name and membership from them.
 */
package com.welvevik.train.im.model.group;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.welvevik.train.utils.StringUtils;

public class GroupMemberItem implements Parcelable {

    /**
     * Values for vaild; isMemberExist compares only against TYPE_EXIST.
     */
    public static final String TYPE_NOT_EXIST = "0";
    public static final String TYPE_EXIST = "1";

    private String userId;   //用户id
    private String nickname;   //用户昵称
    private String avatar;   //用户头像
    private String adminLv;   //群主：1，管理员：2，普通用户：3

    private String groupNickName;   //群聊内用户昵称
    private String remarkMsg;   //备注名称

    private String verifyGroupNickName; //验证群聊内用户昵称 （该昵称是允许用户在群之外搜索）

    private String updateSortParam; // 排序号(升序 从1开始)
    private String sortId;      //临时排序号（升序 从1开始）

    private String vaild;//只能取：0 或 1 ， 1表示此用户在群组里，0表示不在群里。

    public String getAdminLv() {
        return adminLv;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGroupNickName() {
        return groupNickName;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRemarkMsg() {
        return remarkMsg;
    }

    /**
     * Picks the first non-empty value of remark, group nickname, then nickname: with remark "" and
     * group nickname "abc" it returns "abc". It can return null or empty when nickname is.
     */
    public String getShowName(){
        if (!StringUtils.isEmptyOrNull(remarkMsg)){
            return remarkMsg;
        }else if (!StringUtils.isEmptyOrNull(groupNickName)){
            return groupNickName;
        }

        return nickname;
    }

    public String getSortId() {
        return sortId;
    }

    public String getUpdateSortParam() {
        return updateSortParam;
    }

    public String getUserId() {
        return userId;
    }

    public String getVaild() {
        return vaild;
    }

    public String getVerifyGroupNickName() {
        return verifyGroupNickName;
    }

    /**
     * 成员是否存在
     */
    public boolean isMemberExist() {
       // TextUtils.equals is null-safe, so null, "0" or any value but "1" gives false.
       return TextUtils.equals(TYPE_EXIST, vaild);
    }

    public void setAdminLv(String adminLv) {
        this.adminLv = adminLv;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGroupNickName(String groupNickName) {
        this.groupNickName = groupNickName;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRemarkMsg(String remarkMsg) {
        this.remarkMsg = remarkMsg;
    }

    public void setSortId(String sortId) {
        this.sortId = sortId;
    }

    public void setUpdateSortParam(String updateSortParam) {
        this.updateSortParam = updateSortParam;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVaild(String vaild) {
        this.vaild = vaild;
    }

    public void setVerifyGroupNickName(String verifyGroupNickName) {
        this.verifyGroupNickName = verifyGroupNickName;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written into the Parcel.
        return 0;
    }

    /**
     * Reads the ten strings in writeToParcel's order; adding or moving a field requires changing
     * both methods, or later fields land in the wrong members.
     */
    public void readFromParcel(Parcel dest) {
        this.userId = dest.readString();   //用户id
        this.nickname = dest.readString();   //用户昵称
        this.avatar = dest.readString();   //用户头像
        this.adminLv = dest.readString();   //群主：1，管理员：2，普通用户：3

        this.groupNickName = dest.readString();   //群聊内用户昵称
        this.remarkMsg = dest.readString();   //备注名称

        this.verifyGroupNickName = dest.readString(); //验证群聊内用户昵称 （该昵称是允许用户在群之外搜索）

        this.updateSortParam = dest.readString(); // 排序号(升序 从1开始)
        this.sortId = dest.readString();      //临时排序号（升序 从1开始）

        this.vaild = dest.readString();//只能取：0 或 1 ， 1表示此用户在群组里，0表示不在群里。
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // This write order defines the Parcel layout that readFromParcel and CREATOR depend on.
        dest.writeString(userId);//用户id
        dest.writeString(nickname);//用户昵称
        dest.writeString(avatar);//用户头像
        dest.writeString(adminLv);//群主：1，管理员：2，普通用户：3
        dest.writeString(groupNickName);//群聊内用户昵称
        dest.writeString(remarkMsg);//备注名称

        dest.writeString(verifyGroupNickName); //验证群聊内用户昵称 （该昵称是允许用户在群之外搜索）

        dest.writeString(updateSortParam); // 排序号(升序 从1开始)
        dest.writeString(sortId);//临时排序号（升序 从1开始）

        dest.writeString(vaild);//只能取：0 或 1 ， 1表示此用户在群组里，0表示不在群里。
    }

    /**
     * Parcelable needs this static CREATOR to rebuild instances and arrays when a Parcel is read
     * back.
     */
    public static final Parcelable.Creator<GroupMemberItem> CREATOR = new Parcelable.Creator<GroupMemberItem>() {
        @Override
        public GroupMemberItem createFromParcel(Parcel in) {
            return new GroupMemberItem(in);
        }

        @Override
        public GroupMemberItem[] newArray(int size) {
            return new GroupMemberItem[size];
        }
    };

    /**
     * All ten parameters are strings in Parcel field order, so the compiler can't catch arguments
     * passed in the wrong position.
     */
    public GroupMemberItem(String userId, String nickname, String avatar, String adminLv, String groupNickName, String remarkMsg, String verifyGroupNickName, String updateSortParam, String sortId, String vaild) {
        this.userId = userId;
        this.nickname = nickname;
        this.avatar = avatar;
        this.adminLv = adminLv;
        this.groupNickName = groupNickName;
        this.remarkMsg = remarkMsg;
        this.verifyGroupNickName = verifyGroupNickName;
        this.updateSortParam = updateSortParam;
        this.sortId = sortId;
        this.vaild = vaild;
    }

    /**
     * Used by CREATOR; fills every field through readFromParcel.
     */
    public GroupMemberItem(Parcel dest) {
        readFromParcel(dest);
    }


    /**
     * Empty instance for setter-based filling, as jsonObject2Item in GroupMemberInfo does while
     * parsing.
     */
    public GroupMemberItem() {
    }
}
