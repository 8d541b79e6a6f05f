package com.welvevik.train.im.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A picture the user sent: its scaled thumbnail, opening the chat's picture viewer on a click (BaseIMChatImgItemView).
 */
public class IMChatSendImgItemView extends BaseIMChatImgItemView {

    public IMChatSendImgItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMChatSendImgItemView(Context context) {
        super(context);
    }
}
