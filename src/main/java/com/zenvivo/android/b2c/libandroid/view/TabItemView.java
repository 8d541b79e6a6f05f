/*
 * Renders one tab as a RelativeLayout. It centres a horizontal container that holds the label and
 * an optional more indicator, and it paints a rounded background and border whose colours follow
 * the selected state. It can also host a single badge. The style object passed to setTabItemStyle
 * drives colours, sizes and typefaces. It must be set before the first draw and before
 * updateItemView, because both read it without a null check. updateItemView switches the state and
 * requests a redraw, onLayout moves the badge after the normal layout pass, and each showTip call
 * replaces the current badge.
 */
package com.zenvivo.android.b2c.libandroid.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.zenvivo.android.b2c.libandroid.hx_tabbar.R;
import com.zenvivo.android.b2c.libandroid.style.HXTabItemStyle;
import com.zenvivo.android.b2c.libandroid.util.TabUtil;

public class TabItemView extends RelativeLayout {

    /**
     * This is the property name given to ObjectAnimator; it animates the view's rotation through
     * setRotation.
     */
    public static final String ANIMATION_ROTATE = "rotation";
    private static final int DEFAULT_TEXT_SIZE = 16;
    // 旋转动画时长
    private static final int DEFAULT_ROTATE_MORE_VIEW_ANIMATE_DURATION = 250;
    // 切换动画时长
    private static final int DEFAULT_ANIMATE_DURATION = 100;
    // 用于绘制背景样式的画笔
    private final Paint mPaint = new Paint();

    // 标签item的属性样式
    private HXTabItemStyle mTabItemStyle;
    // 用于展示标签item
    private LinearLayout mTextLayout;

    // 标签item的文本内容
    private TextView mTextView;
    // 标签角标
    private TabItemTipView mTipView;
    // more view
    private TabItemMoreView moreView;

    // 标签item的选中状态
    private boolean isSelected;
    /**
     * Records whether the more view was last turned to 180 degrees, so that each rotateMoreView
     * call reverses the previous one.
     */
    private boolean isRotate;

    public TabItemView(Context context) {
        this(context, null);
    }

