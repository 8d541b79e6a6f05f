/*
 * Holds the two arrow buttons that step the chart cursor left and right, laid out in a row just
 * under the parent curve's top edge. The constructor creates both buttons with this toolbar as
 * their click listener and hides them; setShowing toggles the toolbar and the children's
 * visibility together. On every measure and draw, initToolbarParams recomputes the toolbar and
 * button positions from the parent, and dispatchDraw repositions the buttons and paints them with
 * backgrounds that match their enabled state. Button clicks are passed on to the toolbar's own
 * listener only while it is showing.
 */
package com.alrivia.business.curve.view;

import android.content.Context;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.alrivia.business.R;
import com.evtanix.android.theme.ThemeManager;

import java.util.List;

import unnamed.LogUtil2;

public class CursorToolbar extends CurveViewGroup implements CurveView.OnCurveViewClickListener {

    private static final String TAG ="CursorToolbar";
    /**
     * 展开按钮的比例（按钮半径乘以该比例，范围）
     */
    public static final float EXPAND_BUTTON_RATE = 0.25f;
    /**
     * 工具栏宽度的比例
     */
    private static final double TOOL_BAR_WIDTH_RATE = 3.5; //默认按钮宽度的多少倍
    /**
     * 右边按钮距离左边按钮距离的比例
     */
    private static final double RIGHT_BUTTON_LEFT_RATE = 2.5;
    /**
     * 左右按钮
     */
    private CursorCurveButton mLeftBtn;
    private CursorCurveButton mRightBtn;
    /**
     * Side length of each square button, taken from CurveConfig.CURVE_ADAPTER[11]; every offset
     * and width in this class is a multiple of it.
     */
    private int mBtnSize;
    private Context mContext;
    /**
     * Starts false, so the buttons are hidden and their clicks are dropped until setShowing(true)
     * is called.
     */
    private boolean mIsShowing = false;

    public CursorToolbar(@Nullable Context context) {
        mContext = context;
        this.mBtnSize= CurveConfig.CURVE_ADAPTER[11];
        initView();
        setChildShowing(mIsShowing);
    }

    /**
     * Reads mParent, so it can only run once the toolbar is attached to a parent curve view.
     * Example: button size 40, parent left 0 and no margin give a toolbar left of 40 and a width
     * of 140, spanning 40 to 180. The right button then starts at 140 and ends at 180, exactly at
     * the toolbar's right edge.
     */
    private void initToolbarParams() {
        //初始化位置信息
        mTop = mParent.getTopOfCanvas() + mBtnSize;//直接显示在标题下方
        int leftOfCanvas = mParent.getLeftOfCanvas();
        //这部分留边距给其他按钮
        int left = leftOfCanvas + mBtnSize + (mParams == null ? 0 : mParams.leftMargin);
        mLeft = left;
        mWidth = (int) (mBtnSize * TOOL_BAR_WIDTH_RATE);
        mHeight = mBtnSize;
        if(mRightBtn!=null){
            mRightBtn.mTop= mTop;
            mRightBtn.mLeft= left +(int) (RIGHT_BUTTON_LEFT_RATE * mBtnSize);
        }
        if(mLeftBtn!=null){
            mLeftBtn.mTop= mTop;
            mLeftBtn.mLeft= left;
        }
    }

    /**
     * Both buttons share one params object and handle the down action themselves; the actionId set
     * on each is the action the listener receives.
     */
    private void initView() {
        setVisibleablity(View.VISIBLE);
        CurveLayoutParams params = new CurveLayoutParams();
        params.height = params.width = mBtnSize;
        mLeftBtn = new CursorCurveButton();
        mLeftBtn.mHeight = mLeftBtn.mWidth = mBtnSize;
        mLeftBtn.setBtBackground(ThemeManager.getDrawableRes(mContext,R.drawable.shape_cursor_left_btn));
        mLeftBtn.setHandleDownAction(true);
        mLeftBtn.setParams(params);
        mLeftBtn.actionId = ActionEvent.ACTION_CURSOR_MOVE_LEFT;
        mLeftBtn.setOnCurveViewClickListener(this);
        addChild(mLeftBtn);
        mRightBtn = new CursorCurveButton();
        mRightBtn.mHeight = mRightBtn.mWidth = mBtnSize;
        mRightBtn.setBtBackground(ThemeManager.getDrawableRes(mContext,R.drawable.shape_cursor_right_btn));
        mRightBtn.setHandleDownAction(true);
        mRightBtn.setParams(params);
        mRightBtn.actionId = ActionEvent.ACTION_CURSOR_MOVE_RIGHT;
        mRightBtn.setOnCurveViewClickListener(this);
        addChild(mRightBtn);
    }

    /**
     * Called on every draw, so an enabled state changed through notifyButtonStatusChanged shows on
     * the next frame.
     */
    private void updateButtonRes() {
        if(mLeftBtn.isEnabled()){
            mLeftBtn.setBtBackground(ThemeManager.getDrawableRes(mContext,R.drawable.shape_cursor_left_btn));
        }else{
            mLeftBtn.setBtBackground(ThemeManager.getDrawableRes(mContext,R.drawable.shape_cursor_left_btn_disabled));
        }
        if(mRightBtn.isEnabled()){
            mRightBtn.setBtBackground(ThemeManager.getDrawableRes(mContext,R.drawable.shape_cursor_right_btn));
        }else{
            mRightBtn.setBtBackground(ThemeManager.getDrawableRes(mContext,R.drawable.shape_cursor_right_btn_disabled));
        }
    }

