package com.evtanix.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * The flipper the vertical scroll text builds on: a ViewFlipper (interval, in and out
 * animations, flipping) that can be inflated from a layout.
 */
public class NewViewFlipper extends ViewFlipper {

    public NewViewFlipper(Context context) {
        super(context);
    }

    public NewViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
