package com.evtanix.android.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row that says the revocation list has nothing to show (layouts chedan_empty_view_without_pic and chedan_empty_order); the list reuses a row of this class.
 */
public class ChedanNoDataWithoutPicView extends LinearLayout {

    public ChedanNoDataWithoutPicView(Context context) {
        super(context);
    }

    public ChedanNoDataWithoutPicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
