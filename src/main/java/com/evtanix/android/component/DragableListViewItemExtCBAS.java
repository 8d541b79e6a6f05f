/*
 * Row variant that keeps its own stock info, set from outside and returned by getStockInfo, and
 * reports sort events with a name built from the page prefix, an optional custom prefix and the
 * sort name.
 */
package com.evtanix.android.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.landevex.entities.EQBasicStockInfo;

import unnamed.PageStatHelper;

public class DragableListViewItemExtCBAS extends DragableListViewItemExt {
    public EQBasicStockInfo stockInfo;

    public DragableListViewItemExtCBAS(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void trackSortEvent(String sortName) {
        StringBuilder prefix = new StringBuilder();
        // A non-empty custom prefix carries its own trailing dot, so needDot is forced false once
        // it is appended.
        boolean needDot = !appendPagePrefix(prefix);
        if (!TextUtils.isEmpty(getCustomCBASPrifix())) {
            prefix.append(getCustomCBASPrifix()).append(".");
            needDot = false;
        }
        PageStatHelper.reportStockWithTrade(1,
                prefix.append(TextUtils.isEmpty(sortName) ? "" : sortName).toString(),
                getStockInfo(), needDot);
    }

    @Override
    public EQBasicStockInfo getStockInfo() {
        return stockInfo;
    }

    public void setStockInfo(EQBasicStockInfo stockInfo) {
        this.stockInfo = stockInfo;
    }
}
