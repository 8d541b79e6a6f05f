package com.welvevik.train.im.assistant.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The picture of a reply made for sharing: the root view of tg_view_reply_share_image. Its binding holds only this root, and nothing fills it
 * yet; its children come with the page that shows the row.
 */
public class ReplyImageShareView extends LinearLayout {

    public ReplyImageShareView(Context context) {
        super(context);
    }

    public ReplyImageShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
