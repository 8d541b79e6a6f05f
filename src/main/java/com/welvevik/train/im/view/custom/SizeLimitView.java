package com.welvevik.train.im.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A container whose height never passes a limit: android:maxHeight when given, else half the
 * screen height. Content taller than that is measured to the limit (the list inside scrolls).
 */
public class SizeLimitView extends FrameLayout {

    private final int maxHeight;

    public SizeLimitView(Context context) {
        this(context, null);
    }

    public SizeLimitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxHeight});
        maxHeight = ta.getDimensionPixelSize(0, context.getResources().getDisplayMetrics().heightPixels / 2);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        int limit = mode == MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(size, maxHeight);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST));
    }
}
