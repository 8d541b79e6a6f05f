package com.welvevik.train.im.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A shared package of another kind: shown and opened as a share card.
 */
public class IMChatSharePackageOthersItemView extends IMChatShareOthersItemView {

    public IMChatSharePackageOthersItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMChatSharePackageOthersItemView(Context context) {
        super(context);
    }
}
