package com.evtanix.android.wencaiphotoedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.evtanix.android.wencaiphotoedit.core.IMGMode;

/**
 * The photo editor's view: shows a picture fitted into the view and, in {@link IMGMode#CLIP} mode, a crop frame
 * over it whose edges and corners follow the finger. {@link #saveBitmap()} gives the part of the picture inside the
 * frame at the picture's own resolution; {@link #resetClip()} puts the frame back round the whole picture.
 */
public class IMGView extends View {

    /** How close, in dp, a touch must come to an edge of the frame to move that edge. */
    private static final float TOUCH_SLOP_DP = 24f;
    /** The smallest side of the frame, in dp. */
    private static final float MIN_FRAME_DP = 48f;
    private static final int SHADE_COLOR = 0x99000000;

    private static final int EDGE_LEFT = 1;
    private static final int EDGE_TOP = 2;
    private static final int EDGE_RIGHT = 4;
    private static final int EDGE_BOTTOM = 8;
    private static final int MOVE_ALL = 16;

    private Bitmap bitmap;
    private IMGMode mode = IMGMode.NONE;
    /** Where the picture is drawn, in view coordinates. */
    private final RectF imageRect = new RectF();
    /** The crop frame, in view coordinates, always inside imageRect. */
    private final RectF frame = new RectF();
    private final Matrix imageMatrix = new Matrix();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final Path shadePath = new Path();
    private final float touchSlop;
    private final float minFrame;
    private int dragEdges;
    private float lastX;
    private float lastY;

    public IMGView(Context context) {
        this(context, null);
    }

    public IMGView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IMGView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        touchSlop = TOUCH_SLOP_DP * density;
        minFrame = MIN_FRAME_DP * density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * density);
        shadePaint.setColor(SHADE_COLOR);
        shadePath.setFillType(Path.FillType.EVEN_ODD);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        layoutImage();
        frame.set(imageRect);
        invalidate();
    }

    public void setMode(IMGMode mode) {
        this.mode = mode == null ? IMGMode.NONE : mode;
        invalidate();
    }

    public IMGMode getMode() {
        return mode;
    }

    /** Puts the crop frame back round the whole picture. */
    public void resetClip() {
        frame.set(imageRect);
        invalidate();
    }

    /**
     * The part of the picture inside the crop frame, at the picture's resolution; the whole picture when no frame
     * is set, null without a picture.
     */
    public Bitmap saveBitmap() {
        if (bitmap == null) {
            return null;
        }
        if (imageRect.isEmpty() || frame.isEmpty()) {
            return bitmap;
        }
        float scale = bitmap.getWidth() / imageRect.width();
        int left = clamp(Math.round((frame.left - imageRect.left) * scale), 0, bitmap.getWidth() - 1);
        int top = clamp(Math.round((frame.top - imageRect.top) * scale), 0, bitmap.getHeight() - 1);
        int right = clamp(Math.round((frame.right - imageRect.left) * scale), left + 1, bitmap.getWidth());
        int bottom = clamp(Math.round((frame.bottom - imageRect.top) * scale), top + 1, bitmap.getHeight());
        if (left == 0 && top == 0 && right == bitmap.getWidth() && bottom == bitmap.getHeight()) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        RectF old = new RectF(imageRect);
        RectF oldFrame = new RectF(frame);
        layoutImage();
        if (old.isEmpty() || oldFrame.isEmpty()) {
            frame.set(imageRect);
        } else {
            // keeps the frame on the same part of the picture
            float s = imageRect.width() / old.width();
            frame.set(imageRect.left + (oldFrame.left - old.left) * s, imageRect.top + (oldFrame.top - old.top) * s,
                    imageRect.left + (oldFrame.right - old.left) * s, imageRect.top + (oldFrame.bottom - old.top) * s);
        }
    }

    /** Fits the picture into the view, centred, keeping its proportions. */
    private void layoutImage() {
        imageRect.setEmpty();
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (bitmap == null || w <= 0 || h <= 0) {
            return;
        }
        float scale = Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
        float dw = bitmap.getWidth() * scale;
        float dh = bitmap.getHeight() * scale;
        float left = getPaddingLeft() + (w - dw) / 2f;
        float top = getPaddingTop() + (h - dh) / 2f;
        imageRect.set(left, top, left + dw, top + dh);
        imageMatrix.setScale(scale, scale);
        imageMatrix.postTranslate(left, top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || imageRect.isEmpty()) {
            return;
        }
        canvas.drawBitmap(bitmap, imageMatrix, bitmapPaint);
        if (mode == IMGMode.CLIP) {
            shadePath.reset();
            shadePath.addRect(imageRect, Path.Direction.CW);
            shadePath.addRect(frame, Path.Direction.CW);
            canvas.drawPath(shadePath, shadePaint);
            canvas.drawRect(frame, framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mode != IMGMode.CLIP || bitmap == null || imageRect.isEmpty()) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragEdges = edgesAt(x, y);
                lastX = x;
                lastY = y;
                if (dragEdges != 0 && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragEdges != 0;
            case MotionEvent.ACTION_MOVE:
                if (dragEdges != 0) {
                    moveFrame(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragEdges = 0;
                return true;
            default:
                return true;
        }
    }

    /** Which edges a touch at (x, y) takes hold of; inside the frame away from the edges it moves the whole frame. */
    private int edgesAt(float x, float y) {
        if (x < frame.left - touchSlop || x > frame.right + touchSlop
                || y < frame.top - touchSlop || y > frame.bottom + touchSlop) {
            return 0;
        }
        int edges = 0;
        if (Math.abs(x - frame.left) <= touchSlop) {
            edges |= EDGE_LEFT;
        } else if (Math.abs(x - frame.right) <= touchSlop) {
            edges |= EDGE_RIGHT;
        }
        if (Math.abs(y - frame.top) <= touchSlop) {
            edges |= EDGE_TOP;
        } else if (Math.abs(y - frame.bottom) <= touchSlop) {
            edges |= EDGE_BOTTOM;
        }
        return edges == 0 ? MOVE_ALL : edges;
    }

    private void moveFrame(float dx, float dy) {
        if (dragEdges == MOVE_ALL) {
            dx = Math.max(imageRect.left - frame.left, Math.min(imageRect.right - frame.right, dx));
            dy = Math.max(imageRect.top - frame.top, Math.min(imageRect.bottom - frame.bottom, dy));
            frame.offset(dx, dy);
            return;
        }
        float min = Math.min(minFrame, Math.min(imageRect.width(), imageRect.height()));
        if ((dragEdges & EDGE_LEFT) != 0) {
            frame.left = Math.max(imageRect.left, Math.min(frame.right - min, frame.left + dx));
        }
        if ((dragEdges & EDGE_RIGHT) != 0) {
            frame.right = Math.min(imageRect.right, Math.max(frame.left + min, frame.right + dx));
        }
        if ((dragEdges & EDGE_TOP) != 0) {
            frame.top = Math.max(imageRect.top, Math.min(frame.bottom - min, frame.top + dy));
        }
        if ((dragEdges & EDGE_BOTTOM) != 0) {
            frame.bottom = Math.min(imageRect.bottom, Math.max(frame.top + min, frame.bottom + dy));
        }
    }
}
