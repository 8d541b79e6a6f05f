package com.welvevik.train.im.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A text message the user sent: the text with its emotions, stock codes and links (BaseIMChatTextItemView).
 */
public class IMChatSendTextItemView extends BaseIMChatTextItemView {

    public IMChatSendTextItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMChatSendTextItemView(Context context) {
        super(context);
    }
}
