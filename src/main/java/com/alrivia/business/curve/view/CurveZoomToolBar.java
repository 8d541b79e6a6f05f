/*
 * Draws a strip of six canvas-drawn buttons and handles touches on it: an open/close toggle, zoom
 * in, zoom out, pan left, pan right and a screen switch. dispatchMeasure fixes the strip's left,
 * top and width, and may shrink the button size. dispatchDraw then refreshes every button's
 * artwork and zeroes each button's geometry. When open it lays all buttons out in equal slots;
 * when closed it shows only the toggle and the screen switch. Touches that start inside the strip
 * reach the buttons through the parent group, and each click comes back to onCurveViewClicked,
 * which flips the open state for the toggle and forwards every click to the outer listener.
 */
package com.alrivia.business.curve.view;

import android.app.Application;
import android.content.Context;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.MotionEvent;

import com.alrivia.business.R;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.plat.android.HexinApplication;

import java.util.List;

import unnamed.LogUtil2;

public class CurveZoomToolBar extends CurveViewGroup implements CurveView.OnCurveViewClickListener {
    private static final String TAG = "curveview";
    /**
     * The toggle button, action id 12; dispatchDraw swaps its icon between the open and closed
     * artwork.
     */
    private CurveButton mOpenButton = null;
    private CurveButton mLeftButton = null;
    private CurveButton mRightButton = null;
    private CurveButton mBigButton = null;//放大
    private CurveButton mSmallButton = null;//缩小
    private CurveButton mScreenSwitch = null;//全屏
    /**
     * Starts true, so the strip is drawn expanded until the toggle is clicked or setOpen is
     * called.
     */
    private boolean isOpen = true;
    /**
     * Side length given to each button; dispatchMeasure and dispatchDraw can lower it, and nothing
     * here raises it again.
     */
    private int mBtn_size = 0;
    /**
     * Size passed to every drawDerect call, kept apart from mBtn_size.
     */
    private int mBtnDrawSize = 0;
    /**
     * Set by an ACTION_DOWN inside contain; events are passed to the buttons only while it is set.
     */
    private boolean isActionDownInArea = false;
    /**
     * Set by an ACTION_MOVE inside the strip after such a down; it makes an open strip consume the
     * move even when no button does.
     */
    private boolean isActionMoveInArea = false;


    public CurveZoomToolBar(Context context) {
        // mBtn_size must be read before initButtons runs, because that method copies it into each
        // button and the shared layout params.
        this.mBtn_size = CurveConfig.CURVE_ADAPTER[11];
        this.mBtnDrawSize = context.getResources().getDimensionPixelSize(R.dimen.kline_tool_draw_size);
        this.initButtons();
    }

    private void initButtons() {
        Application app = HexinApplication.getApp();
        // One layout-params object is shared by all six buttons, so changing its fields changes
        // every button's params.
        CurveLayoutParams lp = new CurveLayoutParams();
        lp.width = lp.height = mBtn_size;
        lp.level = 1;
        CurveButton cb;
        // Children are added in this order: toggle, zoom in, zoom out, left, right, screen switch,
        // and dispatchDraw places them left to right in the same order.
        cb = mOpenButton = new CurveButton();
        cb.mWidth = cb.mHeight = mBtn_size;
        cb.setBtBackground(ThemeManager.getDrawableRes(app, R.drawable.icon_custom_down));
        cb.setParams(lp);
        cb.setOnCurveViewClickListener(this);
        cb.actionId = 12;
        addChild(cb);

        cb = mBigButton = new CurveButton();
        cb.mWidth = cb.mHeight = mBtn_size;
        cb.setBtBackground(ThemeManager.getDrawableRes(app, R.drawable.icon_custom_enlarge));
        cb.setParams(lp);
        // The zoom and pan buttons set handle-down-action to true; the toggle keeps the
        // CurveButton default and the screen switch sets it to false.
        cb.setHandleDownAction(true);
        cb.setOnCurveViewClickListener(this);
        cb.actionId = 7;
        addChild(cb);

        cb = mSmallButton = new CurveButton();
        cb.mWidth = cb.mHeight = mBtn_size;
        cb.setBtBackground(ThemeManager.getDrawableRes(app, R.drawable.icon_custom_down));
        cb.setParams(lp);
        cb.setOnCurveViewClickListener(this);
        cb.setHandleDownAction(true);
        cb.actionId = 8;
        addChild(cb);


        cb = mLeftButton = new CurveButton();
        cb.mWidth = cb.mHeight = mBtn_size;
        cb.setBtBackground(ThemeManager.getDrawableRes(app, R.drawable.icon_flip_left));
        cb.setParams(lp);
        cb.setHandleDownAction(true);
        cb.setOnCurveViewClickListener(this);
        cb.actionId = 9;
        addChild(cb);

        cb = mRightButton = new CurveButton();
        cb.mWidth = cb.mHeight = mBtn_size;
        cb.setBtBackground(ThemeManager.getDrawableRes(app, R.drawable.icon_flip_right));
        cb.setParams(lp);
        cb.setOnCurveViewClickListener(this);
        cb.setHandleDownAction(true);
        cb.actionId = 10;
        addChild(cb);

        //初始化全屏按钮
        initScreenSwitchBtn(app, lp);


    }

