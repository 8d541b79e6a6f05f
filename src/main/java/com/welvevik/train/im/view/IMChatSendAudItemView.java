package com.welvevik.train.im.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A voice message the user sent: the same bubble and playback as a received one.
 */
public class IMChatSendAudItemView extends IMChatRcvAudItemView {

    public IMChatSendAudItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMChatSendAudItemView(Context context) {
        super(context);
    }
}
