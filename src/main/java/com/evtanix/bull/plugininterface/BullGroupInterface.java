package com.evtanix.bull.plugininterface;

import java.util.List;
import java.util.Map;

/**
 * What the host offers a plug-in for stock groups: the plug-in names the groups it wants, by id or
 * by key, and is called back with their values as they arrive.
 */
public interface BullGroupInterface {

    void putGroup(List<String> groupIdList, List<String> groupKeyList, GroupCallBack groupCallback);

    interface GroupCallBack {
        void callback(Map<String, String> values);
    }
}
