package com.welvevik.train.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * One member tile of a group's member grid: the root view of tg_view_im_group_member_item. Its binding holds only this root, and nothing fills it
 * yet; its children come with the page that shows the row.
 */
public class IMGroupMemberItemView extends LinearLayout {

    public IMGroupMemberItemView(Context context) {
        super(context);
    }

    public IMGroupMemberItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
