/*
 * A ListView whose background and list divider are held by skin helpers. Both helpers are loaded
 * in the three-argument constructor, which the other constructors reach with a null attribute set
 * and a default style of 0. applySkin reapplies both, background first.
 */
package com.landevex.skinwidget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import unnamed.ListViewDividerHelper;
import unnamed.SkinBackgroundHelper;
import unnamed.Skinnable;

public class SkinListView extends ListView implements Skinnable {

    private SkinBackgroundHelper backgroundHelper = new SkinBackgroundHelper(this);
    private ListViewDividerHelper listViewHelper;

    public SkinListView(Context context) {
        this(context, null);
    }

    public SkinListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundHelper.loadAttributes(attrs, defStyleAttr);
        listViewHelper = new ListViewDividerHelper(this);
        listViewHelper.loadAttributes(attrs, defStyleAttr);
    }

    @Override
    public void applySkin() {
        if (backgroundHelper != null) {
            backgroundHelper.applyBackground();
        }
        if (listViewHelper != null) {
            listViewHelper.applyDivider();
        }
    }

    @Override
    public void setBackgroundResource(int resid) {
        super.setBackgroundResource(resid);
        // Null while the ListView constructor is still running, because the field initializer runs
        // only after super returns.
        if (backgroundHelper != null) {
            backgroundHelper.setBackgroundResId(resid);
        }
    }
}
