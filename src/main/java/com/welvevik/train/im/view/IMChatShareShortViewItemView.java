package com.welvevik.train.im.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A shared short video: shown and opened as a share card (its picture is the cover).
 */
public class IMChatShareShortViewItemView extends IMChatShareOthersItemView {

    public IMChatShareShortViewItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMChatShareShortViewItemView(Context context) {
        super(context);
    }
}
