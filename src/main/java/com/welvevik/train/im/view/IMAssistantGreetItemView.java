package com.welvevik.train.im.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The question-and-answer assistant's greeting: its text as a system notice.
 */
public class IMAssistantGreetItemView extends IMChatSystemMsgItemView {

    public IMAssistantGreetItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMAssistantGreetItemView(Context context) {
        super(context);
    }
}
