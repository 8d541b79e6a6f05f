package com.welvevik.train.im.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A notice of a group member change (joined, removed, muted): its text as a system notice.
 */
public class IMChatGroupManageMemberItemView extends IMChatSystemMsgItemView {

    public IMChatGroupManageMemberItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMChatGroupManageMemberItemView(Context context) {
        super(context);
    }
}
