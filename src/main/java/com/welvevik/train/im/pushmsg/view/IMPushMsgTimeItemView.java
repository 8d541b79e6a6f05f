package com.welvevik.train.im.pushmsg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The time row of a push-message list: the root view of tg_view_push_msg_time_item. Its binding holds only this root, and nothing fills it
 * yet; its children come with the page that shows the row.
 */
public class IMPushMsgTimeItemView extends LinearLayout {

    public IMPushMsgTimeItemView(Context context) {
        super(context);
    }

    public IMPushMsgTimeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
