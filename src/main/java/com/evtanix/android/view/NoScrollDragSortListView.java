/*
 * Replaces the parent's height constraint with an AT_MOST bound of Integer.MAX_VALUE >> 2
 * (536870911 px). Whatever height the parent offers is therefore ignored, and the list measures to
 * its whole content.
 */
package com.evtanix.android.view;

import android.content.Context;
import android.util.AttributeSet;

import com.alrivia.lib_commonview.draglist.DragSortListView;

public class NoScrollDragSortListView extends DragSortListView {

    public NoScrollDragSortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
