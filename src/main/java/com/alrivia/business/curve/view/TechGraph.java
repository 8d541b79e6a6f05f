/*
 * Draws a technical-indicator chart panel and turns single taps on it into numbered click actions
 * for `onCurveViewClickListener`. While the listener is set, touches inside the panel go to a
 * `GestureDetector`, and its `onSingleTapUp` calls `doEventUp`. `doEventUp` tests the overlay
 * areas in a fixed order, and the first area hit sends its action id. `draw` paints the curve,
 * button, color text, cursor, switch button and cover in that order, using positions set by
 * `updateLayoutParam` and scales rebuilt in `onMeasure`.
 */
package com.alrivia.business.curve.view;

import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.alrivia.business.curve.data.CurveDataBean;
import com.alrivia.business.curve.tech.system.TechConfig;
import com.evtanix.plat.android.HexinApplication;

public class TechGraph extends CurveGraph {

    private static final int MAGIC_NUMBER_THREE = 3;
    private boolean mIsDrawScreenButton = true;

    public TechGraph(CurveCursor.Mode mode, int x, int y) {
        super(mode, x, y);
    }

    /**
     * Touches outside the panel, or any touch while no listener is set, go straight to the
     * superclass. Inside the panel with a listener set, ACTION_UP is consumed here, so the
     * superclass never sees the release that the gesture detector turns into a tap.
     */
    @Override
    public boolean dispatchEvent(MotionEvent motionEvent) {
        if (contain(motionEvent.getX(), motionEvent.getY())) {
            if (onCurveViewClickListener != null) {
                mGestureDetector.onTouchEvent(motionEvent);
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    return true;
                }

            }
        }
        return super.dispatchEvent(motionEvent);
    }

    /**
     * Only the first matching check acts, so this order sets priority where areas overlap: history
     * mode, cover, index board, switch, curve button, right icon, detail, AI and BDLD buttons. A
     * tap that matches none of them sends action 4.
     */
    @Override
    public void doEventUp(MotionEvent motionEvent, float x, float y, CurveUnit eventUnit) {
        // 判断是否在历史行情中，如果在，则直接推回
        if (interceptEventInHistory(motionEvent, x, y, eventUnit)) {
            return;
        }
        if (interceptEventInCurveCover(motionEvent, x, y)) {
            return;
        }
        // 判断是否在 股指看板 board 中
        if (interceptEventInCurveColorTextBox(x, y, motionEvent)) {
            return;
        }
        // 判断是否在按钮中
        if (interceptEventInSwitch(x, y, motionEvent)) {
            return;
        }
        if (interceptEventInCurveButton(x, y, motionEvent)) {
            return;
        }
        if (interceptEventInCurveColorTextRightIcon(x, y, motionEvent)) {
            return;
        }
        if (interceptEventInCurveColorTextDetail(x, y, motionEvent)) {
            return;
        }
        if (interceptEventInCurveColorTextAI(x, y, motionEvent)) {
            return;
        }
        if (interceptEventInCurveColorTextBDLD(x, y, motionEvent)) {
            return;
        }
        //正常处理逻辑
        onCurveViewClickListener.onCurveViewClicked(this, 4, motionEvent);
    }

    /**
     * Left empty on purpose, so no axis positions are computed for this graph.
     */
    @Override
    public void calculateAxisPos() {
    }

    //股指看板
    private boolean interceptEventInCurveColorTextBox(float x, float y, MotionEvent motionEvent) {
        if (mCurveColorText != null && mCurveColorText.isStockIndexVisible() && mCurveColorText.isInsideStockIndexBox(x, y)) {
            onCurveViewClickListener.onCurveViewClicked(this, 3, motionEvent);
            return true;
        }
        return false;
    }

    //指标详情按钮
    private boolean interceptEventInCurveColorTextDetail(float x, float y, MotionEvent motionEvent) {
        if (null != mCurveColorText && mCurveColorText.getTechDetailBtnVisible() && mCurveColorText.containTechDetailBtn(x, y)) {
            onCurveViewClickListener.onCurveViewClicked(this, 33, motionEvent);
            return true;
        }
        return false;
    }

    //AI指标详情按钮
    private boolean interceptEventInCurveColorTextAI(float x, float y, MotionEvent motionEvent) {
        if (null != mCurveColorText && mCurveColorText.getAIDetailBtnVisible() && mCurveColorText.containAIDetailBtn(x, y)) {
            onCurveViewClickListener.onCurveViewClicked(this, 34, motionEvent);
            return true;
        }
        return false;
    }

    //BDLD指标详情按钮
    private boolean interceptEventInCurveColorTextBDLD(float x, float y, MotionEvent motionEvent) {
        if (null != mCurveColorText && mCurveColorText.getBDLDDetailBtnVisible() && mCurveColorText.containBDLDDetailBtn(x, y)) {
            onCurveViewClickListener.onCurveViewClicked(this, 35, motionEvent);
            return true;
        }
        return false;
    }

    //RightIcon按钮
    private boolean interceptEventInCurveColorTextRightIcon(float x, float y, MotionEvent motionEvent) {
        if (null != mCurveColorText && mCurveColorText.getRightIconIsVisible() && mCurveColorText.containRightIcon(x, y)) {
            onCurveViewClickListener.onCurveViewClicked(this, 31, motionEvent);
            return true;
        }
        return false;
    }

    /**
     * The hit area reaches a third of the button's width to the left and a third of its height
     * above it. For example, with left 100 and width 60, x is accepted from 80 to 160.
     */
    private boolean interceptEventInSwitch(float x, float y, MotionEvent motionEvent) {

        if (mScreenSwitchButton == null) {
            return false;
        }
        if (mScreenSwitchButton.mVisibleablity == View.VISIBLE) {
            int width = mScreenSwitchButton.getWidth();
            int height = mScreenSwitchButton.getHeight();
            int left = mScreenSwitchButton.mLeft;
            int top = mScreenSwitchButton.mTop;

            if (x < left - width / 3 || x > left + width || y < top - height / 3 || y > top + height) {
                return false;
            }
            onCurveViewClickListener.onCurveViewClicked(this, mScreenSwitchButton.actionId, motionEvent);
            return true;
        }
        return false;
    }

    //曲线按钮
    private boolean interceptEventInCurveButton(float x, float y, MotionEvent motionEvent) {
        if (mCurveButton != null && mCurveButton.getVisibleAblity() == View.VISIBLE) {
            if (mCurveButton.contain(x, y)) {
                onCurveViewClickListener.onCurveViewClicked(this, 18, motionEvent);
                return true;
            }
        }
        return false;
    }

    // 是否点击历史行情
    private boolean interceptEventInHistory(MotionEvent motionEvent, float x, float y, CurveUnit eventUnit) {

        if (getUnit().mCurveSurfaceView != null && getUnit().mCurveSurfaceView.getKlineUnit() != null
                && getUnit().mCurveSurfaceView.getKlineUnit().isShowHistory()) {
            super.doEventUp(motionEvent, x, y, eventUnit);
            return true;
        }
        return false;
    }

    /**
     * The cover is painted last so that it lies over everything else. The tech name is shown only
     * when there is no curve button or it is not visible, which avoids the name appearing twice.
     */
    @Override
    public void draw(int x, int y, Canvas mCanvas) {

        // 画基础的网格线和曲线
        drawGridAndCurve(x, y, mCanvas);

        CurveButton curveButton = this.mCurveButton;
        if (curveButton != null) {
            curveButton.drawButton(mCanvas);
        }
        CurveColorText curveColorText = this.mCurveColorText;

        if (curveColorText != null) {
            curveColorText.setShowTechName(curveButton == null || curveButton.getVisibleAblity() != View.VISIBLE);
            curveColorText.setTechId(techId);
            curveColorText.drawText(mCanvas);
        }
        drawCursor(mCanvas);
        if (mIsDrawScreenButton) {

            drawSwitchButton(mLeft, mTop, mCanvas);
        }
        CurveCover curveCover = this.curveCover;
        if (curveCover == null) {
            return;
        }
        curveCover.drawCover(mLeft, mTop, mWidth, mHeight, mCanvas);
    }

    /**
     * Scales are rebuilt only when the measured width changes. Non-system techs read
     * `mPlatFormTechData`, while system techs read `mGraphModel` plus the curve object. The axes
     * are initialised from the same source the unit was just given.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int nowWidth = mWidth;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (nowWidth != mWidth) {
            boolean baseStartPosition = baseStartPositionForMeasure();
            if (!TechConfig.INSTANCE.isSystemTech(getUnit().mCurrentTechId)) {
                getUnit().setGraphValueForMeasure(mPlatFormTechData, baseStartPosition);
                for (CurveScale axis : getCurveScaleList()) {
                    axis.initScale(mPlatFormTechData);
                }
            } else {
                getUnit().setGraphValueForMeasure(mGraphModel, getCurveObj(), baseStartPosition);
                for (CurveScale axis : getCurveScaleList()) {
                    axis.initScale(mGraphModel);
                }
            }
        }
    }

    /**
     * The color text starts at the panel origin and moves right by the button's params width only
     * when the button is visible. Its width, however, is reduced by the button's `mWidth` whenever
     * a button exists. For example, with `mLeft` 0, a visible button 120 wide and `mWidth` 1000,
     * the text gets left 120 and width 880.
     */
    @Override
    public void updateLayoutParam() {
        super.updateLayoutParam();
        if (mCurveButton != null) {
            this.mCurveButton.setCanvasSize(mCanvasWidth, mCanvasHeight);
            this.mCurveButton.onMeasure(0, 0);
            this.mCurveButton.mLeft = mLeft;
            this.mCurveButton.mTop = mTop;
        }

        if (mCurveColorText != null) {
            this.mCurveColorText.setCanvasSize(mCanvasWidth, mCanvasHeight);
            this.mCurveColorText.onMeasure(0, 0);
            this.mCurveColorText.mLeft = mLeft;
            this.mCurveColorText.mTop = mTop;
            if (mCurveButton != null) {
                if (mCurveButton.getVisibleAblity() == View.VISIBLE) {
                    this.mCurveColorText.mLeft = mLeft + mCurveButton.getParams().width;
                }
                this.mCurveColorText.mWidth = mWidth - mCurveButton.mWidth;
            }
        }
    }

    /**
     * Action 36 is sent when the cover is a `VisitorTechGraph`, and 17 for any other cover.
     */
    @Override
    //判断是否在遮罩层内
    public boolean interceptEventInCurveCover(MotionEvent motionEvent, float x, float y) {
        if (isInCover(motionEvent, x, y)) {
            onCurveViewClickListener.onCurveViewClicked(this, curveCover instanceof VisitorTechGraph ? 36 : 17,
                motionEvent);
            return true;
        }
        return false;
    }

    /**
     * Edges count as inside, and a cover that is not VISIBLE never catches a tap.
     */
    @Override
    public boolean isInCover(MotionEvent motionEvent, float x, float y) {
        if (curveCover == null) {
            return false;
        }
        if (curveCover.mVisibleablity == View.VISIBLE) {
            int width = curveCover.getWidth();
            int height = curveCover.getHeight();
            int left = curveCover.getLeft();
            int top = curveCover.getTop();

            if (x < left || x > left + width || y < top || y > top + height) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * This listener is defined before `mGestureDetector` on purpose, because field initialisers
     * run in textual order and the detector needs the listener to be non-null when it is built.
     */
    private final GestureDetector.SimpleOnGestureListener mGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            float x = e.getX();
            float y = e.getY();
            doEventUp(e, x, y, getUnit());
            return true;
        }
    };

    private final GestureDetector mGestureDetector = new GestureDetector(HexinApplication.getApp(), mGestureListener);

    /**
     * When this is false, `draw` skips the screen switch button, but `interceptEventInSwitch`
     * still tests its area.
     */
    public void setmIsDrawScreenButton(boolean isDrawScreenButton) {
        mIsDrawScreenButton = isDrawScreenButton;
    }

    /**
     * For a response of type 2, rows are drawn only when its message is empty. Every other case,
     * including a missing model or message, uses the superclass decision.
     */
    @Override
    public boolean shouldDrawRow() {
        CurveDataBean model = getUnitDataModel();
        if (model == null) {
            return super.shouldDrawRow();
        }
        CurveDataBean.ResponseMessage mMsg = model.getmMsg();
        if (null != mMsg && (mMsg.mResponseType == 2)) {
            return TextUtils.isEmpty(mMsg.mResponseMsg);
        }
        return super.shouldDrawRow();
    }

}
