// Stand-in for XPopup's AttachPopupView (com.lxj.xpopup), written from the project's callers.
// A BasePopupView whose content sits by its anchor (popupInfo.targetView): above it for PopupPosition.Top, else
// below it, moved by the offsets; at the top of the screen when no anchor is given.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo == null ? null : popupInfo.targetView;
        if (content == null || anchor == null || !anchor.isAttachedToWindow()) {
            return;
        }
        int[] at = new int[2];
        int[] self = new int[2];
        anchor.getLocationInWindow(at);
        getLocationInWindow(self);
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int x = at[0] - self[0] + popupInfo.paddingLeft;
        if (popupInfo.cancelable) {
            x += (anchor.getWidth() - width) / 2;
        }
        int y = popupInfo.popupPosition == PopupPosition.Top
                ? at[1] - self[1] - height - popupInfo.paddingTop
                : at[1] - self[1] + anchor.getHeight() + popupInfo.paddingTop;
        content.layout(x, y, x + width, y + height);
    }
}
