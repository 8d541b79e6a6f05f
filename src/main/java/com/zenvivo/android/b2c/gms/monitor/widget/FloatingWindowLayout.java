/*
 * Shows an XML-inflated panel as a floating system overlay window, with a separate image view in a
 * second overlay window as its collapsed form. onFinishInflate binds the child views, builds the
 * window parameters for both windows from screen-size fractions and wires the listeners, so the
 * layout must contain those children before show() is called. Dragging the title moves the panel,
 * and dragging the zoom view resizes it down to a minimum measured in onSizeChanged. The hidden
 * and icon clicks swap which of the two windows is visible. show and dismiss add and remove both
 * windows together, guarded by isShowing.
 */
package com.zenvivo.android.b2c.gms.monitor.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.zenvivo.android.b2c.gms.R;

public class FloatingWindowLayout extends LinearLayout {

    /**
     * Fractions of the screen size in pixels, read once when the window parameters are built.
     */
    private static final float DEFAULT_HEIGHT_PERCENT = 0.25f;
    private static final float DEFAULT_WIDTH_PERCENT = 0.7f;
    private static final float EXPEND_MIN_HEIGHT_PERCENT = 0.06f;
    private static final float EXPEND_MIN_WIDTH_PERCENT = 0.1f;
    private static final float EXPEND_WIDTH_PADDING_PERCENT = 0.02f;

    private WindowManager.LayoutParams mExpendLayoutParams;

    private FrameLayout mFlContent;

    private ImageView mIvExpend;

    private OnDismissListener mOnDismissListener;

    /**
     * Last raw touch position, shared by the title drag and the zoom drag; each ACTION_DOWN resets
     * it, and each move step updates it.
     */
    private int mStartX = 0;
    private int mStartY = 0;

    private AppCompatTextView mTvClose;

    private AppCompatTextView mTvHidden;

    private AppCompatTextView mTvTitle;

    private AppCompatTextView mTvZoom;

    private boolean isShowing = false;

    /**
     * Stay zero until the first onSizeChanged, so resizing before the first layout is not limited.
     */
    private int mMinWindowWidth = 0;
    private int mMinWindowHeight = 0;

    private WindowManager.LayoutParams mWindowLayoutParams;

    private WindowManager mWindowManager;


