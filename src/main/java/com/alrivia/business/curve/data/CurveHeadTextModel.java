/*
 * Holds the header-row text items of a table-style indicator, one per first draw data id,
 * alongside the lines kept by the base model. addItem resolves both color names to theme colors
 * once. setColorTextItems refreshes each item's content for one data point. resetColor, clear and
 * copy manage the items.
 */
package com.alrivia.business.curve.data;

import com.alrivia.business.curve.CurveLineParser;
import com.alrivia.business.curve.TechLine;
import com.alrivia.business.curve.view.CurveUtil;
import com.evtanix.android.theme.ThemeManager;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

public class CurveHeadTextModel extends CurveDataBaseModel {
    private Hashtable<Integer, ColorTextItem> itemMap = new Hashtable<Integer, ColorTextItem>(); /* 画图上信的item 的key 和 colour */
    /**
     * Counts distinct ids added through addItem since the last clear; setItemList swaps the map
     * without recomputing it.
     */
    private int count;

    public void addItem(int indatatId, String name, String color, String text, String lineColor) {
        int Intcolor = ThemeManager.getCurveColor(color);
        int lineIntColor = ThemeManager.getCurveColor(lineColor);
        ColorTextItem item = new ColorTextItem(name, color, Intcolor, text, lineColor, lineIntColor);
        // A put on an existing id replaces that item and leaves count as it is.
        if (itemMap.put(indatatId, item) == null) {
            count++;
        }
    }

    public ColorTextItem getItem(int index) {
        return itemMap.get(index);
    }

    public Hashtable<Integer, ColorTextItem> getItemMap() {
        return itemMap;
    }

    public void setItemList(Hashtable<Integer, ColorTextItem> itemMap) {
        this.itemMap = itemMap;
    }

    public int getItemCount() {
        return count;
    }

    public void clear() {
        itemMap.clear();
        count = 0;
    }

    @Override
    public CurveHeadTextModel copy() {
        CurveHeadTextModel ctvm = new CurveHeadTextModel();
        ctvm.count = this.count;
        // The copy gets its own map and line list, but both hold the same item and line objects,
        // so changing an item's colors shows in both copies.
        ctvm.itemMap = (Hashtable<Integer, ColorTextItem>) this.itemMap.clone();
        ctvm.lineDescList = new ArrayList<TechLine>();
        ctvm.lineDescList.addAll(this.getLineDescList());
        return ctvm;
    }

    public void resetColor() {
        if (itemMap != null) {
            Iterator iter = itemMap.keySet().iterator();
            while (iter.hasNext()) {
                Object key = iter.next();
                ColorTextItem item = itemMap.get(key);
                if (item != null) {
                    item.resetColor();
                }
            }
        }
    }

    @Override
    public void setColorTextItems(int index, CurveObj obj) {
        if (obj == null || itemMap == null) {
            return;
        }

        // This local count is the number of lines from the base model, not the number of items.
        final int count = getCurveCount();

        for (int i = 0; i < count; i++) {
            CurveLineParser.EQCurveLineDesc lineDesc = getLineDesc(i);
            int[] allDataIds = lineDesc.getDrawDataIds();

            // An index of -1 means no data point is chosen, so every item keeps its current
            // content; lines without draw ids are skipped.
            if (index == -1 || allDataIds == null || allDataIds.length < 1) {
                continue;
            }

            CurveUtil.decorateColorTextItem(itemMap.get(allDataIds[0]), index, lineDesc, obj);
        }
    }
}