    public TabItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setAntiAlias(true);
        // A ViewGroup skips onDraw by default; clearing this flag lets the background and border
        // below be painted.
        setWillNotDraw(false);
        initChild();
    }

    private void drawBg(Canvas canvas) {
        // The fill is inset by mBgMarginLR on the left and right and by mBgMarginBP at the top and
        // bottom. For a 100x40 item with margins 8 and 4 it covers (8, 4) to (92, 36).
        int bottom = getMeasuredHeight() - mTabItemStyle.mBgMarginBP;
        int right = getMeasuredWidth();
        canvas.drawRoundRect(mTabItemStyle.mBgMarginLR, mTabItemStyle.mBgMarginBP,
                right - mTabItemStyle.mBgMarginLR, bottom,
                mTabItemStyle.mBgCorner, mTabItemStyle.mBgCorner, mPaint);
    }

    private void setTextBold(boolean textBold) {
        if (textBold) {
            mTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            mTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    public LinearLayout getTextLayout() {
        return mTextLayout;
    }

    public TextView getTextView() {
        return mTextView;
    }

    /**
     * 隐藏标签的角标
     */
    public void hideTip() {
        // Removing the badge and setting the field to null also stops onLayout from positioning
        // it.
        if (mTipView != null) {
            //  移除当前的提示视图
            removeView(mTipView);
            mTipView = null;
        }
    }

    /**
     * 初始化标签item的内部child视图：文本容器及文本
     */
    public void initChild() {
        //  初始化文本视图容器
        mTextLayout = new LinearLayout(getContext());
        mTextLayout.setOrientation(LinearLayout.HORIZONTAL);
        mTextLayout.setGravity(Gravity.CENTER_VERTICAL);
        // The container, not the label, is centred in the item, so the label and any more view
        // added to the container later are centred together.
        LayoutParams textLayoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        //  将当前文本视图容器居中展示
        textLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, TRUE);
        //  将文本容器视图添加到主视图上
        addView(mTextLayout, textLayoutParams);

        //  初始化文本视图
        mTextView = new TextView(getContext());
        mTextView.setMaxLines(1);
        //  默认的文本颜色
        mTextView.setTextColor(Color.BLACK);
        //  默认的文本字号
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                TabUtil.sp2px(DEFAULT_TEXT_SIZE, getContext()));
        //  设置当前文本居中展示
        mTextView.setGravity(Gravity.CENTER);
        // The id lets other views refer to the label, as showMoreView does with its RIGHT_OF rule.
        mTextView.setId(R.id.tip_textview);
        LayoutParams params = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        //  将文本添加到文本容器中
        mTextLayout.addView(mTextView, params);
    }


    @Override
    public void onDraw(Canvas canvas) {
        //  判断是否设置了背景色
        @ColorInt int bgColor;
        // A colour of 0 in the style means no background is painted for that state; the same holds
        // for the border colour below.
        if (isSelected)
            //  选中的背景色值
            bgColor = mTabItemStyle.mSelectBgColor;
        else
            //  非选中的背景色值
            bgColor = mTabItemStyle.mUnSelectBgColor;

        //  判断是否设置了颜色值，如果设置了则开始绘制背景图
        if (bgColor != 0) {
            //  设置绘制背景的颜色值
            mPaint.setColor(bgColor);
            //  设置画笔的填充样式
            mPaint.setStyle(Paint.Style.FILL);
            //  绘制背景
            drawBg(canvas);
        }

        //  判断是否设置了背景边框的颜色
        @ColorInt int bgBorderColor;
        if (isSelected)
            //  选中时的背景边框颜色
            bgBorderColor = mTabItemStyle.mSelectBgBorderColor;
        else
            //  未选中的背景边框颜色
            bgBorderColor = mTabItemStyle.mUnSelectBgBorderColor;

        //  判断是否设置了背景边框颜色值和边框的宽度，用来绘制背景边框
        if (bgBorderColor != 0 && mTabItemStyle.mBgBorderWidth != 0) {
            // The border is drawn only when both its colour and its width are non-zero. Because a
            // stroke is centred on its path, the rectangle is pulled in by half the border width
            // on every side. With border 2 and the 8/4 margins from the example above, the edges
            // lie at 9, 5, 91 and 35, so the stroke stays on the filled area.
            mPaint.setColor(bgBorderColor);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(mTabItemStyle.mBgBorderWidth);

            int bottom = getMeasuredHeight() - mTabItemStyle.mBgMarginBP;
            int right = getMeasuredWidth();
            canvas.drawRoundRect(
                    mTabItemStyle.mBgMarginLR + mTabItemStyle.mBgBorderWidth / 2f,
                    mTabItemStyle.mBgMarginBP + mTabItemStyle.mBgBorderWidth / 2f,
                    right - mTabItemStyle.mBgMarginLR - mTabItemStyle.mBgBorderWidth / 2f,
                    bottom - mTabItemStyle.mBgBorderWidth / 2f,
                    mTabItemStyle.mBgCorner, mTabItemStyle.mBgCorner, mPaint);
        }

        // 背景须在 super.onDraw(canvas) 之前绘制
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The default pass lays out all children first. The badge has no position rules, so it is
        // then moved over that result.
        super.onLayout(changed, l, t, r, b);

        if (mTipView != null) {
            int offsetX = mTipView.getOffsetX();
            int offsetY = mTipView.getOffsetY();
            // The badge is centred on the top-right corner of the text container and then shifted
            // by its offsets. The container is a direct child, so its bounds are already in this
            // view's coordinates. Example: container right 80 and top 10, a 16x16 badge and
            // offsets (2, -1) give left 74, right 90, top 1 and bottom 17.
            int left = mTextLayout.getRight() - mTipView.getWidth() / 2 + offsetX;
            int right = left + mTipView.getWidth();
            int top = mTextLayout.getTop() - mTipView.getHeight() / 2 + offsetY;
            int bottom = top + mTipView.getHeight();

            mTipView.layout(left, top, right, bottom);
        }

    }

    // 旋转moreView
    public void rotateMoreView() {
        // Without a more view there is nothing to rotate, and the rotation state stays unchanged.
        if (moreView == null) {
            return;
        }

        ObjectAnimator animator;

        // Each call animates from a fixed start angle to the other end, 0 to 180 degrees or back.
        // isRotate flips straight away rather than when the animation ends, so a quick second call
        // jumps to that call's start angle.
        if (!isRotate) {
            animator = ObjectAnimator.ofFloat(moreView, ANIMATION_ROTATE, 0f, 180f);
        } else {
            animator = ObjectAnimator.ofFloat(moreView, ANIMATION_ROTATE, 180f, 0f);
        }

        isRotate = !isRotate;
        //动画时间
        animator.setDuration(DEFAULT_ROTATE_MORE_VIEW_ANIMATE_DURATION);
        animator.start();
    }

    public void setTabItemStyle(HXTabItemStyle tabItemStyle) {
        this.mTabItemStyle = tabItemStyle;
    }

    /**
     * 设置标签item要显示的文本内容
     *
     * @param text String
     */
    public void setText(String text) {
        // Null text is shown as an empty label.
        if (text == null) {
            text = "";
        }
        mTextView.setText(text);
    }

    //设置文本margin
    public void setTextMargin(int leftMargin, int rightMargin) {
        // The cast holds because initChild added the container with RelativeLayout parameters.
        // Setting them again requests a new layout so the margins take effect.
        LayoutParams params = (LayoutParams) mTextLayout.getLayoutParams();
        params.leftMargin = leftMargin;
        params.rightMargin = rightMargin;
        mTextLayout.setLayoutParams(params);
    }

    /**
     * 显示文本右侧的更多视图，已创建时仅重新设为可见
     *
     * @param width      更多视图的宽度
     * @param height     更多视图的高度
     * @param marginLeft 更多视图的左边距
     */
    public void showMoreView(int width, int height, int marginLeft) {
        // The more view is created once and appended after the label inside the container. Width,
        // height and margin apply only on that first call; later calls only make it visible again.
        if (moreView == null) {
            moreView = new TabItemMoreView(getContext());
            LayoutParams params = new LayoutParams(width, height);
            params.addRule(CENTER_IN_PARENT, TRUE);
            params.addRule(RIGHT_OF, R.id.tip_textview);
            params.leftMargin = marginLeft;
            moreView.setLayoutParams(params);
            mTextLayout.addView(moreView);
        } else {
            moreView.setVisibility(VISIBLE);
        }
    }

    /**
     * 显示标签角标，当前方法只用于绘制圆形角标
     *
     * @param radius  角标的半径
     * @param color   角标的背景色值
     * @param offsetX 角标的横向偏移
     * @param offsetY 角标的纵向偏移
     */
    public void showTip(int radius, int color, int offsetX, int offsetY) {
        // Every showTip variant first removes any existing badge, so an item holds at most one.
        hideTip();
        mTipView = new TabItemTipView(getContext());
        mTipView.setColor(color);
        // Raising translationZ draws the dot above its sibling views whatever the child order.
        mTipView.setTranslationZ(10);
        // The badge view's default pill shape uses half the height as its radius, so a square of
        // twice the radius yields a circle: radius 5 gives a 10x10 dot.
        LayoutParams params = new LayoutParams(radius * 2, radius * 2);
        mTipView.setOffsetY(offsetY);
        mTipView.setOffsetX(offsetX);
        addView(mTipView, params);
    }

    /**
     * 显示标签角标
     *
     * @param text          角标要显示的文本
     * @param tipBgColor    角标的背景色值
     * @param tipTextColor  角标内部字体的颜色值
     * @param tipHeight     角标视图的高度
     * @param tipWidth      角标视图的宽度
     * @param tipTextPadding 角标视图的文本内边距
     * @param tipTextSize   角标视图文本的大小
     */
    public void showTip(int tipBgColor, int offsetX, int offsetY, String text, int tipTextSize,
                        int tipTextColor, int tipWidth, int tipHeight, int tipTextPadding) {
        hideTip();
        mTipView = new TabItemTipView(getContext());
        mTipView.setColor(tipBgColor);
        mTipView.setText(text);
        // The text size is taken in pixels, like the other sizes passed to this method.
        mTipView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tipTextSize);
        mTipView.setTextColor(tipTextColor);
        // Only horizontal padding is set; the text is centred vertically by the badge's CENTER
        // gravity.
        mTipView.setPadding(tipTextPadding, 0, tipTextPadding, 0);
        LayoutParams params = new LayoutParams(tipWidth, tipHeight);
        mTipView.setOffsetY(offsetY);
        mTipView.setOffsetX(offsetX);
        addView(mTipView, params);
    }

    /**
     * 显示标签角标，整个角标的所有布局、样式均由调用者自定义
     *
     * @param tipBgColor 角标背景色值
     * @param lb         角标左下角圆角半径
     * @param lt         角标左上角圆角半径
     * @param rb         角标右下角圆角半径
     * @param rt         角标右上角圆角半径
     * @param borderWidth 角标边框宽度
     * @param borderColor 角标边框颜色
     * @param text       角标要显示的文本
     * @param tipTextSize  角标内部字体大小
     * @param tipTextColor 角标内部字体颜色值
     * @param tipWidth   角标视图的宽度
     * @param tipHeight  角标视图的高度
     * @param tipPadding 角标视图的文本内边距
     */
    public void showTip(int tipBgColor, int lb, int lt, int rb, int rt, int borderWidth,
                        int borderColor, int offsetX, int offsetY, String text, int tipTextSize,
                        int tipTextColor, int tipWidth, int tipHeight, int tipPadding) {
        hideTip();
        mTipView = new TabItemTipView(getContext());
        // Custom mode makes the badge draw the per-corner outline and border instead of the pill.
        mTipView.setCustom(true);
        mTipView.setRadius(lb, lt, rb, rt);
        mTipView.setBorder(borderWidth, borderColor);
        mTipView.setColor(tipBgColor);
        mTipView.setText(text);
        mTipView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tipTextSize);
        mTipView.setTextColor(tipTextColor);
        mTipView.setPadding(tipPadding, 0, tipPadding, 0);
        LayoutParams params = new LayoutParams(tipWidth, tipHeight);
        mTipView.setOffsetY(offsetY);
        mTipView.setOffsetX(offsetX);
        addView(mTipView, params);
    }

    public void updateItemView(boolean isSelected) {
        // The state is stored first because onDraw picks the background and border colours from
        // it.
        this.isSelected = isSelected;
        // A typeface from the style takes priority; without one, the bold flag alone decides the
        // weight.
        if (this.isSelected) {
            //  设置字体及文本颜色
            if (mTabItemStyle.selectedTypeFace != null) {
                mTextView.setTypeface(mTabItemStyle.selectedTypeFace);
            } else {
                setTextBold(mTabItemStyle.isSelectTextBold);
            }
            mTextView.setTextColor(mTabItemStyle.mSelectTextColor);

            if (moreView != null) {
                moreView.setColor(mTabItemStyle.mSelectMoreColor);
            }

            //  判断是否需要启动文字大小改变时的动画
            if (mTabItemStyle.isUseTextSizeChangeAnimation) {
                //  启动动画
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(mTabItemStyle.mUnSelectTextSize,
                        mTabItemStyle.mSelectTextSize);
                // The animation always starts from the unselected size, not from the size
                // currently shown, and lasts 100 ms. Each frame applies the interpolated size in
                // pixels.
                valueAnimator.setDuration(DEFAULT_ANIMATE_DURATION);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        //  设置当前的文本字体大小
                        float animatedValue = (float) animation.getAnimatedValue();
                        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, animatedValue);
                    }
                });
                valueAnimator.start();
            } else {
                mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTabItemStyle.mSelectTextSize);
            }
        } else {
            if (mTabItemStyle.unSelectedTypeFace != null) {
                mTextView.setTypeface(mTabItemStyle.unSelectedTypeFace);
            } else {
                setTextBold(mTabItemStyle.isUnSelectTextBold);
            }

            if (moreView != null) {
                moreView.setColor(mTabItemStyle.mUnSelectMoreColor);
            }
            mTextView.setTextColor(mTabItemStyle.mUnSelectTextColor);

            if (mTabItemStyle.isUseTextSizeChangeAnimation) {
                //  启动动画
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(mTabItemStyle.mSelectTextSize,
                        mTabItemStyle.mUnSelectTextSize);
                // This mirrors the selected branch, animating from the selected size down to the
                // unselected one.
                valueAnimator.setDuration(DEFAULT_ANIMATE_DURATION);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        //  设置当前的文本字体大小
                        float animatedValue = (float) animation.getAnimatedValue();
                        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, animatedValue);
                    }
                });
                valueAnimator.start();
            } else {
                mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTabItemStyle.mUnSelectTextSize);
            }
        }
        // Redraws so that onDraw repaints the background and border in the new state's colours.
        invalidate();
    }
}
