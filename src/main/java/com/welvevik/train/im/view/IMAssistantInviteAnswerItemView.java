package com.welvevik.train.im.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The question-and-answer assistant's invite to answer a question: its text as a system notice.
 */
public class IMAssistantInviteAnswerItemView extends IMChatSystemMsgItemView {

    public IMAssistantInviteAnswerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMAssistantInviteAnswerItemView(Context context) {
        super(context);
    }
}
