/*
 * Abstract base for penny-stock list rows; each subclass reports one of the two row type constants
 * through getItemType.
 */
package com.ellevik.stockscreener.entity.base;

/**
 *  base Penny Item
 */

public abstract class BasePennyItem {

    public static final int TYPE_FILTER_TITLE = 0;

    public static final int TYPE_FILTER_CONTENT = 1;


    public int mItemType;
    /**
     * 获取item type
     * @return
     */
    public abstract int getItemType();
}
