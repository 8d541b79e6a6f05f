/*
 * Lays out tab items in a row. After the normal LinearLayout measurement, it re-measures every
 * child with an exact width chosen by the width mode and an exact height equal to this view's
 * measured height. In the fixed-width and self-width modes it also replaces its own measured width
 * with the sum of the children's widths. The setters only store values, which take effect at the
 * next measure pass.
 */
package com.zenvivo.android.b2c.libandroid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * description ： TabParentView 父视图的目的是用来确保每个标签Item视图都有一个统一大小的展示范围
 * <p>
 * 如果 mTabItemWidth 属性设置为"0"的话，则代表标签视图需要享有父标签的能够展示范围的全部
 * 尺寸信息，如果说标签视图中有多个标签的时候，默认为均分。
 * <p>
 * 如果 mTabItemWidth 设置为"-11"的话，则保持 LinearLayout 默认的测量结果。
 * <p>
 * 如果 mTabItemWidth 设置为正数的话，则代表标签视图中每个 child View
 * 都需要享有 mTabItemWidth 的尺寸宽度。
 * <p>
 * 其他负数时，每个 child View 的宽度为其测量宽度加上左右边距。
 */
public class TabParentView extends LinearLayout {

    // 设置当前的标签Item的宽度适应模式 [0 均分;-11 默认测量;其他负数 自适应每个标签的宽度]
    private int mTabItemWidth;
    // 标签item的左右边距
    private int mItemMarginLeft;
    private int mItemMarginRight;

    public TabParentView(Context context) {
        this(context, null);
    }

    public TabParentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabParentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //  默认设置当前的 TabParentView 为水平展示
        setOrientation(HORIZONTAL);
        //  设置默认的展示居中位置为 Gravity.CENTER_VERTICAL
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * 重写当前的 onMeasure 方法，方便我们自定义控制横向展开的标签item的位置
     *
     * @param widthMeasureSpec  int
     * @param heightMeasureSpec int
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // In this mode the default LinearLayout result is kept untouched.
        if (mTabItemWidth == -11) {
            return;
        }

        //  判断当前标签下的item标签个数，如果为 0 的话，则不进行处理
        int childCount = getChildCount();
        // With no children there is nothing to re-measure, and the default size stands.
        if (getChildCount() == 0) {
            return;
        }

        //  测量并设置每个item的宽度
        int itemHeight = getMeasuredHeight();
        // In equal-split mode the view keeps its own measured width and divides it with integer
        // division, so the remainder stays empty: 1080 px over 7 tabs gives 154 px each and 2 px
        // spare.
        if (mTabItemWidth == 0) {
            int itemWidth = getMeasuredWidth() / childCount;
            //  遍历所有标签
            for (int i = 0; i < childCount; i++) {
                // 拿到对应索引下标的已经创建好的标签视图对象
                View child = getChildAt(i);
                // 对对应的标签视图进行手动测量操作
                child.measure(
                        //  指定每个标签item的宽度
                        MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY),
                        //  指定每个标签item的高度
                        MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
            }
        } else if (mTabItemWidth > 0) {
            // Each child gets exactly mTabItemWidth, and the row becomes the tab count times that
            // width. For example, 4 tabs of 120 px give 480 px, even when this exceeds the width
            // the parent offered.
            int parentWidthScreen = 0;
            //  遍历所有标签
            for (int i = 0; i < childCount; i++) {
                // 拿到对应索引下标的已经创建好的标签视图对象
                View child = getChildAt(i);
                //  累加计算出当前标签父视图的宽度
                parentWidthScreen += mTabItemWidth;
                // 对对应的标签视图进行手动测量操作
                child.measure(
                        //  指定每个标签item的宽度
                        MeasureSpec.makeMeasureSpec(mTabItemWidth, MeasureSpec.EXACTLY),
                        //  指定每个标签item的高度
                        MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
            }
            setMeasuredDimension(parentWidthScreen, itemHeight);
        } else {
            // Each child's width comes from the default pass above. The margins are added as extra
            // width inside the item, not as layout margins: a 90 px label with margins 12 and 12
            // becomes a 114 px item.
            int parentWidthScreen = 0;
            //  遍历所有标签
            for (int i = 0; i < childCount; i++) {
                // 拿到对应索引下标的已经创建好的标签视图对象
                View child = getChildAt(i);
                //  累加计算出当前标签父视图的宽度
                int mItemWidth = child.getMeasuredWidth() + mItemMarginLeft + mItemMarginRight;
                parentWidthScreen += mItemWidth;
                // 对对应的标签视图进行手动测量操作
                child.measure(
                        //  指定每个标签item的宽度
                        MeasureSpec.makeMeasureSpec(mItemWidth, MeasureSpec.EXACTLY),
                        //  指定每个标签item的高度
                        MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
            }
            setMeasuredDimension(parentWidthScreen, itemHeight);
        }
    }

    /**
     * 设置自定义Tab标签的item左右边距
     *
     * @param left  int
     * @param right int
     */
    public void setTabItemMargin(int left, int right) {
        // The margins matter only in the self-width mode, where they widen each item.
        mItemMarginLeft = left;
        mItemMarginRight = right;
    }

    /**
     * 设置自定义Tab标签的item宽度
     *
     * @param tabItemWidth int
     */
    public void setTabItemWidth(int tabItemWidth) {
        this.mTabItemWidth = tabItemWidth;
    }
}
