/*
 * Root layout of the floating panel. It holds one content view behind its close, label and scale
 * controls and turns user input into calls on the owning FloatWindow: dragging the body moves the
 * window, dragging the scale handle resizes it, close cancels, label minimizes, and a
 * configuration change reflows it. callback is used by every handler, so it must be set, as
 * attachRoot does, before the view gets input.
 */
package com.evtanix.android.debug;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ellevik.stockscreener.R;

public class WFContentRootView extends RelativeLayout {

    public ImageView closeView;
    public ImageView labelView;
    public ImageView scaleView;
    /**
     * Match-parent params for the content view, created once the layout is inflated.
     */
    public LayoutParams layoutParams;

    public View content;
    public FloatWindow callback;
    //touch
    public float lastRawX;
    public float lastRawY;


    public WFContentRootView(Context context) {
        super(context);
    }

    public WFContentRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WFContentRootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        findViews();
        bindLabelListener();
        bindCloseListener();
        bindScaleTouch();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        callback.adjustForOrientation(newConfig);
    }

    public final void findViews() {
        labelView = (ImageView) findViewById(R.id.label);
        closeView = (ImageView) findViewById(R.id.close);
        scaleView = (ImageView) findViewById(com.evtanix.plat.ad.R.id.scale);
    }

    public final void bindCloseListener() {
        if (closeView == null) return;

        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.cancel();
            }
        });
    }

    public void bindLabelListener() {
        if (labelView == null) return;

        labelView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.minimize();
            }
        });
    }

    /**
     * Each MOVE resizes by the distance since the previous event and then resets the reference
     * point. Returning true keeps the gesture on the handle, so the body does not also move the
     * window.
     */
    public final void bindScaleTouch() {
        if (scaleView == null) return;

        scaleView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        lastRawX = event.getRawX();
                        lastRawY = event.getRawY();
                    }
                    break;
                    case MotionEvent.ACTION_MOVE: {
                        float dx = event.getRawX() - lastRawX;
                        float dy = event.getRawY() - lastRawY;

                        moveWindow((int) dx, (int) dy);

                        lastRawX = event.getRawX();
                        lastRawY = event.getRawY();
                    }
                    break;

                    case MotionEvent.ACTION_UP: {
                        // Applies whatever distance is left since the last MOVE.
                        float dx = event.getRawX() - lastRawX;
                        float dy = event.getRawY() - lastRawY;

                        moveWindow((int) dx, (int) dy);
                    }
                }

                return true;
            }
        });
    }

    /**
     * The new size is the current on-screen size plus the drag distance: a 756 px wide panel
     * dragged 20 px right asks for 776, which resize may then cap.
     */
    public void moveWindow(int dx, int dy) {
        int width = getWidth();
        int height = getHeight();

        callback.resize(width + dx, height + dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
            }
                break;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - lastRawX;
                float dy = event.getRawY() - lastRawY;

                // moveBy adds this delta to the window's stored position, so the panel follows the
                // finger.
                callback.moveBy((int) dx, (int) dy);

                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
            }
                break;

            case MotionEvent.ACTION_UP: {
                float dx = event.getRawX() - lastRawX;
                float dy = event.getRawY() - lastRawY;

                callback.moveBy((int) dx, (int) dy);
            }
        }

        super.onTouchEvent(event);
        // Consumes the whole gesture so MOVE and UP keep reaching the body.
        return true;
    }

    //setters
    public void setCallback(FloatWindow callback) {
        this.callback = callback;
    }

    /**
     * Any earlier content is removed first, so there is at most one content child. Index 0 puts it
     * first in child order, and so drawn beneath the controls.
     */
    public void setContentView(View view) {
        View current = this.content;

        if (current != null) {
            removeView(current);
        }

        addView(view, 0, layoutParams);
        this.content = view;
    }

}
