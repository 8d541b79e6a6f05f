/*
 * Draws a speech-bubble tip and moves itself next to a target rectangle given in its parent's
 * coordinates. Each measure, layout and draw pass first calls resolvedPosition to pick the side.
 * The setters only store a value and then request a layout or a redraw. onMeasure adds padding and
 * arrow depth around the content to get the size. onLayout places the content inside the box and
 * then moves the whole view with setX/setY. onDraw fills one outline made of the rounded box
 * joined with the arrow triangle. The target rect and parent size are shared by all three passes;
 * without a target rect the view is sized but not moved.
 */
package com.zenvivo.android.b2c.libandroid.PopGuide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenvivo.android.b2c.libandroid.Other.Enum.Position;

/**
 * The bubble of a PopGuide: a rounded box holding a text or a custom view, with an arrow on the
 * side that faces the target rect. It places itself inside its parent (whose size setParentViewH
 * gives) next to the target, kept distanceWithParentBorder away from the parent's edges. Without
 * a position it goes below the target when there is room, else above.
 */
public class PopView extends FrameLayout {

    /**
     * Arrow gravity values: 1 puts the arrow mArrowMargin from the start of its side and 3 the
     * same distance from the end. Any other value, such as the default 2, aims the arrow at the
     * target's center.
     */
    private static final int ARROW_GRAVITY_START = 1;
    private static final int ARROW_GRAVITY_END = 3;

    /**
     * Created once and kept even while a custom view is shown, so setText can put it back as the
     * content.
     */
    private final TextView mTextView;
    private View mContentView;
    /**
     * True lets the content measure with unbounded width; false caps it at the width left inside
     * the parent.
     */
    private boolean mContentSelfWidth;

    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * When set, the finished bubble outline is drawn a second time with this paint, on top of the
     * fill.
     */
    private Paint mBorderPaint;
    private final Path mPath = new Path();
    private final RectF mBox = new RectF();

    private Position mPosition;
    /**
     * Kept as given, not copied, so later edits to the Rect show up at the next layout. When null,
     * the view is not moved and the automatic side is BOTTOM.
     */
    private Rect mTargetRect;
    /**
     * Zero means unknown: measuring then uses the width spec, and placing uses the view's own size
     * as the limit.
     */
    private int mParentWidth;
    private int mParentHeight;
    private int mArrowGravity = 2;
    private int mArrowWidth;
    private int mArrowHeight;
    private int mArrowMargin;
    private int mCorner;
    private int mDistanceWithParentBorder;
    private int mDistanceWithTargetView;
    private int mPaddingLeft;
    private int mPaddingTop;
    private int mPaddingRight;
    private int mPaddingBottom;
    private boolean mWithShadow;
    private int mShadowColor = 0x33000000;

    public PopView(Context context) {
        super(context);
        // A FrameLayout skips onDraw by default; without this only the content would be painted
        // and the bubble would not.
        setWillNotDraw(false);
        // The defaults are in dp and are turned into pixels here. At density 2 the arrow is 24 px
        // wide and 12 px deep.
        float density = context.getResources().getDisplayMetrics().density;
        mArrowWidth = Math.round(12 * density);
        mArrowHeight = Math.round(6 * density);
        mArrowMargin = Math.round(12 * density);
        mCorner = Math.round(4 * density);
        mDistanceWithParentBorder = Math.round(8 * density);
        mPaddingLeft = mPaddingRight = Math.round(12 * density);
        mPaddingTop = mPaddingBottom = Math.round(8 * density);
        mFillPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setColor(0xE6000000);
        mTextView = new TextView(context);
        mTextView.setTextColor(Color.WHITE);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setContent(mTextView, false);
    }

    private void setContent(View view, boolean selfWidth) {
        // Replaces any earlier child, so the bubble holds exactly one content view at a time.
        removeAllViews();
        mContentView = view;
        mContentSelfWidth = selfWidth;
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        requestLayout();
    }

    /** The side the arrow is on: the side of the bubble that faces the target. */
    private Position resolvedPosition() {
        if (mPosition != null) {
            return mPosition;
        }
        if (mTargetRect == null) {
            return Position.BOTTOM;
        }
        // The bubble goes on whichever side of the target has more room, and BOTTOM wins a tie.
        // With parent height 1000 and a target from 700 to 760, below is 240, which is less than
        // 700, so the result is TOP and the bubble sits above the target.
        int below = mParentHeight - mTargetRect.bottom;
        return below >= mTargetRect.top ? Position.BOTTOM : Position.TOP;
    }

