// Stand-in for SlidingMenu (com.jeremyfeinstein.slidingmenu), written from its callers: a
// FrameLayout whose first child is the menu and whose last child is the content; showMenu slides
// the content aside to uncover the menu, showContent slides it back.
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
    private boolean menuShowing;

    public SlidingMenu(Context context) {
        super(context);
    }

    public SlidingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isMenuShowing() {
        return menuShowing;
    }

    public void showMenu() {
        menuShowing = true;
        slideContent();
    }

    public void showContent() {
        menuShowing = false;
        slideContent();
    }

    private void slideContent() {
        if (getChildCount() < 2) {
            return;
        }
        View menu = getChildAt(0);
        View content = getChildAt(getChildCount() - 1);
        content.animate().translationX(menuShowing ? menu.getWidth() : 0).setDuration(250).start();
    }
}
