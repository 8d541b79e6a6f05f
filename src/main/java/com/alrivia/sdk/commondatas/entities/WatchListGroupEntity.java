/*
 * Describes one watch-list group by its display name and id, plus a selected flag. The constructor
 * sets all three, and each can be changed through its setter with no checks on the value.
 */
package com.alrivia.sdk.commondatas.entities;

public class WatchListGroupEntity {

    private String groupName;
    private boolean selected;
    private String groupId;

    public WatchListGroupEntity(String groupName, boolean selected, String groupId) {
        this.groupName = groupName;
        this.selected = selected;
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
