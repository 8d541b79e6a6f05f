/*
 * Draws a rounded speech-bubble shape with an arrow behind its children, and uses padding to keep
 * the children clear of the arrow. The shape is a BubbleDrawable built lazily in onDraw from the
 * view's current size and the arrow, corner, stroke and color fields, then cached in bubble. The
 * setters and onSizeChanged null that cache so the next draw rebuilds it. Setters that change the
 * arrow's side or height also recompute padding first, as the padding found at construction plus
 * the arrow height on the arrow's side.
 */
package com.evtanix.util.bubblelayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.BubbleDrawable;

/**
 * A frame drawn as a speech bubble: a rounded box with an arrow on one side, at a given offset along that side.
 * The arrow's side gets the arrow's height as extra padding, so the children stay inside the box.
 */
public class BubbleLayout extends FrameLayout {

    /**
     * The tip stands in the middle of the arrow's base.
     */
    private static final float ARROW_RATIO = 2f;

    private ArrowDirection arrowDirection = ArrowDirection.LEFT;
    private float arrowWidth;
    private float arrowHeight;
    private float arrowPosition;
    private float cornersRadius;
    private float strokeWidth;
    private int strokeColor = Color.GRAY;
    private int bubbleColor = Color.WHITE;
    /**
     * Cached drawable sized to the view; null means onDraw builds a fresh one on the next pass.
     */
    private BubbleDrawable bubble;
    /**
     * Padding read from attributes at construction; applyPadding adds the arrow height to these
     * rather than to the current padding, so repeated calls never stack.
     */
    private int basePaddingLeft;
    private int basePaddingTop;
    private int basePaddingRight;
    private int basePaddingBottom;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults are dp scaled to pixels: at density 2 the arrow is 16px wide and high, sits
        // 24px along its side, and corners round by 8px.
        float density = context.getResources().getDisplayMetrics().density;
        arrowWidth = 8 * density;
        arrowHeight = 8 * density;
        arrowPosition = 12 * density;
        cornersRadius = 4 * density;
        basePaddingLeft = getPaddingLeft();
        basePaddingTop = getPaddingTop();
        basePaddingRight = getPaddingRight();
        basePaddingBottom = getPaddingBottom();
        // ViewGroups skip onDraw by default; without this the bubble would never be painted.
        setWillNotDraw(false);
        applyPadding();
    }

    public ArrowDirection getArrowDirection() {
        return arrowDirection;
    }

    public void setArrowDirection(ArrowDirection arrowDirection) {
        this.arrowDirection = arrowDirection;
        applyPadding();
        invalidateBubble();
    }

    public float getArrowWidth() {
        return arrowWidth;
    }

    /**
     * Only the arrow height affects padding, so a width change just rebuilds the drawable.
     */
    public void setArrowWidth(float arrowWidth) {
        this.arrowWidth = arrowWidth;
        invalidateBubble();
    }

    public float getArrowHeight() {
        return arrowHeight;
    }

    public void setArrowHeight(float arrowHeight) {
        this.arrowHeight = arrowHeight;
        applyPadding();
        invalidateBubble();
    }

    public float getArrowPosition() {
        return arrowPosition;
    }

    public void setArrowPosition(float arrowPosition) {
        this.arrowPosition = arrowPosition;
        invalidateBubble();
    }

    public int getBubbleColor() {
        return bubbleColor;
    }

    public void setBubbleColor(int bubbleColor) {
        this.bubbleColor = bubbleColor;
        invalidateBubble();
    }

    private void applyPadding() {
        // Truncated to whole pixels: an arrow height of 10.5 adds 10.
        int extra = (int) arrowHeight;
        super.setPadding(
                basePaddingLeft + (arrowDirection == ArrowDirection.LEFT ? extra : 0),
                basePaddingTop + (arrowDirection == ArrowDirection.TOP ? extra : 0),
                basePaddingRight + (arrowDirection == ArrowDirection.RIGHT ? extra : 0),
                basePaddingBottom + (arrowDirection == ArrowDirection.BOTTOM ? extra : 0));
    }

    private void invalidateBubble() {
        bubble = null;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The drawable's rect is fixed when it is built, so a new size needs a new drawable.
        bubble = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Before layout the size is zero, so nothing is built or drawn yet.
        if (bubble == null && getWidth() > 0 && getHeight() > 0) {
            RectF rect = new RectF(0, 0, getWidth(), getHeight());
            bubble = new BubbleDrawable(rect, arrowWidth, cornersRadius, arrowHeight, arrowPosition, strokeWidth,
                    strokeColor, bubbleColor, arrowDirection, ARROW_RATIO);
        }
        if (bubble != null) {
            bubble.draw(canvas);
        }
        super.onDraw(canvas);
    }
}