    /**
     * Chooses each zoom or pan icon from the button's enabled flag, which
     * notifyButtonStatusChanged sets, so a disabled button shows its "_no" drawable.
     */
    private void updateButtonRes() {
        final Application app = HexinApplication.getApp();
        if (mBigButton.isEnabled()) {
            mBigButton.setBtBackground(ThemeManager.getDrawableRes(app, R.drawable.icon_custom_enlarge));
        } else {
            mBigButton.setBtBackground(ThemeManager.getDrawableRes(app, R.drawable.icon_custom_enlarge_no));
        }

        if (mSmallButton.isEnabled()) {
            mSmallButton.setBtBackground(ThemeManager.getDrawableRes(app, R.drawable.icon_custom_down));
        } else {
            mSmallButton.setBtBackground(ThemeManager.getDrawableRes(app, R.drawable.icon_custom_down_no));
        }

        if (mLeftButton.isEnabled()) {
            mLeftButton.setBtBackground(ThemeManager.getDrawableRes(app, R.drawable.icon_flip_left));
        } else {
            mLeftButton.setBtBackground(ThemeManager.getDrawableRes(app, R.drawable.icon_flip_left_no));
        }

        if (mRightButton.isEnabled()) {
            mRightButton.setBtBackground(ThemeManager.getDrawableRes(app, R.drawable.icon_flip_right));
        } else {
            mRightButton.setBtBackground(ThemeManager.getDrawableRes(app, R.drawable.icon_flip_right_no));
        }

        if (mScreenSwitch != null) {
            mScreenSwitch.setBtBackground(ThemeManager.getDrawableRes(app, R.drawable.icon_enlarge_window));
        }
    }

    @Override
    public boolean contain(float x, float y) {
        // The hit area runs from mLeft to the canvas's right edge, which can be wider than the
        // laid-out buttons, and is one button high below mTop.
        return x >= mLeft && x <= getRightOfCanvas() && y >= mTop && y <= (mTop + mBtn_size);
    }

