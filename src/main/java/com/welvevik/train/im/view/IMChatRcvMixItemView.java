package com.welvevik.train.im.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A received mixed message (text with inline images): its html content is drawn by BaseIMChatTextItemView.
 */
public class IMChatRcvMixItemView extends BaseIMChatTextItemView {

    public IMChatRcvMixItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMChatRcvMixItemView(Context context) {
        super(context);
    }
}
