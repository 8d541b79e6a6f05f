/*
 * Builds a tree of curve views that are measured and then drawn onto one shared Canvas, with each
 * group holding an ordered list of child CurveView items. dispatchMeasure sets the group's origin
 * from its parent and margins. It then lays out the level-0 children: they are stacked down the
 * group when mOrientation equals LinearLayout.VERTICAL and placed side by side otherwise. Finally
 * it positions the last level-1 child against the group's edges. dispatchDraw paints the optional
 * background, then the level-0 children, then the level-1 children, and recurses into nested
 * groups. Touch events go to the children in list order until one consumes them.
 */
package com.alrivia.business.curve.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

import com.evtanix.android.theme.ThemeManager;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.LogUtil2;
import unnamed.ScreenUtils;

/**
 * Extends CurveView so a group can be nested as a child of another group; after measuring, its
 * mTop, mLeft, mWidth and mHeight enclose its level-0 children.
 */
public class CurveViewGroup extends CurveView {
    /**
     * Order matters: the loops in measureLevel_One stop at the first child whose level is not 0,
     * so level-0 children must come before level-1 children.
     */
    private List<CurveView> mChilds;
    /**
     * Only LinearLayout.VERTICAL stacks children vertically; any other value, including the 2 set
     * by the constructor, takes the side-by-side branch.
     */
    public int mOrientation;

    private boolean mIsDrawBg;
    /**
     * Static, so one value is shared by every group: the content description of the CurveHeadView
     * drawn most recently by any group.
     */
    private static String mCurve_HeadView_ContentDes = "";

    /**
     * Level 0 marks children laid out in sequence; level 1 marks an overlay placed afterwards
     * against the parent's edges using the offset flags.
     */
    public static class CurveLayoutParams implements Cloneable {
        public int level = 0;
        public int width;
        public int height;

        /**
         * Weights are percentages of the canvas: a verticalWeight of 50 on a 1000 px tall canvas
         * targets 500 px, used only when the group's height is MATCH_PARENT.
         */
        public int verticalWeight;
        public int horizontalWeight;

        public int leftMargin;
        public int rightMargin;
        public int topMargin;
        public int bottomMargin;

        public int leftPadding;
        public int rightPadding;
        public int bottomPadding;
        public int topPadding;

        /**
         * 组件偏移量支持
         */
        public boolean leftOfParent;
        /**
         * Used for the level-1 child in measureLevel_Two; rightOfParent on the last level-0 child
         * also pins it to the right in horizontal layout, and verticalOfParent centres a level-0
         * child vertically.
         */
        public boolean rightOfParent;
        public boolean topOfParent;
        public boolean bottomOfParent;
        public boolean verticalOfParent;

        @Override
        public Object clone() throws CloneNotSupportedException {
            // Gives a shallow field-by-field copy; as the class implements Cloneable, the catch
            // branch only logs and returns null.
            try {
                return super.clone();
            } catch (CloneNotSupportedException e) {
                LogUtil2.printStackTrace(e);
                return null;
            }
        }
    }

    public static class CurveScaleCommonParams extends CurveLayoutParams{

        public static final int RIGHT = 0;
        public static final int LEFT = 1;

