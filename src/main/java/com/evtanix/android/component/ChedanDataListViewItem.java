package com.evtanix.android.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row of one order in the revocation list (layout chedan_data_list_item_new); the list reuses a row of this class.
 */
public class ChedanDataListViewItem extends LinearLayout {

    public ChedanDataListViewItem(Context context) {
        super(context);
    }

    public ChedanDataListViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
