package com.welvevik.train.im.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A shared course package: shown and opened as a share card.
 */
public class IMChatSharePackageCourseItemView extends IMChatShareOthersItemView {

    public IMChatSharePackageCourseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMChatSharePackageCourseItemView(Context context) {
        super(context);
    }
}
