package com.evtanix.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A vertical scroll view with views that stick to its top: once the scroll passes the top of the
 * i-th of them (initViewTops), showTopView(i) is called, and dismissTopView(i) when it comes back.
 */
public abstract class AbstractScrollView extends ScrollView {

    public int[] viewTops;
    public boolean[] topShown;

    public AbstractScrollView(Context context) {
        super(context);
    }

    public AbstractScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The tops, in scroll coordinates, of the views that stick. */
    public abstract int[] initViewTops();

    public abstract void showTopView(int index);

    public abstract void dismissTopView(int index);

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int[] tops = initViewTops();
        if (tops == null) {
            return;
        }
        if (topShown == null || topShown.length != tops.length) {
            topShown = new boolean[tops.length];
        }
        for (int i = 0; i < tops.length; i++) {
            boolean passed = t >= tops[i];
            if (passed != topShown[i]) {
                topShown[i] = passed;
                if (passed) {
                    showTopView(i);
                } else {
                    dismissTopView(i);
                }
            }
        }
    }
}
