/*
 * Registers group IDs and keys with GroupManager and keeps the caller's callback in a static
 * field, but only when at least one list is non-null and non-empty; otherwise the earlier callback
 * stays.
 */
package com.evtanix.plugininterface.impl;

import com.evtanix.android.group.GroupManager;
import com.evtanix.bull.plugininterface.BullGroupInterface;

import java.util.List;

public class BullGroupManager implements BullGroupInterface {

    public static GroupCallBack groupCallBack;

    @Override
    public void putGroup(List<String> groupIdList, List<String> groupKeyList, GroupCallBack groupCallback) {
        if (groupIdList != null && groupIdList.size() > 0 || groupKeyList != null && groupKeyList.size() > 0) {
            groupCallBack = groupCallback;
            GroupManager.getInstance().registerKeys(groupIdList, groupKeyList);
        }
    }
}
