/*
 * Lays out a row of table cells with LinearLayout, then re-measures the cells so they fit the
 * parent's measured width according to the column width mode. In the three fitting modes it
 * stretches or evenly splits the leading columns, sizes itself to the cells' total width and
 * tallest height, and reports each cell's width to the listener. In FREE mode it keeps
 * LinearLayout's measurement and only reports widths. Mode, column count and listener take effect
 * at the next measure pass.
 */
package com.zenvivo.android.b2c.libandroid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.zenvivo.android.b2c.libandroid.enums.HXTableColumnMode;

/**
 * 列表单元格布局
 * 用于控制列宽
 */
public class HXTableItemLayout extends LinearLayout {
    /**
     * Number of leading columns the fitting modes target; zero makes average mode a no-op and
     * makes getDeltWidth return zero.
     */
    private int mFirstVisibleColumnNum;
    /**
     * Chooses which branch of onMeasure resizes the children; the setter requests no layout, so a
     * change shows only at the next measure.
     */
    private HXTableColumnMode mColumnWidthMode = HXTableColumnMode.FREE;
    private OnChildWidthChangedListener onChildWidthChangedListener;

    /**
     * Gets one width per child, in child order, after each measure that reaches the notify step.
     */
    public interface OnChildWidthChangedListener {
        /**
         * 在onMeasure中调用，此时已经完成child的meature，可以拿到child的width
         */
        void onChildWidthChanged(int[] widthArray);
    }

    public HXTableItemLayout(Context context) {
        this(context, null);
    }

    public HXTableItemLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HXTableItemLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 获取首屏展示完全的可见列数
     */
    private int getCompleteVisibleColumnNum(int childCount, int parentWidth) {
        // Adds widths from the left and stops at the first child that overflows, so a column
        // ending exactly on the edge still counts; e.g. widths 300,300,300,300 in 1000 px give
        // sums 300,600,900,1200 and a result of 3.
        int width = 0;
        int completeVisibleColumnNum = 0;
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            width += childAt.getMeasuredWidth();
            if (width > parentWidth) {
                break;
            }

            completeVisibleColumnNum++;
        }
        return completeVisibleColumnNum;
    }

    /**
     * 计算差值，请确保 totalWidth 值大于 column 总宽度
     */
    private int getDeltWidth(int totalWidth, int columnNum, int childCount) {
        // Zero columns would divide by zero, so no adjustment is made.
        if (columnNum == 0) {
            return 0;
        }
        int sumWidth = 0;
        for (int i = 0; i < columnNum && i < childCount; i++) {
            View childAt = getChildAt(i);
            sumWidth += childAt.getMeasuredWidth();
        }
        // Integer division drops the remainder; e.g. 1000 px over three 300 px columns gives
        // (1000-900)/3 = 33 each. If the columns already exceed totalWidth the result is negative
        // and they shrink.
        return (totalWidth - sumWidth) / columnNum;
    }

    /**
     * 通知宽度变化
     *
     * @param childCount child总数
     */
    private void notifyWidthChange(int childCount) {
        if (onChildWidthChangedListener == null) {
            return;
        }
        int[] widthArray = new int[childCount];
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            widthArray[i] = childAt.getMeasuredWidth();
        }
        onChildWidthChangedListener.onChildWidthChanged(widthArray);
    }

    private void setChildAverageWidth(int childCount, int totalWidth) {
        // Zero columns would divide by zero; children keep LinearLayout's measurement.
        if (mFirstVisibleColumnNum <= 0) {
            return;
        }
        int averageWidth = totalWidth / mFirstVisibleColumnNum;
        // The remainder goes to the last target column so the target columns exactly fill
        // totalWidth; e.g. 1000 over 3 gives 333, 333, 334.
        int remainWidth = totalWidth - averageWidth * mFirstVisibleColumnNum;
        // Every child is re-measured, including those past the target count, which get
        // averageWidth; heights are pinned to the previous measured height so the row height does
        // not change.
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            childAt.measure(
                    MeasureSpec.makeMeasureSpec(
                            i == mFirstVisibleColumnNum -1
                                    ? averageWidth + remainWidth
                                    : averageWidth,
                            MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(
                            childAt.getMeasuredHeight(),
                            MeasureSpec.EXACTLY)
            );
        }
    }

    private void setChildWidth(int childCount, int deltWidth) {
        // Bounded by the real child count so a configured column number larger than the row cannot
        // index past the last child.
        for (int i = 0; i < childCount && i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            childAt.measure(
                    MeasureSpec.makeMeasureSpec(
                            childAt.getMeasuredWidth() + deltWidth,
                            MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(
                            childAt.getMeasuredHeight(),
                            MeasureSpec.EXACTLY)
            );
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // LinearLayout measures the children first; the branches below read and adjust those
        // measured widths.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The parent's measured width is the space to fill; zero means the parent has no size yet,
        // so LinearLayout's result is kept.
        int parentWidth = ((View) getParent()).getMeasuredWidth();
        if (parentWidth == 0) {
            return;
        }
        int childCount = getChildCount();
        if (childCount == 0) {
            return;
        }
        int deltWidth;
        switch (mColumnWidthMode) {
            case FIRST_VISIBLE_COLUMN_SHOW_COMPLETE_AND_AVERAGE:
                setChildAverageWidth(childCount, parentWidth);
                break;
            case FIRST_VISIBLE_COLUMN_SHOW_COMPLETE:
                // 首屏column能展示完全时，更新宽度
                int completeVisibleColumnNum = getCompleteVisibleColumnNum(childCount, parentWidth);
                deltWidth = getDeltWidth(parentWidth, completeVisibleColumnNum, childCount);
                setChildWidth(completeVisibleColumnNum, deltWidth);
                break;
            case FIRST_VISIBLE_COLUMN_NUM_AND_SHOW_COMPLETE:
                //  首屏column能展示完整时，更新宽度
                deltWidth = getDeltWidth(parentWidth, mFirstVisibleColumnNum, childCount);
                setChildWidth(mFirstVisibleColumnNum, deltWidth);
                break;
            // FREE keeps LinearLayout's own size for this row and only reports the widths.
            case FREE:
                notifyWidthChange(childCount);
                return;
            default:
                // do nothing
                break;
        }

        // The row's size is recomputed from the adjusted children: summed width and tallest child.
        int sumWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            sumWidth += childAt.getMeasuredWidth();
            if (childAt.getMeasuredHeight() > maxHeight) {
                maxHeight = childAt.getMeasuredHeight();
            }
        }
        // When the row has exactly the configured number of columns, its width is capped at the
        // parent's width.
        if (sumWidth > parentWidth && childCount == mFirstVisibleColumnNum) {
            sumWidth = parentWidth;
        }
        setMeasuredDimension(sumWidth, maxHeight);
        notifyWidthChange(childCount);
    }

    /**
     * 设置列宽模式
     */
    public void setColumnWidthMode(HXTableColumnMode mode) {
        this.mColumnWidthMode = mode;
    }

    /**
     * 设置首屏可见Column数量
     */
    public void setFirstVisibleColumnNum(int firstVisibleColumnNum) {
        if (firstVisibleColumnNum < 0) {
            throw new IllegalStateException("mFirstVisibleColumnNum 超限");
        }
        mFirstVisibleColumnNum = firstVisibleColumnNum;
    }

    public void setOnChildWidthChangedListener(
            OnChildWidthChangedListener onChildWidthChangedListener) {
        this.onChildWidthChangedListener = onChildWidthChangedListener;
    }
}
