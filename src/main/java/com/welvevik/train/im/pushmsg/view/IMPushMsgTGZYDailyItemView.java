package com.welvevik.train.im.pushmsg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The daily-data row of a push-message list: the root view of tg_view_push_msg_tgzy_data_daily_item. Its binding holds only this root, and nothing fills it
 * yet; its children come with the page that shows the row.
 */
public class IMPushMsgTGZYDailyItemView extends LinearLayout {

    public IMPushMsgTGZYDailyItemView(Context context) {
        super(context);
    }

    public IMPushMsgTGZYDailyItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
