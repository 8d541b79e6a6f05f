package com.alrivia.sdk.commondatas.entities;

import com.alrivia.business.watchlists.selfhead.model.BaseHead;

import java.util.List;

import unnamed.TabItemData;

/**
 * One tab of the ARK holdings page: its key and report code, its title, the columns it shows,
 * the period it asks for, and the column and order it is sorted by.
 */
public class ArkTabEntity implements TabItemData {

    private String key;
    private String cbas;
    private String typeName;
    private List<BaseHead> heads;
    private String period;
    private int sortId;
    private int sortOrder;
    private boolean selected;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getCbas() {
        return cbas;
    }

    public void setCbas(String cbas) {
        this.cbas = cbas;
    }

    /** The tab's title, as the page's TabView shows it. */
    @Override
    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<BaseHead> getHeads() {
        return heads;
    }

    public void setHeads(List<BaseHead> heads) {
        this.heads = heads;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public int getSortId() {
        return sortId;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
