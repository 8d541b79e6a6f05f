package com.welvevik.train.im.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A service purchase or expiry notice: its text as a system notice.
 */
public class IMChatPurchaseInformationItemView extends IMChatSystemMsgItemView {

    public IMChatPurchaseInformationItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMChatPurchaseInformationItemView(Context context) {
        super(context);
    }
}