    @Override
    public void dispatchDraw(int op, int currentLeft, Canvas canvas) {

        LogUtil2.debug(TAG, "curveview_CurveZoomToolBar_dispatchDraw:mTop=" + mTop + ",mLeft=" + mLeft);

        // Icons are refreshed on every draw, which is how changes made by
        // notifyButtonStatusChanged become visible.
        updateButtonRes();


        for (CurveView cv : this.getChilds()) {
            // Zeroing every child first means a button not drawn in this pass keeps no size or
            // position, so in the closed state the four zoom and pan buttons stay at zero.
            cv.mLeft = cv.mTop = cv.mHeight = cv.mWidth = 0;
        }
        if (isOpen) {
            LogUtil2.debug(TAG, "curveview_CurveZoomToolBar_dispatchDraw:open:mTop=" + mTop + ",mLeft=" + mLeft);
            mOpenButton.setBtBackground(ThemeManager.getDrawableRes(HexinApplication.getApp(), R.drawable.icon_custom_up));
            int space = 0;
            int itemWidth = 0;
            int currentLeft1 = mLeft;
            // Each child gets an equal slot; for example, mWidth 600 with six children gives
            // itemWidth 100.
            itemWidth = this.mWidth / this.getChildCount();
            // When a slot is narrower than a button, the button size drops to the slot width for
            // good and every child is resized, so a later wider layout keeps the smaller size.
            if (itemWidth < mBtn_size) {
                mBtn_size = itemWidth;
                updateDimension(itemWidth, itemWidth);
                for (CurveView cv : this.getChilds()) {
                    CurveButton cb = (CurveButton) cv;
                    cb.drawDerect(mTop, currentLeft1, canvas, mBtnDrawSize, mBtnDrawSize, Gravity.BOTTOM | Gravity.LEFT);
                    currentLeft1 += itemWidth;
                }
            } else {
                // space is half the slack. With itemWidth 100 and mBtn_size 60, space is 20 and
                // each step is 60 + 40 = 100. Integer halving can make a step one pixel short:
                // itemWidth 101 still gives a step of 100.
                space = (itemWidth - mBtn_size) / 2;
                for (CurveView cv : this.getChilds()) {
                    CurveButton cb = (CurveButton) cv;
                    cb.drawDerect(mTop, currentLeft1, canvas, mBtnDrawSize, mBtnDrawSize, Gravity.BOTTOM | Gravity.LEFT);
                    currentLeft1 += mBtn_size + (space << 1);
                }
            }

        } else {
            // Closed state: only the toggle, drawn at mLeft, and the screen switch one slot to its
            // right are shown.
            mOpenButton.setBtBackground(ThemeManager.getDrawableRes(HexinApplication.getApp(), R.drawable.icon_custom_screen));
            this.mOpenButton.drawDerect(mTop, mLeft, canvas, mBtnDrawSize, mBtnDrawSize, Gravity.BOTTOM | Gravity.LEFT);

            int itemWidth1 = this.mWidth / this.getChildCount();
            int space1 = (itemWidth1 - mBtn_size) / 2;
            // Uses the same slot arithmetic as the open layout, so the screen switch sits where
            // the second slot would start.
            int currentLeft2 = mLeft + mBtn_size + (space1 << 1);

            if (mScreenSwitch != null) {
                mScreenSwitch.drawDerect(mTop, currentLeft2, canvas, mBtnDrawSize, mBtnDrawSize, Gravity.BOTTOM | Gravity.LEFT);
                mScreenSwitch.mLeft = currentLeft2;
                mScreenSwitch.mTop = mTop;
            }
        }
    }

    @Override
    public boolean dispatchEvent(MotionEvent event) {

        int mAction = event.getAction();

        boolean result = false;

        // A touch outside the strip clears both flags and returns false at once. A gesture that
        // leaves the area therefore stops reaching the buttons, even if it comes back, until a new
        // down inside.
        if (this.contain(event.getX(), event.getY())) {
            if (mAction == MotionEvent.ACTION_DOWN) {
                isActionDownInArea = true;
            } else if (mAction == MotionEvent.ACTION_MOVE && isActionDownInArea) {
                isActionMoveInArea = true;
            }
        } else {
            isActionDownInArea = false;
            isActionMoveInArea = false;
            return result;
        }

        // Only gestures that began inside the strip are forwarded to the children through the
        // parent dispatch.
        if (isActionDownInArea) {
            result = super.dispatchEvent(event);

            // If no button took the event, or the finger has moved, an open strip still claims it;
            // a closed strip returns only what the buttons returned.
            if (!result || isActionMoveInArea) {
                // 展开状态下，区域内的事件由工具条消费
                if (isOpen) {
                    result = true;
                }
            }
        }


        // Flags are cleared only after the up or cancel has itself been forwarded, so the button
        // still sees the end of its gesture.
        if ((mAction == MotionEvent.ACTION_CANCEL) || mAction == MotionEvent.ACTION_UP) {
            isActionDownInArea = false;
            isActionMoveInArea = false;
        }


        return result;

    }

