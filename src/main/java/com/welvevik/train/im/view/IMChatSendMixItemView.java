package com.welvevik.train.im.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A mixed message (text with inline images) the user sent: its html content is drawn by BaseIMChatTextItemView.
 */
public class IMChatSendMixItemView extends BaseIMChatTextItemView {

    public IMChatSendMixItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMChatSendMixItemView(Context context) {
        super(context);
    }
}
