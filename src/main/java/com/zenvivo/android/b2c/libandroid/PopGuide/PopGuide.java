/*
 * Shows a bubble drawn by PopView next to a target view, rectangle or point inside a parent
 * container. Setters either forward styling straight to PopView or store flags read later; show()
 * resolves the parent and posts a runnable on it after the configured delay. That runnable places
 * the bubble, optionally inside a full-size overlay that handles outside touches, starts the
 * optional auto-close timer, wires bubble clicks, records the show with saveSp and notifies the
 * listener. close() clears the timer, removes what was added and reports whether the dismissal was
 * forced.
 */
package com.zenvivo.android.b2c.libandroid.PopGuide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenvivo.android.b2c.libandroid.Other.Base.BaseGuide;
import com.zenvivo.android.b2c.libandroid.Other.Enum.Position;
import com.zenvivo.android.b2c.libandroid.Other.Listener.HXClickListener;
import com.zenvivo.android.b2c.libandroid.Other.Utils.GuideHandler;
import com.zenvivo.android.b2c.libandroid.Other.Utils.ViewUtils;

public class PopGuide extends BaseGuide<PopGuide> {
    public static final int DEFAULT_INVALID_VIEW_ID = -1;
    /**
     * Opaque black, used only for the full-parent overlay; with DEFAULT_OPACITY 0 that overlay is
     * invisible but still receives touches.
     */
    public static final int DEFAULT_FILL_COLOR = 0xFF000000;
    public static final int DEFAULT_OPACITY = 0;
    /**
     * Milliseconds before the guide closes itself when autoClose(true) is set.
     */
    public static final int DEFAULT_DELAY_DISMISS_TIME = 3000;

    private PopView mPopView;
    private Rect mTargetRect;
    /**
     * Whatever showPopGuide added to the parent: the overlay when fillParentView is on, otherwise
     * the bubble; close() removes it.
     */
    private View mRealGuideView;
    private GuideHandler mGuideHandler;

    private boolean isClickToDismiss = true;
    private boolean isFillParentView = false;

    private OnViewClickListener onViewClickListener;

    private int mFillOpacity = DEFAULT_OPACITY;
    private int mFillColor = DEFAULT_FILL_COLOR;

    private boolean isAutoClose = false;
    private int mAutoCloseDelayTime = DEFAULT_DELAY_DISMISS_TIME;

    /**
     * Posted by show() on the parent view; the same instance is kept so removeCallBacks can cancel
     * it while it still waits on its delay.
     */
    private Runnable mShowRunnable = new Runnable() {
        @Override
        public void run() {
            showPopGuide();
            notifyGuideShow();
        }
    };

    public PopGuide(Context context) {
        super(context);
        // Created up front so every styling setter can forward to it before show().
        mPopView = new PopView(mContext);
    }

    /**
     * 处理自动关闭
     */
    private void resolveAutoClose() {
        if (!isAutoClose) {
            return;
        }
        // A new handler for each show; when it fires, close(true) reports a forced dismissal, and
        // close() calls clear() on it and drops it.
        mGuideHandler = new GuideHandler();
        mGuideHandler.postDelay(new Runnable() {
            @Override
            public void run() {
                close(true);
            }
        }, mAutoCloseDelayTime);
    }

