/*
 * Draws a two-state switch whose state lives in the public checked field. The constructor
 * registers the view as its own click listener, so a tap goes through onClick, which flips the
 * state, redraws and reports to the listener. setChecked and setCheckStatus only store the state
 * and redraw. onDraw reads checked on every pass to pick the track colour and the side the thumb
 * sits on.
 */
package com.evtanix.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch drawn as a rounded track with a round thumb. A tap flips the state and tells
 * the listener; setChecked and setCheckStatus change the state without telling it.
 */
public class HXSwitchButtonNew extends View implements View.OnClickListener {

    public interface OnSwitchChangedListener {
        void onChanged(HXSwitchButtonNew switchView, boolean checkState);
    }

    /**
     * Track colours as ARGB ints; onDraw picks one by checked, and the thumb is always white.
     */
    public static final int COLOR_ON = 0xFFE93030;
    public static final int COLOR_OFF = 0xFFCCCCCC;

    public boolean checked;
    public OnSwitchChangedListener onChangedListener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();

    public HXSwitchButtonNew(Context context) {
        this(context, null);
    }

    public HXSwitchButtonNew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HXSwitchButtonNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The view must be clickable to receive taps, and registering itself as listener routes
        // each tap to onClick.
        setClickable(true);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The state flips and a redraw is queued before the listener runs, so a listener that
        // calls isChecked already sees the new value.
        checked = !checked;
        invalidate();
        if (onChangedListener != null) {
            onChangedListener.onChanged(this, checked);
        }
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean isChecked) {
        // Redraws only on a real change and never calls the listener, so code can set the state
        // without it being taken for a tap.
        if (checked != isChecked) {
            checked = isChecked;
            invalidate();
        }
    }

    public void setCheckStatus(boolean isChecked) {
        setChecked(isChecked);
    }

    public void setOnChangedListener(OnSwitchChangedListener listener) {
        onChangedListener = listener;
    }

    /** Drops the listener, for a page that goes away. */
    public void clear() {
        onChangedListener = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 44 by 24 dp; at density 2 that is 88 by 48 px. resolveSize lets an EXACTLY spec
        // override this and an AT_MOST spec cap it.
        setMeasuredDimension(resolveSize((int) (44 * density), widthMeasureSpec),
                resolveSize((int) (24 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // Half the height rounds the track ends fully and sets the thumb's centre line; with h =
        // 48, r = 24, inset = 4.8 and the thumb radius is 19.2, centred at r when off and at w - r
        // when on.
        float r = h / 2f;
        paint.setColor(checked ? COLOR_ON : COLOR_OFF);
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.WHITE);
        float inset = h * 0.1f;
        float cx = checked ? w - r : r;
        canvas.drawCircle(cx, r, r - inset, paint);
    }
}
