package com.welvevik.train.im;

import com.welvevik.train.im.manager.GroupMemberManager;
import com.welvevik.train.im.model.GroupChatInfo;

import unnamed.HXIMClient;

/**
 * Holds the info of the group chat that is open, and answers the current user's role in it from
 * the group's admin info kept by GroupMemberManager.
 */
public class IMGroupMemberManager {

    private static final IMGroupMemberManager INSTANCE = new IMGroupMemberManager();

    private GroupChatInfo mGroupChatInfo;

    private IMGroupMemberManager() {
    }

    public static IMGroupMemberManager getInstance() {
        return INSTANCE;
    }

    public GroupChatInfo getGroupChatInfo() {
        return mGroupChatInfo;
    }

    /**
     * Set by the group chat page once the group info is loaded.
     */
    public void setGroupChatInfo(GroupChatInfo groupChatInfo) {
        mGroupChatInfo = groupChatInfo;
    }

    public boolean isCurrentUserGroupOwner() {
        return GroupMemberManager.INSTANCE.isOwner(HXIMClient.getInstance().getCurrentUser());
    }

    public boolean isCurrentUserGroupAdmin() {
        return Boolean.TRUE.equals(GroupMemberManager.INSTANCE.isAdministrator(HXIMClient.getInstance().getCurrentUser()));
    }
}
