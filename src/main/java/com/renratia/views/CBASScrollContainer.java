/*
 * A ScrollView that refuses any touch sequence whose down event lands right of 71.4% of the width
 * recorded at its last draw.
 */
package com.renratia.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class CBASScrollContainer extends ScrollView {
    /**
     * Stays 0 until the first onDraw, so until then every down with x above 0 is refused.
     */
    public int viewWidth;

    public CBASScrollContainer(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        int x = (int) motionEvent.getX();
        // With a width of 1000, the limit is 714, so a down at x 720 returns false.
        int limit = (int) (this.viewWidth * 0.714f);
        // a touch that starts in the right part of the view is not handled here
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && x > limit) {
            // Refusing the down means the rest of that gesture is not delivered to this container.
            return false;
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.viewWidth = getWidth();
    }

    public CBASScrollContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CBASScrollContainer(Context context) {
        super(context);
    }
}
