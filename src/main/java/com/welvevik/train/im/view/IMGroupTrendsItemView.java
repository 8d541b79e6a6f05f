package com.welvevik.train.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * One row of a group's trends list: the root view of tg_view_im_group_trends_item. Its binding holds only this root, and nothing fills it
 * yet; its children come with the page that shows the row.
 */
public class IMGroupTrendsItemView extends LinearLayout {

    public IMGroupTrendsItemView(Context context) {
        super(context);
    }

    public IMGroupTrendsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
