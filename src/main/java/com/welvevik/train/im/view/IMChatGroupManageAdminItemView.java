package com.welvevik.train.im.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A notice that a member became or stopped being a group admin: its text as a system notice.
 */
public class IMChatGroupManageAdminItemView extends IMChatSystemMsgItemView {

    public IMChatGroupManageAdminItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMChatGroupManageAdminItemView(Context context) {
        super(context);
    }
}
