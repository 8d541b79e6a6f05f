package com.welvevik.train.im.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A received text message: the sender's avatar and name, and the text with its emotions, stock codes and links (BaseIMChatTextItemView).
 */
public class IMChatRcvTextItemView extends BaseIMChatTextItemView {

    public IMChatRcvTextItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMChatRcvTextItemView(Context context) {
        super(context);
    }
}
