// Stand-in for XPopup's AttachPopupView (com.lxj.xpopup), written from the project's callers.
// A BasePopupView whose content sits at the top of the screen (no anchor view is known here).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }
}
