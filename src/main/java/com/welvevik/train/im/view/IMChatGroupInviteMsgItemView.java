package com.welvevik.train.im.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A group invitation notice in the chat: its text as a system notice.
 */
public class IMChatGroupInviteMsgItemView extends IMChatSystemMsgItemView {

    public IMChatGroupInviteMsgItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMChatGroupInviteMsgItemView(Context context) {
        super(context);
    }
}
