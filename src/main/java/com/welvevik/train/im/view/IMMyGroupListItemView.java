package com.welvevik.train.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * One row of the user's group list: the root view of tg_view_im_my_group_list_item. Its binding holds only this root, and nothing fills it
 * yet; its children come with the page that shows the row.
 */
public class IMMyGroupListItemView extends LinearLayout {

    public IMMyGroupListItemView(Context context) {
        super(context);
    }

    public IMMyGroupListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