    @Override
    public void dispatchMeasure(int canvasWidth, int offsetX) {
        LogUtil2.debug(TAG, "curveview_CurveZoomToolBar_dispatchMeasure:1");
        // The first argument becomes the top edge, and offsetX plus the left margin becomes the
        // left edge. Width is the params width (or mCanvasWidth when that is zero or less) minus
        // mLeft; for example, 1080 with mLeft 20 gives 1060.
        mLeft = offsetX + mParams.leftMargin;
        mTop = canvasWidth;
        mWidth = mParams.width <= 0 ? this.mCanvasWidth : mParams.width;
        mWidth = mWidth - mLeft;

        // Buttons never exceed the params height: a larger mBtn_size is clamped to it and every
        // child is resized.
        if (mBtn_size > mParams.height) {
            mBtn_size = mParams.height;
            updateDimension(mParams.height, mParams.height);
            LogUtil2.debug(TAG, "curveview_CurveZoomToolBar_dispatchMeasure:2");
        }
    }


    /**
     * Each call builds a new switch button with action id 21 and adds it as one more child, which
     * also raises the child count used for slot widths. Its starting icon is replaced by
     * updateButtonRes on the first draw.
     */
    public void initScreenSwitchBtn(Context context, CurveLayoutParams lp) {
        CurveButton cb;
        cb = mScreenSwitch = new CurveButton();
        cb.mWidth = cb.mHeight = mBtn_size;

        cb.setBtBackground(ThemeManager.getDrawableRes(context, R.drawable.icon_flip_right));

        cb.setParams(lp);
        cb.setOnCurveViewClickListener(this);
        cb.setHandleDownAction(false);
        cb.actionId = 21;
        addChild(cb);
    }

    public boolean isOpen() {
        return isOpen;
    }

    /**
     * Only ids 7 to 10 and 25 are handled, and 25 sets both pan buttons together; any other id is
     * ignored. The new state shows on the next dispatchDraw.
     */
    public void notifyButtonStatusChanged(int actionId, boolean isEnable) {
        switch (actionId) {
            case 7:
                mBigButton.setEnabled(isEnable);
                break;
            case 8:
                mSmallButton.setEnabled(isEnable);
                break;
            case 9:
                mLeftButton.setEnabled(isEnable);
                break;
            case 10:
                mRightButton.setEnabled(isEnable);
                break;
            case 25:
                mRightButton.setEnabled(isEnable);
                mLeftButton.setEnabled(isEnable);
                break;
        }
    }

    @Override
    public void onCurveViewClicked(CurveView curveView, int actionId, MotionEvent event) {
        // Only the toggle (12) changes state here; every id, including 12, is then passed on
        // unchanged to the outer listener when one is set.
        switch (actionId) {
            case 12:
                if (isOpen) {
                    isOpen = false;
                } else {
                    isOpen = true;
                }

                break;
        }


        if (onCurveViewClickListener != null) {
            onCurveViewClickListener.onCurveViewClicked(curveView, actionId, event);
        }

    }

    /**
     * Changes the state without a click, so the outer listener is not told; the change shows on
     * the next draw.
     */
    public void setOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    /**
     * 同步ToolBar上所有按钮的宽高
     */
    public void updateDimension(int width, int height) {
        // Non-positive sizes are ignored, so a zero or negative size never reaches the buttons
        // through this method.
        if (width <= 0 || height <= 0)
            return;
        List<CurveView> children = this.getChilds();
        if (children == null)
            return;

        for (CurveView cv : children) {
            cv.mWidth = width;
            cv.mHeight = height;
        }
    }


}