    private boolean vertical(Position position) {
        return position == Position.TOP || position == Position.BOTTOM;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Position position = resolvedPosition();
        // The arrow depth adds to the height for TOP and BOTTOM, and to the width for LEFT and
        // RIGHT.
        int arrowX = vertical(position) ? 0 : mArrowHeight;
        int arrowY = vertical(position) ? mArrowHeight : 0;
        int horizontal = mPaddingLeft + mPaddingRight + arrowX;
        int vertical = mPaddingTop + mPaddingBottom + arrowY;
        // This is the width the content may use. With parent width 1080, border 16 and padding 24
        // on each side, it is 1080 - 32 - 48 = 1000.
        int available = mParentWidth > 0 ? mParentWidth - 2 * mDistanceWithParentBorder - horizontal
                : MeasureSpec.getSize(widthMeasureSpec) - horizontal;
        // Beside the target, the room on that side also limits the width. For RIGHT with parent
        // 1080, target right 600, target distance 0, border 16 and horizontal 60, the room is 480,
        // and 480 - 0 - 16 - 60 = 404.
        if (!vertical(position) && mTargetRect != null && mParentWidth > 0) {
            int room = position == Position.LEFT ? mTargetRect.left : mParentWidth - mTargetRect.right;
            available = Math.min(available, room - mDistanceWithTargetView - mDistanceWithParentBorder - horizontal);
        }
        // A negative width is raised to zero so the AT_MOST spec stays valid.
        available = Math.max(available, 0);
        int childWidthSpec = mContentSelfWidth
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(available, MeasureSpec.AT_MOST);
        // The height is left unbounded, so the content's full height decides the bubble's height.
        mContentView.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(mContentView.getMeasuredWidth() + horizontal,
                mContentView.getMeasuredHeight() + vertical);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        Position position = resolvedPosition();
        // The content shifts past the arrow only when the arrow is on the left edge (RIGHT) or the
        // top edge (BOTTOM). For TOP and LEFT the arrow lies past the content's far side.
        int x = mPaddingLeft + (position == Position.RIGHT ? mArrowHeight : 0);
        int y = mPaddingTop + (position == Position.BOTTOM ? mArrowHeight : 0);
        mContentView.layout(x, y, x + mContentView.getMeasuredWidth(), y + mContentView.getMeasuredHeight());
        // Placement runs after measuring because it needs the measured size.
        placeNextToTarget(position);
    }

    private static int clamp(int value, int min, int max) {
        // When the range is empty because the bubble is wider than the allowed space, min wins, so
        // the bubble starts at the border.
        return max < min ? min : Math.max(min, Math.min(value, max));
    }

    private void placeNextToTarget(Position position) {
        if (mTargetRect == null) {
            return;
        }
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int parentW = mParentWidth > 0 ? mParentWidth : width;
        int parentH = mParentHeight > 0 ? mParentHeight : height;
        int border = mDistanceWithParentBorder;
        int x;
        int y;
        if (vertical(position)) {
            // The bubble is centered on the target along the cross axis and kept within the
            // borders. With target centerX 100, width 300, border 16 and parent 1080, 100 - 150 =
            // -50 is clamped to 16.
            x = clamp(mTargetRect.centerX() - width / 2, border, parentW - border - width);
            y = position == Position.BOTTOM ? mTargetRect.bottom + mDistanceWithTargetView
                    : mTargetRect.top - mDistanceWithTargetView - height;
        } else {
            y = clamp(mTargetRect.centerY() - height / 2, border, parentH - border - height);
            x = position == Position.RIGHT ? mTargetRect.right + mDistanceWithTargetView
                    : mTargetRect.left - mDistanceWithTargetView - width;
        }
        // setX/setY put the bubble at x, y in parent coordinates, whatever left and top the parent
        // gave it.
        setX(x);
        setY(y);
    }

