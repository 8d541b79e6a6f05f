// Stand-in for SmartRefreshLayout 1.x's ClassicsHeader, written from the project's callers:
// a row with an arrow, a progress image and a title, for SmartRefreshLayout.setRefreshHeader.
// The drawable fields take the project's own BaseDrawable (unnamed), which subclasses set.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    protected ImageView mArrowView;
    protected ImageView mProgressView;
    protected TextView mTitleText;
    protected unnamed.BaseDrawable mArrowDrawable;
    protected unnamed.BaseDrawable mProgressDrawable;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        int size = (int) (20 * context.getResources().getDisplayMetrics().density);
        mArrowView = new ImageView(context);
        mProgressView = new ImageView(context);
        mProgressView.setVisibility(GONE);
        // The title stays empty and no state change updates the arrow, progress or text, whereas
        // the library's header shows pull and refresh messages and animates its progress.
        mTitleText = new TextView(context);
        addView(mArrowView, new LayoutParams(size, size));
        addView(mProgressView, new LayoutParams(size, size));
        addView(mTitleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            mTitleText.setTextColor(colors[1]);
        }
    }
}
