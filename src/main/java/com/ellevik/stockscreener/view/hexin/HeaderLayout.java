/*
 * Base LinearLayout for column headers. After inflation it finds its title text and sort-arrow
 * image by id.
 */
package com.ellevik.stockscreener.view.hexin;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ellevik.stockscreener.R;

/**
 * 所有Header的公共实现
 */
public class HeaderLayout extends LinearLayout {
    public TextView titleView;
    public ImageView imageView;
    /**
     * Never assigned in this class.
     */
    public int index;

    public HeaderLayout(Context context) {
        super(context);
    }

    public HeaderLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Child lookups work only after inflation. Both fields stay null if the layout has no views
     * with these ids.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        titleView = findViewById(R.id.textview_title_fixed_item);
        imageView = findViewById(R.id.imageview_sort_arrow);
    }
}
