/*
 * Builds the extension payload for outgoing IM messages through static factories, since the
 * constructor is private. build fills the group name, avatar and id for group messages, and
 * buildPrivate fills the receiver's nickname and avatar for private ones. Both then stamp the
 * sender's own nickname and avatar from UserInfoProvider, and build prefers the current group's
 * nickname from IMGroupMemberManager. The sender id is not stored: getUserId reads
 * UserInfoProvider on every call. The tip and not-in-group fields are not touched by the factories
 * and change only through setters.
 */
package com.welvevik.train.im.model;

import android.text.TextUtils;

import com.welvevik.services.UserInfoProvider;
import com.welvevik.train.im.IMGroupMemberManager;

public class PayloadCommonExt {
    private String messageType;

    /**
     * Display fields default to empty strings. The factories keep these defaults for the sender
     * when UserInfoProvider returns an empty nickname or avatar.
     */
    private String nickname = "";
    private String avatar = "";
    private String groupName = "";
    private String groupAvatar = "";
    private String toNickname = "";
    private String toAvatar = "";

    private String fileUrl = "";
    private String tipTxt;
    private String tipBtn;
    private String tipLink;
    /**
     * Stays -1 unless setNotInGroupReason is called.
     */
    private int notInGroupReason = -1;
    private String vanishGroupId;
    private String snsGroupId;

    private PayloadCommonExt() {

    }

    /**
     * With null group info, the name, avatar and id passed on are empty strings rather than nulls.
     */
    public static PayloadCommonExt build(String messageType, GroupChatInfo groupChatInfo) {
        return build(messageType,
                groupChatInfo == null ? "" : groupChatInfo.getName(),
                groupChatInfo == null ? "" : groupChatInfo.getAvatar(),
                groupChatInfo == null ? "" : groupChatInfo.getGroupid());
    }

    /**
     * With null receiver info, the receiver nickname and avatar are empty strings.
     */
    public static PayloadCommonExt buildPrivate(String messageType, IMPrivateReceiverInfo imPrivateInfo) {
        return buildPrivate(messageType,
                imPrivateInfo == null ? "" : imPrivateInfo.getNickName(),
                imPrivateInfo == null ? "" : imPrivateInfo.getAvatar());
    }

    public static PayloadCommonExt buildPrivate(String messageType, IMPersonInfo info) {
        return buildPrivate(messageType,
                info == null ? "" : info.getNickName(),
                info == null ? "" : info.getAvatar());
    }

    /**
     * The given group id is stored as vanishGroupId.
     */
    public static PayloadCommonExt build(String messageType, String groupName, String avatar, String vid) {
        PayloadCommonExt instance = new PayloadCommonExt();
        instance.setMessageType(messageType);
        instance.setGroupName(groupName);
        instance.setGroupAvatar(avatar);
        instance.setVanishGroupId(vid);

        String nickName = UserInfoProvider.getNickname();
        if (!TextUtils.isEmpty(nickName)) {
            instance.setNickname(nickName);
        }
        String avatarUrl = UserInfoProvider.getAvatarUrl();
        if (!TextUtils.isEmpty(avatarUrl)) {
            instance.setAvatar(avatarUrl);
        }
        //群昵称
        GroupChatInfo groupInfo = IMGroupMemberManager.getInstance().getGroupChatInfo();
        if (groupInfo != null) {
            // The net rule is: a non-empty group nickname, else a non-empty account nickname, else
            // the empty default. The else branch only repeats the assignment made above.
            if (!TextUtils.isEmpty(groupInfo.getNicknameInGroup())) {
                instance.setNickname(groupInfo.getNicknameInGroup());
            } else if (!TextUtils.isEmpty(nickName)) {
                instance.setNickname(nickName);
            }
        }

        return instance;
    }

    /**
     * No group fields are set here, so groupName and groupAvatar stay empty and vanishGroupId
     * stays null.
     */
    public static PayloadCommonExt buildPrivate(String messageType, String toNickName, String toAvatar) {
        PayloadCommonExt instance = new PayloadCommonExt();
        instance.setMessageType(messageType);
        instance.setToNickname(toNickName);
        instance.setToAvatar(toAvatar);
        String nickName = UserInfoProvider.getNickname();
        if (!TextUtils.isEmpty(nickName)) {
            instance.setNickname(nickName);
        }
        String avatarUrl = UserInfoProvider.getAvatarUrl();
        if (!TextUtils.isEmpty(avatarUrl)) {
            instance.setAvatar(avatarUrl);
        }
        return instance;
    }


    public String getAvatar() {
        return avatar;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getNickname() {
        return nickname;
    }

    public int getNotInGroupReason() {
        return notInGroupReason;
    }

    public String getSnsGroupId() {
        return snsGroupId;
    }

    public String getTipBtn() {
        return tipBtn;
    }

    public String getTipLink() {
        return tipLink;
    }

    public String getTipTxt() {
        return tipTxt;
    }

    public String getToAvatar() {
        return toAvatar;
    }

    public String getToNickname() {
        return toNickname;
    }

    /**
     * Read live from UserInfoProvider, so the value reflects the account at call time, not at
     * build time.
     */
    public String getUserId() {
        return UserInfoProvider.getUserId();
    }

    public String getVanishGroupId() {
        return vanishGroupId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNotInGroupReason(int notInGroupReason) {
        this.notInGroupReason = notInGroupReason;
    }

    public void setSnsGroupId(String snsGroupId) {
        this.snsGroupId = snsGroupId;
    }

    public void setTipBtn(String tipBtn) {
        this.tipBtn = tipBtn;
    }

    public void setTipLink(String tipLink) {
        this.tipLink = tipLink;
    }

    public void setTipTxt(String tipTxt) {
        this.tipTxt = tipTxt;
    }

    public void setToAvatar(String toAvatar) {
        this.toAvatar = toAvatar;
    }

    public void setToNickname(String toNickname) {
        this.toNickname = toNickname;
    }

    public void setVanishGroupId(String vanishGroupId) {
        this.vanishGroupId = vanishGroupId;
    }

}
