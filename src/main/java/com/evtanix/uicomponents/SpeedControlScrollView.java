package com.evtanix.uicomponents;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that can scroll by a distance over a given duration, so a caller controls the speed
 * (ServerDialogManager scrolls a long dialog text to its end at 8 ms per pixel).
 */
public class SpeedControlScrollView extends ScrollView {

    private ValueAnimator scrollAnimator;

    public SpeedControlScrollView(Context context) {
        super(context);
    }

    public SpeedControlScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpeedControlScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Scrolls by (dx, dy) from the current position over durationMs; a non-positive duration jumps
     * at once. A scroll still running is stopped where it stands first.
     */
    public void smoothScrollbyDuration(int dx, int dy, int durationMs) {
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
        }
        final int startX = getScrollX();
        final int startY = getScrollY();
        if (durationMs <= 0) {
            scrollTo(startX + dx, startY + dy);
            return;
        }
        scrollAnimator = ValueAnimator.ofFloat(0f, 1f);
        scrollAnimator.setDuration(durationMs);
        scrollAnimator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            scrollTo(startX + Math.round(dx * fraction), startY + Math.round(dy * fraction));
        });
        scrollAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