    public FloatingWindowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingWindowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initExpendView() {
        mIvExpend = new ImageView(getContext());
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        // 2% of the screen width, e.g. 21 px on a 1080-px screen; top padding is left at zero.
        int padding = (int) (metrics.widthPixels * EXPEND_WIDTH_PADDING_PERCENT);
        mIvExpend.setPadding(padding, 0, padding, padding);
        mIvExpend.setImageResource(R.drawable.gsc_icon_float_window_expend);
        mIvExpend.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gsc_float_window_bg_color));
    }

    private void initListener() {
        mTvClose.setOnClickListener(v -> {
            dismiss();
        });
        // Returning true consumes ACTION_DOWN, which keeps the following ACTION_MOVE events coming
        // to this listener.
        mTvTitle.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    mStartX = (int) event.getRawX();
                    mStartY = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    performWindowMove(event);
                    break;
            }
            return true;
        });
        mTvZoom.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    mStartX = (int) event.getRawX();
                    mStartY = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    performWindowZoom(event);
                    break;
            }
            return true;
        });
        mTvHidden.setOnClickListener(v -> {
            updateExpendStatus(true);
        });
        mIvExpend.setOnClickListener(v -> {
            updateExpendStatus(false);
        });
    }

    private void initView() {
        mTvClose = findViewById(R.id.tv_close);
        mTvTitle = findViewById(R.id.tv_title);
        mTvHidden = findViewById(R.id.tv_hidden);
        mTvZoom = findViewById(R.id.tv_zoom);
        mFlContent = findViewById(R.id.fl_content);
    }

    /**
     * Not focusable and not touch-modal, so key input and touches outside the panel reach the
     * windows beneath it.
     */
    private void initWidowLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.x = 0;
        layoutParams.y = 0;
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
    }

    private void initWindowManager() {
        mWindowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();

        final int screenWidth = metrics.widthPixels;
        final int screenHeight = metrics.heightPixels;

        mWindowLayoutParams = new WindowManager.LayoutParams();
        initWidowLayoutParams(mWindowLayoutParams);
        mWindowLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // On a 1080×1920 screen the panel starts at 756 × 480, anchored top-left at 0,0.
        mWindowLayoutParams.width = (int) (screenWidth * DEFAULT_WIDTH_PERCENT);
        mWindowLayoutParams.height = (int) (screenHeight * DEFAULT_HEIGHT_PERCENT);

        mExpendLayoutParams = new WindowManager.LayoutParams();
        initWidowLayoutParams(mExpendLayoutParams);
        mExpendLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        mExpendLayoutParams.width = (int) (screenWidth * EXPEND_MIN_WIDTH_PERCENT);
        // The height is also a fraction of the screen width: on a 1080-px-wide screen the icon
        // window is 108 × 64.
        mExpendLayoutParams.height = (int) (screenWidth * EXPEND_MIN_HEIGHT_PERCENT);
    }

    private void performWindowMove(MotionEvent event) {
        // The compound assignment truncates the float delta to int, e.g. start 100 and raw 130.6
        // move x by 30.
        mWindowLayoutParams.x += (event.getRawX() - mStartX);
        mWindowLayoutParams.y += (event.getRawY() - mStartY);
        mWindowManager.updateViewLayout(this, mWindowLayoutParams);
        // Resetting the start point makes each step add only the movement since the last event
        // instead of the total since ACTION_DOWN.
        mStartX = (int) event.getRawX();
        mStartY = (int) event.getRawY();
    }

    private void performWindowZoom(MotionEvent event) {
        // The drag delta is added to the current size and clamped, e.g. width 756 dragged −1000
        // becomes mMinWindowWidth.
        mWindowLayoutParams.width = Math.max((int) (event.getRawX() - mStartX + mWindowLayoutParams.width), mMinWindowWidth);
        mWindowLayoutParams.height = Math.max((int) (event.getRawY() - mStartY + mWindowLayoutParams.height), mMinWindowHeight);
        mWindowManager.updateViewLayout(this, mWindowLayoutParams);
        mStartX = (int) event.getRawX();
        mStartY = (int) event.getRawY();
    }

    /**
     * Both windows stay attached, and only their visibility flips, so exactly one of them is seen.
     */
    private void updateExpendStatus(boolean hidden) {
        if (hidden) {
            this.setVisibility(View.GONE);
            mIvExpend.setVisibility(View.VISIBLE);
        } else {
            this.setVisibility(View.VISIBLE);
            mIvExpend.setVisibility(View.GONE);
        }
    }

    /**
     * The flag makes repeated calls do nothing, and the listener fires only after both windows are
     * removed.
     */
    public void dismiss() {
        if (isShowing) {
            isShowing = false;
            mWindowManager.removeView(this);
            mWindowManager.removeView(mIvExpend);
            if (mOnDismissListener != null) {
                mOnDismissListener.onDismiss();
            }
        }
    }

    public boolean isShowing() {
        return isShowing;
    }

    @Override
    public void onFinishInflate() {
        // initView must run before initListener, and so must initExpendView, because the listeners
        // are set on the views they create.
        super.onFinishInflate();
        initView();
        initWindowManager();
        initExpendView();
        initListener();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The minimum keeps the header row (close, hidden, title) and the close-plus-zoom column
        // fully visible.
        mMinWindowWidth = mTvClose.getWidth() + mTvHidden.getWidth() + mTvTitle.getWidth();
        mMinWindowHeight = mTvClose.getHeight() + mTvZoom.getHeight();
    }

    /**
     * A null view is ignored; otherwise it replaces any earlier content.
     */
    public void setContentView(View contentView) {
        if (contentView != null) {
            mFlContent.removeAllViews();
            mFlContent.addView(contentView);
        }
    }

    public void setOnDismissListener(OnDismissListener listener) {
        mOnDismissListener = listener;
    }

    /**
     * A null or empty title leaves the current text unchanged.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
        }
    }

    public void show() {
        if (!isShowing) {
            isShowing = true;
            // The panel is added before the icon, and updateExpendStatus(false) then starts in the
            // expanded state.
            mWindowManager.addView(this, mWindowLayoutParams);
            mWindowManager.addView(mIvExpend, mExpendLayoutParams);
            updateExpendStatus(false);
        }
    }

    public interface OnDismissListener {
        void onDismiss();
    }

}