    /** Where along its side the arrow's middle sits, in this view's coordinates. */
    private float arrowCenter(Position position, float start, float end) {
        float half = mArrowWidth / 2f;
        // The arrow stays at least one corner radius plus half its width from each end, so it
        // never cuts into a rounded corner. If the side is too short for that, the arrow is
        // centered.
        float min = start + mCorner + half;
        float max = end - mCorner - half;
        float center;
        if (mArrowGravity == ARROW_GRAVITY_START) {
            center = start + mArrowMargin + half;
        } else if (mArrowGravity == ARROW_GRAVITY_END) {
            center = end - mArrowMargin - half;
        } else if (mTargetRect != null) {
            // getX and getY are the position placeNextToTarget set. Subtracting them turns the
            // target's center into this view's coordinates: target centerX 540 with getX 400 gives
            // 140.
            center = vertical(position) ? mTargetRect.centerX() - getX() : mTargetRect.centerY() - getY();
        } else {
            center = (start + end) / 2f;
        }
        return max < min ? (start + end) / 2f : Math.max(min, Math.min(center, max));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Position position = resolvedPosition();
        float w = getWidth();
        float h = getHeight();
        // The box leaves a strip of the arrow's depth on the side that faces the target.
        mBox.set(position == Position.RIGHT ? mArrowHeight : 0,
                position == Position.BOTTOM ? mArrowHeight : 0,
                position == Position.LEFT ? w - mArrowHeight : w,
                position == Position.TOP ? h - mArrowHeight : h);
        mPath.reset();
        mPath.addRoundRect(mBox, mCorner, mCorner, Path.Direction.CW);
        float half = mArrowWidth / 2f;
        Path arrow = new Path();
        switch (position) {
            case BOTTOM: {
                float c = arrowCenter(position, mBox.left, mBox.right);
                // For BOTTOM the bubble is below the target, so the base sits on the box top and
                // the tip reaches y 0, pointing up.
                arrow.moveTo(c - half, mBox.top);
                arrow.lineTo(c, 0);
                arrow.lineTo(c + half, mBox.top);
                break;
            }
            case TOP: {
                float c = arrowCenter(position, mBox.left, mBox.right);
                arrow.moveTo(c - half, mBox.bottom);
                arrow.lineTo(c, h);
                arrow.lineTo(c + half, mBox.bottom);
                break;
            }
            case RIGHT: {
                float c = arrowCenter(position, mBox.top, mBox.bottom);
                arrow.moveTo(mBox.left, c - half);
                arrow.lineTo(0, c);
                arrow.lineTo(mBox.left, c + half);
                break;
            }
            default: {
                float c = arrowCenter(position, mBox.top, mBox.bottom);
                arrow.moveTo(mBox.right, c - half);
                arrow.lineTo(w, c);
                arrow.lineTo(mBox.right, c + half);
                break;
            }
        }
        arrow.close();
        // The union merges the triangle and the box into one outline, so the fill and the border
        // trace a single shape with no seam between them.
        mPath.op(arrow, Path.Op.UNION);
        if (mWithShadow) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            // The shadow blur falls back to 4 px when the corner radius is 0.
            mFillPaint.setShadowLayer(mCorner > 0 ? mCorner : 4, 0, 2, mShadowColor);
        } else {
            mFillPaint.clearShadowLayer();
        }
        canvas.drawPath(mPath, mFillPaint);
        if (mBorderPaint != null) {
            canvas.drawPath(mPath, mBorderPaint);
        }
        super.onDraw(canvas);
    }

    /**
     * Sets the size of the container the bubble is placed in. The width caps the content and the
     * height decides the automatic side.
     */
    public void setParentViewH(int parentWidth, int parentHeight) {
        mParentWidth = parentWidth;
        mParentHeight = parentHeight;
        requestLayout();
    }

    public void setTargetViewRect(Rect targetRect) {
        mTargetRect = targetRect;
        requestLayout();
    }

    public void setPosition(Position position) {
        mPosition = position;
        requestLayout();
    }

    /**
     * Setters that only move or restyle the arrow redraw the view. setArrowHeight changes the
     * size, so it requests a layout instead.
     */
    public void setArrowGravity(int arrowGravity) {
        mArrowGravity = arrowGravity;
        invalidate();
    }

    public void setArrowHeight(int arrowHeight) {
        mArrowHeight = arrowHeight;
        requestLayout();
    }

    public void setArrowWidth(int arrowWidth) {
        mArrowWidth = arrowWidth;
        invalidate();
    }

    public void setArrowMargin(int arrowMargin) {
        mArrowMargin = arrowMargin;
        invalidate();
    }

    public void setCorner(int corner) {
        mCorner = corner;
        invalidate();
    }

    public void setColor(int color) {
        mFillPaint.setColor(color);
        invalidate();
    }

    public void setBorderPaint(Paint borderPaint) {
        mBorderPaint = borderPaint;
        invalidate();
    }

    public void setWithShadow(boolean withShadow) {
        mWithShadow = withShadow;
        invalidate();
    }

    public void setShadowColor(int shadowColor) {
        mShadowColor = shadowColor;
        invalidate();
    }

    /**
     * The distances change both the placement and the available width, so they request a layout.
     */
    public void setDistanceWithParentBorder(int distance) {
        mDistanceWithParentBorder = distance;
        requestLayout();
    }

    public void setDistanceWithTargetView(int distance) {
        mDistanceWithTargetView = distance;
        requestLayout();
    }

    /**
     * These padding fields are separate from View's own padding, which this class never reads.
     */
    public void setPaddingLeft(int padding) {
        mPaddingLeft = padding;
        requestLayout();
    }

    public void setPaddingTop(int padding) {
        mPaddingTop = padding;
        requestLayout();
    }

    public void setPaddingRight(int padding) {
        mPaddingRight = padding;
        requestLayout();
    }

    public void setPaddingBottom(int padding) {
        mPaddingBottom = padding;
        requestLayout();
    }

    /** Shows the view instead of the text, at most as wide as the parent allows. */
    public void setCustomView(View customView) {
        setContent(customView, false);
    }

    /** Shows the view instead of the text, at the width it asks for itself. */
    public void setCustomViewSelf(View customView) {
        setContent(customView, true);
    }

    public void setText(String text) {
        mTextView.setText(text);
        // Puts the text view back if a custom view replaced it.
        if (mContentView != mTextView) {
            setContent(mTextView, false);
        }
    }

    public void setText(int resourceId) {
        setText(getContext().getString(resourceId));
    }

    public void setTextColor(int color) {
        mTextView.setTextColor(color);
    }

    public void setTextGravity(int gravity) {
        mTextView.setGravity(gravity);
    }

    public void setTextSize(int unit, float size) {
        mTextView.setTextSize(unit, size);
    }

    /** The text size in sp. */
    public void setTextSize(int sp) {
        // An int size is always taken as sp.
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }
}
