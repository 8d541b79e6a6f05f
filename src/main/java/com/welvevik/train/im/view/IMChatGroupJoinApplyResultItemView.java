package com.welvevik.train.im.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The result of an application to join a paid group: its text as a system notice.
 */
public class IMChatGroupJoinApplyResultItemView extends IMChatSystemMsgItemView {

    public IMChatGroupJoinApplyResultItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMChatGroupJoinApplyResultItemView(Context context) {
        super(context);
    }
}
