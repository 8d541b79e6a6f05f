package com.welvevik.train.im.pushmsg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The received-text row of a push-message list: the root view of tg_view_push_msg_tgzy_rcv_text_item. Its binding holds only this root, and nothing fills it
 * yet; its children come with the page that shows the row.
 */
public class IMPushMsgTGZYTextItemView extends LinearLayout {

    public IMPushMsgTGZYTextItemView(Context context) {
        super(context);
    }

    public IMPushMsgTGZYTextItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
