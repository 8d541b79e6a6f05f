package com.alrivia.business.curve.pro;

import android.content.Context;
import android.util.AttributeSet;

import com.alrivia.business.fenshitab.TabBrower;

/**
 * A TabBrower placed inside a nested scrolling container. When a page asks to scroll to the
 * bottom, TabBrower scrolls such a web view to its own bottom as well.
 */
public class NestedWebView extends TabBrower {

    public NestedWebView(Context context) {
        super(context);
    }

    public NestedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
