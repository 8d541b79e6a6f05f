package com.welvevik.train.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The add/remove tile of a group's member grid: the root view of tg_view_im_group_member_add_del_item. Its binding holds only this root, and nothing fills it
 * yet; its children come with the page that shows the row.
 */
public class IMGroupMemberAddDelItemView extends LinearLayout {

    public IMGroupMemberAddDelItemView(Context context) {
        super(context);
    }

    public IMGroupMemberAddDelItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
