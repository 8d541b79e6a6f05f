package com.welvevik.train.im.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The time row between messages: BaseIMChatItemView writes the message's chat time into tv_time.
 * It has no message menu.
 */
public class IMChatTimeItemView extends BaseIMChatItemView {

    public IMChatTimeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMChatTimeItemView(Context context) {
        super(context);
    }

    @Override
    public boolean isPopupMenuEnable() {
        return false;
    }
}
