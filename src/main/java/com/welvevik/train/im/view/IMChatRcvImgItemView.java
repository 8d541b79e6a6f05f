package com.welvevik.train.im.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A received picture: its scaled thumbnail, opening the chat's picture viewer on a click (BaseIMChatImgItemView).
 */
public class IMChatRcvImgItemView extends BaseIMChatImgItemView {

    public IMChatRcvImgItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMChatRcvImgItemView(Context context) {
        super(context);
    }
}
