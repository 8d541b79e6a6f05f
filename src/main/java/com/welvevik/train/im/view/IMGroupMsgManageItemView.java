package com.welvevik.train.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * One row of a group's message-management list: the root view of tg_view_im_group_msg_manage_item. Its binding holds only this root, and nothing fills it
 * yet; its children come with the page that shows the row.
 */
public class IMGroupMsgManageItemView extends LinearLayout {

    public IMGroupMsgManageItemView(Context context) {
        super(context);
    }

    public IMGroupMsgManageItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
