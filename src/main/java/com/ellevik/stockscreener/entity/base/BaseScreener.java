/*
 * Base for screener list rows. Each row carries an item type that defaults to the header constant;
 * subclasses may override getItemType or change the type through setItemType.
 */
package com.ellevik.stockscreener.entity.base;

/**
 *  base Screener
 */

public abstract class BaseScreener {

    public static final int TYPE_HEADER = 0;

    public static final int TYPE_TEMP_SCREENER = 1;

    public static final int TYPE_USER_SCREENER = 2;

    public static final int TYPE_BTN_BUILD_SCREENER = 3;

    public static final int TYPE_FILTER = 4;

    public static final int TYPE_PERCENTAGE = 5;

    /**
     * A row that never calls setItemType and does not override getItemType reads as a header.
     */
    public int mItemType = TYPE_HEADER;

    /**
     * 获取item type
     * @return
     */
    public int getItemType() {
        return mItemType;
    }

    public void setItemType(int type) {
        this.mItemType = type;
    }
}
