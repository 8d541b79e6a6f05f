// Stand-in for SmartSwipe's SmartSwipeWrapper (com.billy.android.swipe), written from its callers:
// the FrameLayout put in a view's place to hold it as its content. (Its consumer list, typed with
// the project's SwipeConsumer, is left out until that class exists; see the report.)
package com.billy.android.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SmartSwipeWrapper extends FrameLayout {
    private View contentView;

    public SmartSwipeWrapper(Context context) {
        super(context);
    }

    public SmartSwipeWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContentView(View contentView) {
        if (this.contentView != null) {
            removeView(this.contentView);
        }
        this.contentView = contentView;
        if (contentView != null) {
            addView(contentView);
        }
    }
}
