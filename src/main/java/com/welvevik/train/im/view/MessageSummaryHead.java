package com.welvevik.train.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The header row of the message summary list: the root view of tg_view_message_summary_head. Its binding holds only this root, and nothing fills it
 * yet; its children come with the page that shows the row.
 */
public class MessageSummaryHead extends LinearLayout {

    public MessageSummaryHead(Context context) {
        super(context);
    }

    public MessageSummaryHead(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
