package com.welvevik.train.im.model;

/**
 * One person row in the second level of the create-group person picker. A "select all" row
 * (hasSelectAll) has its selected and group-member flags derived from the rows below it.
 */
public class IMCGSPChildInfo {

    private final String mPersonName;
    private final String mPersonHeadUrl;
    private final boolean hasSelectAll;
    private boolean personSelect;
    private boolean groupMember;

    public IMCGSPChildInfo(String personName, String personHeadUrl, boolean hasSelectAll) {
        this.mPersonName = personName;
        this.mPersonHeadUrl = personHeadUrl;
        this.hasSelectAll = hasSelectAll;
    }

    public String getmPersonName() {
        return mPersonName;
    }

    public String getmPersonHeadUrl() {
        return mPersonHeadUrl;
    }

    public boolean isHasSelectAll() {
        return hasSelectAll;
    }

    public boolean isPersonSelect() {
        return personSelect;
    }

    public void setPersonSelect(boolean personSelect) {
        this.personSelect = personSelect;
    }

    public boolean isGroupMember() {
        return groupMember;
    }

    public void setGroupMember(boolean groupMember) {
        this.groupMember = groupMember;
    }
}