    /**
     * 展示引导，由父View的延时任务调用，一般不直接调用
     */
    @SuppressLint("ClickableViewAccessibility")
    private void showPopGuide() {
        // Skips the show when the target view is detached or entirely clipped (getLocalVisibleRect
        // returns false); saveSp is not reached, so a skipped show is not counted.
        if (mTargetView != null && (!mTargetView.isAttachedToWindow() || !mTargetView.getLocalVisibleRect(new Rect()))) {
            return;
        }
        //提供给 popview的父容器宽高
        mPopView.setParentViewH(mParentView.getWidth(), mParentView.getHeight());

        mPopView.setTargetViewRect(getTargetRect());

        if (isFillParentView) {
            //全屏，显示透明背景
            FrameLayout fillLayout = new FrameLayout(mContext);

            fillLayout.setBackgroundColor(mFillColor);

            // getBackground() is the ColorDrawable made by setBackgroundColor; setAlpha takes
            // 0–255 and scales the colour's own alpha, so the default 0 leaves the overlay
            // transparent.
            fillLayout.getBackground().setAlpha(mFillOpacity);

            fillLayout.addView(mPopView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            //点击是否能够穿透
            fillLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        if (isOutSideTouchDismiss) {
                            close(false);
                        }
                    }
                    // true consumes every touch on the overlay so views beneath get nothing; false
                    // lets touches fall through. Outside-dismiss on ACTION_DOWN runs first in
                    // either case.
                    return isOutSideCouldNotTouch;
                }
            });

            mParentView.addView(fillLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mRealGuideView = fillLayout;
        } else {
            mParentView.addView(mPopView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mRealGuideView = mPopView;
        }
        //处理自动关闭
        resolveAutoClose();

        // A bubble click reports -1 to the text listener, then closes without force unless
        // clickToDismiss(false) was set.
        mPopView.setOnClickListener(new HXClickListener() {
            @Override
            public void onSingleClick() {
                if (onViewClickListener != null) {
                    onViewClickListener.onClick(-1);
                }
                if (isClickToDismiss) {
                    close(false);
                }
            }
        });

        // Recorded only after the view has been added to the parent.
        saveSp();
    }

    public PopGuide arrowGravity(int arrowGravity) {
        // Only 1 and 3 are kept; any other value, e.g. 0 or 5, becomes 2.
        if (arrowGravity == 1 || arrowGravity == 3) {
            mPopView.setArrowGravity(arrowGravity);
        } else {
            mPopView.setArrowGravity(2);
        }
        return this;
    }

    public PopGuide arrowHeight(int arrowHeight) {
        // Non-positive sizes are ignored and PopView keeps its current value, whereas arrowMargin
        // below also accepts 0.
        if (arrowHeight > 0) {
            mPopView.setArrowHeight(arrowHeight);
        }
        return this;
    }

    public PopGuide arrowMargin(int arrowMargin) {
        if (arrowMargin >= 0) {
            mPopView.setArrowMargin(arrowMargin);
        }
        return this;
    }

    public PopGuide arrowWidth(int arrowWidth) {
        if (arrowWidth > 0) {
            mPopView.setArrowWidth(arrowWidth);
        }
        return this;
    }

    public PopGuide autoClose(boolean enabled) {
        isAutoClose = enabled;
        return this;
    }

    public PopGuide autoCloseDelayTime(int time) {
        // Negative delays become 0, so -100 closes the guide with no delay.
        time = time < 0 ? 0 : time;
        mAutoCloseDelayTime = time;
        return this;
    }

    /**
     * Colours the bubble through PopView, not the overlay.
     */
    public PopGuide backgroundColor(int color) {
        mPopView.setColor(color);
        return this;
    }

    /**
     * Overlay alpha from 0 to 255; it applies only with fillParentView(true) and is not clamped
     * here.
     */
    public PopGuide backgroundOpacity(int opacity) {
        mFillOpacity = opacity;
        return this;
    }

    public PopGuide border(int color, float width) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        mPopView.setBorderPaint(paint);
        return this;
    }

    public PopGuide clickToDismiss(boolean clickToDismiss) {
        isClickToDismiss = clickToDismiss;
        return this;
    }

    @Override
    public void close(boolean doNotNeedGuideAnymore) {
        // Clears and drops the auto-close handler; removal and notification below need both a
        // shown view and a parent.
        if (mGuideHandler != null) {
            mGuideHandler.clear();
            mGuideHandler = null;
        }
        if (mRealGuideView != null && mParentView != null) {
            mParentView.removeView(mRealGuideView);
            // The overlay wraps the bubble; detaching the bubble from it lets the same PopView be
            // added to a parent again on a later show.
            if (mRealGuideView != mPopView) {
                ((ViewGroup) mRealGuideView).removeView(mPopView);
            }
            notifyGuideDismiss(doNotNeedGuideAnymore);
        }
    }

    public PopGuide corner(int corner) {
        mPopView.setCorner(corner);
        return this;
    }

    public PopGuide customView(View customView) {
        if (customView == null) {
            throw new IllegalStateException("自定义view不能为空");
        }
        mPopView.setCustomView(customView);
        return this;
    }

    public PopGuide customViewWithSelfWidth(View customView) {
        if (customView == null) {
            throw new IllegalStateException("自定义view不能为空");
        }
        mPopView.setCustomViewSelf(customView);
        return this;
    }

    public PopGuide distanceWithParentBorder(int parentBorder) {
        // 0 and negative values are ignored.
        if (parentBorder > 0) {
            mPopView.setDistanceWithParentBorder(parentBorder);
        }
        return this;
    }

    public PopGuide distanceWithTargetView(int targetView) {
        mPopView.setDistanceWithTargetView(targetView);
        return this;
    }

    public PopGuide fillParentView(boolean enabled) {
        isFillParentView = enabled;
        return this;
    }

    public int getAutoCloseDelayTime() {
        return mAutoCloseDelayTime;
    }

    public PopView getPopView() {
        return mPopView;
    }

    /**
     * A target view takes precedence over a rect or point and is measured at call time against
     * mParentView through ViewUtils; with neither set it throws.
     */
    public Rect getTargetRect() {
        Rect targetRect = null;
        if (mTargetView != null) {
            targetRect = ViewUtils.getLocationInView(mParentView, mTargetView);
        } else if (mTargetRect != null) {
            targetRect = mTargetRect;
        } else {
            throw new IllegalStateException("缺少引导的目标view");
        }

        return targetRect;
    }

    /**
     * Arguments run left, top, right, bottom and go to PopView unchecked.
     */
    public PopGuide padding(int left, int up, int right, int down) {
        mPopView.setPaddingTop(up);
        mPopView.setPaddingBottom(down);
        mPopView.setPaddingLeft(left);
        mPopView.setPaddingRight(right);
        return this;
    }

    public PopGuide position(Position position) {
        if (position == null) {
            return this;
        }
        mPopView.setPosition(position);
        return this;
    }

    /**
     * Cancels a show still waiting on its delay; has no effect once the runnable has run.
     */
    public void removeCallBacks() {
        if (mParentView != null) {
            mParentView.removeCallbacks(mShowRunnable);
        }
    }

    public PopGuide setTextGravity(int gravity) {
        mPopView.setTextGravity(gravity);
        return this;
    }

    public PopGuide shadowColor(int color) {
        mPopView.setShadowColor(color);
        return this;
    }

    @Override
    public void show() {
        checkParentView();
        // checkParentView must run first so mParentView exists; posting defers showPopGuide by
        // mDelayTimeToShow ms, 0 or more.
        mParentView.postDelayed(mShowRunnable, mDelayTimeToShow);
    }

    /**
     * 指定引导箭头所定位的坐标点
     *
     * @param x X坐标
     * @param y y坐标
     * @return
     */
    public PopGuide targetPoint(int x, int y) {
        // Negatives are clamped to 0, then a 2×2 rect is built around the point: (10, 20) gives
        // left 9, right 11, top 19, bottom 21, and (-5, 3) gives left -1, right 1, top 2, bottom
        // 4.
        x = Math.max(x, 0);
        y = Math.max(y, 0);
        mTargetRect = new Rect();
        mTargetRect.left = x - 1;
        mTargetRect.right = x + 1;
        mTargetRect.top = y - 1;
        mTargetRect.bottom = y + 1;
        return this;
    }

    /**
     * targetRect 为要显示引导的控件所在 mParentView 中的坐标位置
     * 由 getLocationInView(ViewGroup parentView, View view) 获取
     */
    public PopGuide targetRect(Rect targetRect) {
        // Coordinates are in mParentView's space; a rect set here is ignored while a target view
        // is also set, since getTargetRect checks the view first.
        if (targetRect == null) {
            throw new IllegalStateException("targetRect不能为空");
        }
        mTargetRect = targetRect;
        return this;
    }

    public PopGuide text(String text) {
        if (text == null) {
            throw new IllegalStateException("text不能为空");
        }
        mPopView.setText(text);
        return this;
    }

    public PopGuide textColor(int color) {
        mPopView.setTextColor(color);
        return this;
    }

    public PopGuide textSize(int sizeUnit, float size) {
        mPopView.setTextSize(sizeUnit, size);
        return this;
    }

    public PopGuide withShadow(boolean enabled) {
        mPopView.setWithShadow(enabled);
        return this;
    }


    public PopGuide textSize(int sp16) {
        mPopView.setTextSize(sp16);
        return this;
    }

    public PopGuide customView(int layoutId, final OnViewClickListener viewClickListener, final int... viewIds) {
        // Wired ids report their clicks to viewClickListener but do not close the guide.
        View customView = getCustomViewWithManyOptions(layoutId, viewClickListener, viewIds);
        mPopView.setCustomView(customView);
        return this;
    }

    public PopGuide text(String text, OnViewClickListener onViewClickListener) {
        if (text == null) {
            throw new IllegalStateException("text不能为空");
        }
        mPopView.setText(text);
        // Called with -1 when the bubble is clicked, before any click-to-dismiss.
        this.onViewClickListener = onViewClickListener;
        return this;
    }

    public PopGuide customView(int layoutId) {
        checkLayoutId(layoutId);
        // Inflated with no click wiring, so closing relies on a bubble click, an outside touch or
        // auto-close.
        View customView = LayoutInflater.from(mContext).inflate(layoutId, null);
        mPopView.setCustomView(customView);
        return this;
    }

    public PopGuide text(int resourceId) {
        mPopView.setText(resourceId);
        return this;
    }

    public PopGuide text(int resourceId, OnViewClickListener onViewClickListener) {
        mPopView.setText(resourceId);
        this.onViewClickListener = onViewClickListener;
        return this;
    }

    public PopGuide customView(int layoutId, int viewId) {
        // A viewId above 0 makes that view a close button that calls close(false); 0 or less adds
        // none.
        View customView = getCustomViewWithDismissOption(layoutId, viewId);
        mPopView.setCustomView(customView);
        return this;
    }

    public PopGuide targetPoint(Point point) {
        if (point == null) {
            throw new IllegalStateException("位置点不能为空");
        }
        return targetPoint(point.x, point.y);
    }
}
