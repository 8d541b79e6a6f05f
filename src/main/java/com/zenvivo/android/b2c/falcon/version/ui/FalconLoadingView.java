/*
 * Draws a centred ring whose two-colour sweep gradient spins to show loading. A Runnable posts
 * itself every 15 ms. Each run advances the rotation by 10 degrees and invalidates the view. The
 * loop starts when the view is attached, if the auto-start attribute is true (it defaults to
 * true), and is removed when the view is detached. The ring's radius is recalculated on every size
 * change. Measurement falls back to 100 px when the parent leaves the size open.
 */
package com.zenvivo.android.b2c.falcon.version.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.zenvivo.android.b2c.falcon.core.R;

public class FalconLoadingView extends View implements Runnable {

    /**
     * Delay in milliseconds between animation frames, used both for the first post and for each
     * repost.
     */
    private static final int INTERVAL_TIME = 15;

    private static final int TOTAL_ROTATION_ANGLE = 360;

    private static final int DEFAULT_MIN_WIDTH = 100;

    private int[] mColors;

    private float mRadius;

    private RectF mCircleRect;

    private boolean isAutoStart;

    // 圆环宽度
    private float mRingWidth;

    private Paint mPaint;

    /**
     * Rotation in degrees applied in onDraw. Starting from 1 and adding 10 per frame gives 1, 11,
     * …, 351, 361. At 361 the next run subtracts 360, so the value cycles back to 1.
     */
    private int mCurrentAngle = 1;

    private int mViewWidth;

    private int mViewHeight;

    private final int mDefaultStartColor = Color.argb(255, 180, 180, 180);
    private final int mDefaultEndColor = Color.argb(255, 255, 255, 255);

    public FalconLoadingView(Context context) {
        this(context, null);
    }

    public FalconLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FalconLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * EXACTLY keeps the parent's size. AT_MOST caps it at 100: AT_MOST 300 gives 100, and AT_MOST
     * 60 gives 60. UNSPECIFIED always gives 100.
     */
    private int handleMeasure(int measureSpec) {
        int measureMode = MeasureSpec.getMode(measureSpec);
        int measureSize = MeasureSpec.getSize(measureSpec);

        int result;
        switch (measureMode) {
            case MeasureSpec.EXACTLY:
                result = measureSize;
                break;
            case MeasureSpec.AT_MOST:
                // ViewGroup 可以指定 wrap_content, 所以加此分支
                result = Math.min(DEFAULT_MIN_WIDTH, measureSize);
                break;
            default:
                result = DEFAULT_MIN_WIDTH;
                break;
        }

        return result;
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        initAttr(context, attrs, defStyleAttr);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mRingWidth);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // The gradient is centred at (0,0) because onDraw moves the canvas origin to the view
        // centre. The colours therefore sweep around the ring, and rotating the canvas turns the
        // gradient with it.
        mPaint.setShader(new SweepGradient(0, 0, mColors, null));
    }

    private void initAttr(Context context, AttributeSet attrs, int defStyleAttr) {
        // Missing attributes fall back to a grey start colour, a white end colour, the dp_2
        // dimension for ring width, and auto-start true. The array is recycled once all values are
        // read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.FalconLoadingView,
                defStyleAttr,
                0
        );

        mColors = new int[] {
                typedArray.getColor(R.styleable.FalconLoadingView_falcon_lv_start_color, mDefaultStartColor),
                typedArray.getColor(R.styleable.FalconLoadingView_falcon_lv_end_color, mDefaultEndColor)
        };

        int defaultRingWidth = context.getResources().getDimensionPixelOffset(R.dimen.dp_2);
        mRingWidth = typedArray.getDimensionPixelSize(R.styleable.FalconLoadingView_falcon_lv_ring_width, defaultRingWidth);

        isAutoStart = typedArray.getBoolean(R.styleable.FalconLoadingView_falcon_lv_auto_start, true);

        typedArray.recycle();
    }

    /**
     * Posts only the first frame; run() reposts itself after that.
     */
    private void start() {
        postDelayed(this, INTERVAL_TIME);
    }

    /**
     * Removing the pending callback ends the self-reposting loop; otherwise the view would keep
     * invalidating after leaving the window.
     */
    private void stop() {
        removeCallbacks(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isAutoStart) {
            start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The canvas is translated before it is rotated so the rotation pivots on the view centre.
        // Integer division drops half a pixel on odd sizes.
        canvas.translate(mViewWidth / 2, mViewHeight / 2);
        canvas.rotate(mCurrentAngle, 0, 0);

        // onSizeChanged clears the rect, so it is rebuilt here with the current radius.
        if (mCircleRect == null) {
            mCircleRect = new RectF(-mRadius, -mRadius, mRadius, mRadius);
        }

        // The arc covers the full 360 degrees, so the only visible motion is the gradient turning
        // with the canvas.
        canvas.drawArc(mCircleRect, 0, TOTAL_ROTATION_ANGLE, false, mPaint);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The sizes from super are immediately replaced by handleMeasure's results for each axis.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = handleMeasure(widthMeasureSpec);
        int height = handleMeasure(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewWidth = w;
        mViewHeight = h;

        int radiusLimit = Math.min(mViewWidth, mViewHeight);
        // The radius is 80% of half the smaller side. For example, 100x80 gives min 80, and 80 / 2
        // * 0.8 = 32.
        mRadius = radiusLimit / 2f * 0.8f;
        mCircleRect = null;
    }

    @Override
    public void run() {
        // Wrapping once the angle passes a full turn keeps the value from growing without bound.
        if (mCurrentAngle >= TOTAL_ROTATION_ANGLE) {
            mCurrentAngle -= TOTAL_ROTATION_ANGLE;
        } else {
            mCurrentAngle += 10;
        }
        invalidate();
        // Reposting keeps the loop alive until stop() removes the callback.
        postDelayed(this, INTERVAL_TIME);
    }
}
