package com.evtanix.android.weituo.ykfx.xcsupdateview;

import android.content.Context;
import android.util.AttributeSet;

import com.evtanix.android.weituo.ykfx.view.YKLoadingView;

/**
 * The loading view of the clear-position pages, which lay it out by id loading_with_retry_layout.
 */
public class YKLoadWithRetryView extends YKLoadingView {

    public YKLoadWithRetryView(Context context) {
        super(context);
    }

    public YKLoadWithRetryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
