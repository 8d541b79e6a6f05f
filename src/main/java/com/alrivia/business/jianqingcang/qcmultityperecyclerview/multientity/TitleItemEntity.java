package com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity;

/**
 * Ext data of a list's title row: the sort order the title shows and the list is sorted by.
 */
public class TitleItemEntity {

    private int sortOrder;

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }
}
