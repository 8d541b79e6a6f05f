/*
 * Draws a slide-to-verify bar. It shows a divider-colored track, a green fill from the left edge
 * to slideOffset, a centered tip that changes color where the fill covers it, and an icon whose
 * left edge sits at slideOffset. Touch input drives slideOffset: a down records the start x, and
 * each move sets the offset from the distance dragged, clamped to 0..maxSlide. Up or cancel snaps
 * the offset back to 0 unless the end was reached. Reaching maxSlide marks the view verified once,
 * swaps the tip and icon to their success forms and calls the listener TIME_DELAY ms later.
 */
package com.evtanix.android.weituo.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.alrivia.business.R;
import com.evtanix.android.theme.ThemeManager;

public class MoveVerifyView extends View {
    /**
     * Milliseconds between reaching the end and calling onVerified.
     */
    public static final int TIME_DELAY = 500;
    public Paint paint;
    // 记录手指按下时的x坐标
    public int touchDownX = 0;
    // 滑动偏移量
    public int slideOffset = 0;
    // 是否已验证成功
    private boolean verified = false;
    /**
     * Starts as the icon bitmap's height for measuring; each draw then overwrites it with the real
     * view height.
     */
    public int viewHeight;
    public int viewWidth;
    /**
     * The farthest the icon can move: width minus height, so a 600 by 100 view gives 500. It stays
     * 0 until the first draw.
     */
    public int maxSlide;
    public int iconRes;
    public int greenColor;
    public String tipText;
    public float textSize;
    public int textColor;
    public int dividerColor;

    /**
     * SRC_IN keeps only the parts of a drawn shape that land on pixels that are already opaque.
     * Here it recolors the covered part of the tip text.
     */
    public PorterDuffXfermode xfermode;

    public OnMoveVerifyListener listener;

    public MoveVerifyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    public MoveVerifyView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public MoveVerifyView(Context context) {
        super(context);

        init(context);
    }

    public final void init(Context context) {

        // 初始提示文本设置
        tipText = getResources().getString(com.ellevik.stockscreener.R.string.weituo_safety_verify_tip);
        textSize = context.getResources().getDimensionPixelSize(R.dimen.font_28);
        greenColor = ThemeManager.getColor(getContext(), R.color.weituo_safety_verify_green);
        dividerColor = ThemeManager.getColor(getContext(), R.color.gnqh_allfutures_divider_color);
        textColor = getResources().getColor(R.color.gray_666666);
        // 图标资源
        iconRes = ThemeManager.getDrawableRes(getContext(), R.drawable.weituo_verify_icon);
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

        // The icon's height becomes the wrap_content height used by onMeasure; a failed decode
        // leaves it at 0.
        Bitmap bmpStop = BitmapFactory.decodeResource(getResources(), iconRes);
        if (bmpStop != null) {
            viewHeight = bmpStop.getHeight();
        }

    }

    /**
     * 绘制背景
     */
    public final void drawBackground(Canvas canvas, Paint paint) {
        paint.setColor(dividerColor);
        canvas.drawRect(0, 0, viewWidth, viewHeight, paint);
    }

    /**
     * 绘制提示文本
     */
    public final void drawTipText(Canvas canvas, Paint paint) {
        paint.setColor(greenColor);
        // 绘制滑动后的背景
        canvas.drawRect(0, 0, slideOffset, viewHeight, paint);
        // The text is drawn into its own transparent bitmap, so the SRC_IN rectangle below colors
        // only the glyph pixels and not the green fill already on the screen canvas.
        Bitmap bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        Canvas canvasText = new Canvas(bitmap);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        // Centers the text vertically. Ascent is negative, so with height 100, ascent -20 and
        // descent 6, the baseline lands at 50 + 7 = 57.
        int baseY = (int) (viewHeight / 2 - (paint.descent() + paint.ascent()) / 2);
        int baseX = viewWidth / 2 - (int) paint.measureText(tipText, 0, tipText.length()) / 2;
        canvasText.drawText(tipText, baseX, baseY, paint);
        paint.setXfermode(xfermode);
        paint.setColor(ThemeManager.getColor(getContext(), R.color.switch_circle));
        canvasText.drawRect(0, 0, slideOffset, viewHeight, paint);
        canvas.drawBitmap(bitmap, 0, 0, null);
        // All draw steps share this paint, so the mode must be cleared before the icon is drawn.
        paint.setXfermode(null);
    }

    /**
     * 绘制图标
     */
    public final void drawIcon(Canvas canvas, Paint paint) {
        // Decoded from iconRes at draw time, so the success icon set in updateSlide shows on the
        // next redraw.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), iconRes);
        canvas.drawBitmap(bmp, slideOffset, 0, paint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The size is read here rather than cached at layout, and maxSlide follows it, so touch
        // handling uses the last drawn size.
        viewHeight = getHeight();
        viewWidth = getWidth();
        maxSlide = viewWidth - viewHeight;
        drawBackground(canvas, paint);
        drawTipText(canvas, paint);
        drawIcon(canvas, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        // Only an AT_MOST height, as with wrap_content, sizes the bar to the icon; exact or
        // unspecified heights keep the result from super.
        if (heightSpecMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSpecSize, viewHeight);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                recordTouchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                updateSlide(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                resetSlide();
                break;
        }
        // Consumes every event so the view keeps getting the rest of the gesture after the down.
        return true;
    }

    /**
     * 记录手指按下时的坐标
     */
    public final void recordTouchDown(MotionEvent event) {
        this.touchDownX = (int) event.getX();
    }

    /**
     * 重置滑动
     */
    public final void resetSlide() {
        // Once verified, slideOffset equals maxSlide, so the bar stays full after release.
        if (slideOffset < maxSlide) {
            // 松开时，如果没有达到最大滑动距离，则重置
            slideOffset = 0;
        }
        this.postInvalidate();
    }

    /**
     * 更新滑动偏移量
     */
    public final void updateSlide(MotionEvent event) {
        // Measured from where the finger went down, not as a delta since the last move. A down at
        // 40 with the finger now at 300 gives 260.
        int moveOffset = (int) (event.getX() - touchDownX);
        // Stops all updates after verification, and also when the offset already sits at the end
        // while the finger is still past it.
        if (!verified && (moveOffset < maxSlide || slideOffset != maxSlide)) {
            if (moveOffset > maxSlide) {
                slideOffset = maxSlide;
            } else {
                slideOffset = moveOffset;
            }
            // Success fires only once, because verified then blocks any further updates.
            if (slideOffset >= maxSlide) {
                verified = true;
                tipText = getResources().getString(com.ellevik.stockscreener.R.string.weituo_safety_verify_success);
                iconRes = ThemeManager.getDrawableRes(getContext(), R.drawable.weituo_verify_icon_success);
                if (listener != null) {
                    this.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listener.onVerified();
                        }
                    }, TIME_DELAY);
                }
            }
            // Dragging left of the start point gives a negative offset, so it is clamped to 0.
            if (slideOffset <= 0) {
                slideOffset = 0;
            }
            this.postInvalidate();
        }
    }

    public void setOnMoveVerifyListener(OnMoveVerifyListener listener) {
        this.listener = listener;
    }

    public interface OnMoveVerifyListener {
        /**
         * 滑动验证成功
         */
        void onVerified();
    }
}