    /**
     * 工具栏的点击范围从左按钮左边缘到右按钮左边界距离的半径
     * X轴从左按钮左边缘到右边按钮右边缘
     * Y轴在画布的Y轴范围内
     */
    @Override
    public boolean contain(float x, float y) {
        // The width is recomputed from the button size instead of read from the field, with the
        // same quarter-button margin that CursorCurveButton uses; the bottom edge comes from
        // getBottomOfCanvas.
        float expandRadius = mBtnSize *0.25f;
        int mWidth  =(int)(TOOL_BAR_WIDTH_RATE * mBtnSize);
        return  x>=mLeft-expandRadius  && x<=mLeft+mWidth+expandRadius && y>=mTop-expandRadius && y<=getBottomOfCanvas()+expandRadius;
    }

    @Override
    public void dispatchDraw(int parentTop, int parentLeft, Canvas canvas) {
        LogUtil2.debug("curveview", "CursorToolbar dispatchDraw() called with: " + "topOfCanvas = [" + parentTop + "], leftOfCanvas = [" + parentLeft + "], canvas = [" + canvas + "]");
        // Positions are refreshed even while hidden, so hit tests through isTouchInButton use
        // current coordinates.
        initToolbarParams();
        updateButtonRes();

        if (!this.mIsShowing) {
            return;
        }
        // Local copies shadow the fields, so stepping x for each child leaves the toolbar's own
        // position untouched.
        int mTop = this.mTop;
        int mLeft = this.mLeft;
        List<CurveView> childs = getChilds();
        for (CurveView mChild : childs) {
            if(mChild==null){
                continue;
            }
            // Every child is assumed to be a CurveButton; any other type added to this group would
            // fail this cast.
            CurveButton curveButton = (CurveButton) mChild;
            // Writing the drawn position back into the button keeps its contain() hit box aligned
            // with what is painted.
            curveButton.mLeft=mLeft;
            curveButton.mTop = mTop;
           curveButton.drawDerect(mTop,mLeft,canvas,mBtnSize,mBtnSize, Gravity.LEFT|Gravity.TOP);
            // The compound assignment truncates the double step to an int, which matches the (int)
            // cast in initToolbarParams; for example, a size of 41 gives 102 in both places.
            mLeft +=CursorToolbar.RIGHT_BUTTON_LEFT_RATE*mBtnSize;
        }
    }

    @Override
    public boolean dispatchEvent(MotionEvent event) {
        // Children see the event first. While the toolbar is showing, any touch inside its area is
        // then consumed, so taps between the two buttons do not fall through to the chart.
        boolean intersect = super.dispatchEvent(event);
        if(mIsShowing&&contain(event.getX(),event.getY())  ){
            return true;
        }
        return intersect;
    }

    @Override
    public synchronized void dispatchMeasure(int parentTop, int parentLeft) {
        LogUtil2.debug("curveview", "CursorToolbar dispatchMeasure() called with: " + "topOfCanvas = [" + parentTop + "], leftOfCanvas = [" + parentLeft + "]");
        // Measures the children against the toolbar's own stored position rather than the values
        // passed in, then re-derives the positions from the parent.
        super.dispatchMeasure(this.mTop,this.mLeft);//布局
        initToolbarParams();
    }


    public boolean isShowing() {
        return this.mIsShowing;
    }

    /**
     * Uses each button's widened hit box, whether or not the toolbar is showing.
     */
    public boolean isTouchInButton(float x, float y) {
        boolean leftIn = false;
        boolean rightIn = false;
        if (mLeftBtn != null) {
            leftIn = mLeftBtn.contain(x, y);
        }

        if (mRightBtn != null) {
            rightIn = mRightBtn.contain(x, y);
        }

        return leftIn || rightIn;
    }

    /**
     * The cursor actions and the plain move actions map onto the same buttons, and the reset
     * action sets both buttons to the same state. Any other action is ignored.
     */
    public void notifyButtonStatusChanged(int action, boolean canClick) {
        switch (action) {
            case ActionEvent.ACTION_CURSOR_MOVE_LEFT:
                mLeftBtn.setEnabled(canClick);
                break;
            case ActionEvent.ACTION_CURSOR_MOVE_RIGHT:
                mRightBtn.setEnabled(canClick);
                break;
            case ActionEvent.ACTIPN_CURVEBUTTON_RESET:
                mLeftBtn.setEnabled(canClick);
                mRightBtn.setEnabled(canClick);
                break;
            case ActionEvent.ACTION_MOVE_LEFT:
                mLeftBtn.setEnabled(canClick);
                break;
            case ActionEvent.ACTION_MOVE_RIGHT:
                mRightBtn.setEnabled(canClick);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCurveViewClicked(CurveView curveView, int action, MotionEvent event) {
        LogUtil2.debug("curveview", "CursorToolbar onCurveViewClicked() called with: " + "view = [" + curveView + "], actionId = [" + action + "], event = [" + event + "]");
        if (mIsShowing) {
            if (onCurveViewClickListener != null) {
                onCurveViewClickListener.onCurveViewClicked(curveView, action, event);
            }
        }
    }

    public void setChildShowing(boolean isShowing) {
        List<CurveView> childs = getChilds();
        int visibility = isShowing?View.VISIBLE: View.GONE;
        for (int i = 0; i < childs.size(); i++) {
            CurveView curveView = childs.get(i);
            if(curveView!=null){
                curveView.setVisibleablity(visibility);
            }
        }
    }

    /**
     * Returns early when the value is unchanged, so repeated calls leave the children's visibility
     * alone.
     */
    public void setShowing(boolean showing) {
        if (this.mIsShowing == showing) {
            return;
        }

        this.mIsShowing = showing;
        setChildShowing(this.mIsShowing);
    }

}