        public CurveScaleCommonParams() {
            this(LEFT);
        }
        /**
         * RIGHT sets only the right padding and LEFT only the left padding; any other style leaves
         * horizontal padding at 0, while top and bottom padding are always set.
         */
        public CurveScaleCommonParams(int style) {
            // Reads dimensions through the application context, so the application object must
            // already exist when these params are created.
            Context context = HexinApplication.getApp();
            topPadding = context.getResources().getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_6);
            bottomPadding = context.getResources().getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_6);
            switch (style){
                case RIGHT:
                    rightPadding = context.getResources().getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_4);
                    break;
                case LEFT:
                    leftPadding = context.getResources().getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_4);
                    break;
            }
        }
    }

    public boolean isDrawBg() {
        return mIsDrawBg;
    }

    public void setDrawBg(boolean drawBg) {
        mIsDrawBg = drawBg;
    }

    public void setOrientation(int orientation) {
        mOrientation = orientation;
    }

    public int getOrientation() {
        return mOrientation;
    }

    public CurveViewGroup() {
        // Starts in horizontal layout, and with an empty list so add, measure and draw work
        // without setChilds.
        mOrientation = 2;
        mChilds = new ArrayList<CurveView>();
    }

    /**
     * Keeps the given list reference itself, so later addChild and removeChild calls change the
     * caller's list.
     */
    public void setChilds(List<CurveView> childs) {
        this.mChilds = childs;
    }


    /**
     * 给图形选项设置一个子view
     *
     * @param child
     */
    public void addChild(CurveView child) {
        // Recreates the list if setChilds was given null.
        if (mChilds == null) {
            mChilds = new ArrayList<CurveView>();
        }
        mChilds.add(child);
    }

    /**
     * 移除一个子view
     *
     * @param child
     */
    public void removeChild(CurveView child) {
        if (mChilds == null) {
            return;
        }
        mChilds.remove(child);
    }

    /**
     * 移除所有子view
     */
    public void removeAllChild() {
        if (mChilds == null) {
            return;
        }
        mChilds.clear();
    }

    /**
     * 拿到子view的数量
     *
     * @return
     */
    public int getChildCount() {
        return mChilds == null ? 0 : mChilds.size();
    }

    /**
     * 根据引用拿到子view的下标
     *
     * @param child
     * @return
     */
    public int getChildIndex(CurveView child) {
        // Returns -1 when the child is not present, matching by equals as List.indexOf does.
        return mChilds.indexOf(child);
    }

    /**
     * 重置自身及子view的尺寸和位置
     */
    public void clear() {
        // Zeroing both sizes makes the next dispatchMeasure take measureLevel_One, which grows the
        // group around its children, instead of the fixed-size path.
        mHeight = 0;
        mWidth = 0;
        mLeft = 0;
        mTop = 0;
        // 这个循环会干掉缩放的东西
        if(this instanceof CurveZoomToolBar) return;
        // Nested groups are reset recursively, while plain children only have their geometry
        // zeroed and keep their layout params.
        if (mChilds != null) {
            for (CurveView child : mChilds) {
                if (child instanceof CurveViewGroup) {
                    ((CurveViewGroup) child).clear();
                } else {
                    child.mHeight = 0;
                    child.mWidth = 0;
                    child.mLeft = 0;
                    child.mTop = 0;
                }
            }
        }
    }

    public List<CurveView> getChilds() {
        return mChilds;
    }

    @Override
    public void setCanvasSize(int width, int height) {
        super.setCanvasSize(width, height);
        // Children need the canvas size because weight and rightOfParent calculations read
        // mCanvasWidth and mCanvasHeight.
        for (CurveView child : mChilds) {
            child.setCanvasSize(width, height);
        }
    }

    @Override
    public void draw(int top, int left, Canvas canvas) {
        // The nine-patch is stretched from the canvas origin across the full screen width and the
        // group's measured height, ignoring the top and left arguments.
        if (mIsDrawBg) {
            //绘制背景
            Bitmap result = ThemeManager.getBitmap(HexinApplication.getApp(), 0, R.drawable.bg_kline_title);
            if (result != null && !result.isRecycled()) {
                NinePatch np = new NinePatch(result, result.getNinePatchChunk(), null);
                int w = ScreenUtils.getScreenWidth(HexinApplication.getApp());
                int h = mHeight;
                np.draw(canvas, new RectF(0, 0, w, h));
            }
        }
    }

    /**
     * 事件分发
     */
    @Override
    public boolean dispatchEvent(MotionEvent e) {
        // The group does not handle the event itself; the first child returning true stops the
        // loop.
        for (CurveView child : mChilds) {
            if (child.dispatchEvent(e)) {
                //消费了这个事件，不再向下分发
                return true;
            }
        }
        return false;
    }

    /**
     * 调动绘制的入口
     *
     * @param top
     * @param left
     * @param canvas
     */
    public void dispatchDraw(int top, int left, Canvas canvas) {
        LogUtil2.debug("AM_PS","dispatchDraw() called with: topOfCanvas = [" + top + "], leftOfCanvas = [" + left + "], canvas = ["
                 + canvas + "]" + "width =="+canvas.getWidth()+"height=="+ canvas.getHeight()
        );

        // A group needs params and at least one child before drawing; dispatchMeasure enforces the
        // same rules.
        if (mParams == null) {
            throw new IllegalStateException("CurveLayoutParams 不能为空!");
        }
        if (mChilds == null || mChilds.size() == 0) {
            throw new IllegalStateException("mChilds 不能为空!");
        }

        // An invisible group skips its background and all its children.
        if(getVisibleAblity() != View.VISIBLE) {
            LogUtil2.info("AM_PS","this getVisibleAblity don't equel VISIVLE");
            return;
        }
        //画自己
        draw(top, left, canvas);

        LogUtil2.info("AM_PS","mChilds.size == "+mChilds.size());
        //画一级子布局
        for (int i = 0; i < mChilds.size(); i++) {
            if (mChilds.get(i).mParams.level == 0) {
                CurveView child = mChilds.get(i);
                if (child instanceof CurveViewGroup) {
                    LogUtil2.info("AM_PS","CurveViewGroup dispatchDraw childs");
                    ((CurveViewGroup) child).dispatchDraw(top, left, canvas);
                } else {
                    if(child.mVisibleablity == View.VISIBLE ){
                        child.draw(top, left, canvas);
                        // Copies the head view's text into the shared static field that
                        // getmContentDes returns.
                        if (child instanceof CurveHeadView){
                            mCurve_HeadView_ContentDes = child.getmContentDes();
                        }
                    }
                }
            }
        }
        //画二级子布局
        for (int i = 0; i < mChilds.size(); i++) {
            if (mChilds.get(i).mParams.level == 1) {
                CurveView child = mChilds.get(i);
                if (child instanceof CurveViewGroup) {
                    ((CurveViewGroup) child).dispatchDraw(top, left, canvas);
                } else {
                    // Plain level-1 children are drawn here without a mVisibleablity check.
                    child.draw(top, left, canvas);
                }
            }
        }
    }


    private int getViewMargin(CurveView child, int pos) {
        // GONE children take no margin space; any pos other than LinearLayout.VERTICAL returns the
        // left plus right margins.
        if (child.getVisibleAblity() == View.GONE){
            return 0;
        }
        if (pos == LinearLayout.VERTICAL) {
            return child.mParams.topMargin + child.mParams.bottomMargin;
        } else {
            return child.mParams.leftMargin + child.mParams.rightMargin;
        }
    }

    /**
     * 测量布局
     */
    public synchronized void dispatchMeasure(int parentTop, int parentLeft) {
        if (mParams == null) {
            throw new IllegalStateException("CurveLayoutParams 不能为空!");
        }
        if (mChilds == null || mChilds.size() == 0) {
            throw new IllegalStateException("mChilds 不能为空!");
        }

        // The group's origin is the parent origin shifted by its own margins, and all children are
        // measured from this origin.
        mTop = parentTop + mParams.topMargin;
        mLeft = parentLeft + mParams.leftMargin;

        //测量一级布局
        if (mHeight <= 0 && mWidth <= 0) {
            // After one pass mHeight and mWidth are positive, so a repeat call without clear()
            // takes the fixed-size branch.
            measureLevel_One(mTop, mLeft);
        } else {
            measureLevel_One_With_WidthOrHeight(mTop, mLeft);
        }
        //测量二级布局
        measureLevel_Two(mTop, mLeft);
    }

    /**
     * 测量一级布局，如果父布局的width和height不确定的话，会在这里整一个
     *
     * @param top
     * @param left
     */
    private void measureLevel_One(int top, int left) {
        // Each child is measured at top + mHeight, directly under the previous one; mHeight is not
        // reset first, so it relies on starting at 0.
        if (mOrientation == LinearLayout.VERTICAL) {
            int i;
            for (i = 0; i < mChilds.size(); i++) {
                if (mChilds.get(i).mParams.level != 0) {
                    break;
                }
                CurveView child = mChilds.get(i);
                if (i == mChilds.size() - 1) {
                    //如果是最后一个
                    if (mParams.verticalWeight != 0 && mParams.height == LayoutParams.MATCH_PARENT) {
                        //如果存在权重，设置高度使用权重来计算
                        int rawheight = mCanvasHeight * mParams.verticalWeight / 100;
                        // Example: a canvas 1000 px tall with weight 60 gives 600; after 400 px of
                        // earlier children and 10 px of margins, the last child gets 190.
                        child.mParams.height = rawheight - mHeight - getViewMargin(child, LinearLayout.VERTICAL);
                        if (child instanceof CurveViewGroup) {
                            // A nested group also gets mHeight so that its own dispatchMeasure
                            // takes the fixed-height path.
                            child.mHeight = child.mParams.height;
                        }
                    }
                }
                if (child instanceof CurveViewGroup) {
                    if(child.getVisibleAblity() != View.VISIBLE) {
                        // Skipping here also skips the size update below, so invisible nested
                        // groups take no space; plain children are measured whatever their
                        // visibility.
                        continue;
                    }
                    ((CurveViewGroup) child).dispatchMeasure(top + mHeight, left);
                } else {
                    child.onMeasure(top + mHeight, left);
                }
                // Measured from absolute canvas positions: with mTop 100, a child bottom at 250
                // and a 10 px bottom margin, mHeight becomes 160.
                mHeight = child.getBottomOfCanvas() + child.mParams.bottomMargin - mTop;
                mWidth = child.getWidth() > mWidth ? child.getWidth() : mWidth;
            }

            //子布局居中
            for (i = 0; i < mChilds.size(); i++) {
                if (mChilds.get(i).mParams.level != 0) {
                    break;
                }
                CurveView child = mChilds.get(i);
                // Centring only moves mTop: with mTop 100, mHeight 160 and a child 40 px tall, the
                // child's top becomes 100 + 80 - 20 = 160.
                if (child.mParams.verticalOfParent) {
                    child.mTop = mTop + mHeight / 2 - child.mHeight / 2;
                }
            }
        } else {
            int i;
            boolean flag = false;
            for (i = 0; i < mChilds.size(); i++) {
                if (mChilds.get(i).mParams.level != 0) {
                    break;
                }
                CurveView child = mChilds.get(i);
                if (i == mChilds.size() - 1) {
                    //如果是最后一个
                    if (mParams.horizontalWeight != 0 && mParams.width == LayoutParams.MATCH_PARENT) {
                        //如果存在权重，设置宽度使用权重来计算
                        int rawwidth = mCanvasWidth * mParams.horizontalWeight / 100;
                        // Passing 2 selects horizontal margins; example: a 1080 px canvas at 50
                        // gives 540, and after 300 px used and 20 px of margins the last child
                        // gets 220.
                        child.mParams.width = rawwidth - mWidth - getViewMargin(child, 2);
                        if (child instanceof CurveViewGroup) {
                            child.mWidth = rawwidth - mWidth - getViewMargin(child, 2);
                        }
                    }
                    if (child.mParams.rightOfParent) {
                        flag = true;
                        // Moves the measuring offset so the last child starts at canvas width
                        // minus its width and horizontal margins; flag then triggers resizing of
                        // the child before it.
                        mWidth = mCanvasWidth - child.mParams.width - getViewMargin(child, 2);
                    }
                }
                if (child instanceof CurveViewGroup) {
                    if(child.getVisibleAblity() != View.VISIBLE) {
                        continue;
                    }
                    ((CurveViewGroup) child).dispatchMeasure(top, left + mWidth);
                } else {
                    child.onMeasure(top, left + mWidth);
                }

                // The group's width is the furthest right edge plus right margin seen so far,
                // relative to left.
                mWidth = child.getRightOfCanvas() + child.mParams.rightMargin - left > mWidth ? child.getRightOfCanvas() + child.mParams.rightMargin - left : mWidth;
                child.getBottomOfCanvas();
                // The group's height is the tallest child.
                mHeight = child.mHeight > mHeight ? child.mHeight : mHeight;
                if (flag && mChilds.size() > 1) {
                    CurveView lastChild = mChilds.get(i - 1);
                    // Stretches the previous child to fill the gap: on a 1080 px canvas with
                    // lastChild.mLeft 100, a 200 px child and 20 px margins, the width becomes
                    // 760; the previous child is already measured, so this changes only its params
                    // here.
                    lastChild.mParams.width = mCanvasWidth - lastChild.mLeft - lastChild.mParams.rightMargin
                            - child.mWidth - getViewMargin(child, 2);
                }
            }

            //子布局居中
            for (i = 0; i < mChilds.size(); i++) {
                if (mChilds.get(i).mParams.level != 0) {
                    break;
                }
                CurveView child = mChilds.get(i);
                if (child.mParams.verticalOfParent) {
                    child.mTop = mTop + mHeight / 2 - child.mHeight / 2;
                }
            }
        }
    }

    /**
     * 通过确定的宽高来计算子布局的宽高
     *
     * @param top
     * @param left
     */
    private void measureLevel_One_With_WidthOrHeight(int top, int left) {
        int i;
        // Height wins when both sizes are set; each level-0 child, wherever it is in the list,
        // gets the group's height and is measured at the same origin, and the group takes the
        // widest one.
        if(mHeight > 0) {
            for (i = 0; i < mChilds.size(); i++) {
                if (mChilds.get(i).mParams.level != 0) {
                    continue;
                }
                CurveView child = mChilds.get(i);
                child.mParams.height = mHeight;
                if (child instanceof CurveViewGroup) {
                    child.mHeight = mHeight;
                }
                // GONE nested groups fall back to onMeasure instead of recursing.
                if (child instanceof CurveViewGroup && child.getVisibleAblity() != View.GONE) {
                    ((CurveViewGroup) child).dispatchMeasure(top, left);
                } else {
                    child.onMeasure(top, left);
                }
                mWidth = child.getWidth() > mWidth ? child.getWidth() : mWidth;
            }
        }else if(mWidth > 0){
            // Each level-0 child gets the group's width and is measured with onMeasure directly,
            // even when it is a nested group; the group takes the tallest one.
            for (i = 0; i < mChilds.size(); i++) {
                if (mChilds.get(i).mParams.level != 0) {
                    continue;
                }
                CurveView child = mChilds.get(i);
                child.mParams.width = mWidth;
                child.onMeasure(top, left);
                mHeight = child.mHeight > mHeight ? child.mHeight : mHeight;
            }
        }
    }

    private void measureLevel_Two(int top, int left) {
        int resultLeft = 0, resultTop = 0;
        CurveView child = null;
        // Only the last level-1 child in the list is positioned; earlier ones are overwritten in
        // this loop.
        for (int i = 0; i < mChilds.size(); i++) {
            if (mChilds.get(i).mParams.level != 1) {
                continue;
            }
            child = mChilds.get(i);
        }
        if (child == null) {
            return;
        }
        CurveLayoutParams cmp = child.getParams();
        if(cmp == null) {
            return;
        }
        // Conflicting edge flags cannot both be met, so they are rejected.
        if (cmp.topOfParent && cmp.bottomOfParent) {
            throw new IllegalArgumentException("can not both topOfParent and bottomOfParent");
        }
        if (cmp.leftOfParent && cmp.rightOfParent) {
            throw new IllegalArgumentException("can not both leftOfParent and rightOfParent");
        }


        if (cmp.topOfParent) {
            resultTop = cmp.topMargin + top;
        } else if (cmp.bottomOfParent) {
            // Example: mHeight 300, a child 40 px tall, a 10 px bottom margin and top 100 give
            // resultTop 350.
            resultTop = mHeight - cmp.height - cmp.bottomMargin + top;
        }
        if (cmp.leftOfParent) {
            resultLeft = cmp.leftMargin + left;
        } else if (cmp.rightOfParent) {
            // Example: mWidth 1080, a child 200 px wide, no right margin and left 0 give
            // resultLeft 880.
            resultLeft = mWidth - cmp.width - cmp.rightMargin + left;
        }


        // Zero doubles as "no edge flag set", so the group origin is kept whenever the computed
        // value is 0.
        if (resultTop != 0) {
            top = resultTop;
        }
        if (resultLeft != 0) {
            left = resultLeft;
        }
        if (child instanceof CurveViewGroup) {
            ((CurveViewGroup) child).dispatchMeasure(top, left);
        } else {
            child.onMeasure(top, left);
        }
    }

    @Override
    public String getmContentDes() {
        // Returns the shared static text, which is empty until some group draws a CurveHeadView.
        return mCurve_HeadView_ContentDes;
    }
}
