/*
 * Vertical layout that arranges views from a WaterFallAdapter into rows of horizontal
 * LinearLayouts, with optional limits on columns per row and on rows. Rows are built once, on the
 * first onLayout while laidOut is false; notifyDataSetChanged removes them and clears the flag so
 * the next layout rebuilds. Spacing comes from LayoutParams created in init and adjusted by the
 * setters, so spacing and limit changes reach only rows built afterwards. highlightItems sets
 * backgrounds on the views collected during the last build.
 */
package com.ellevik.stockscreener.view;

import unnamed.DensityUtil;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class WaterFallView extends LinearLayout {

    /**
     * item绘制完成
     */
    public boolean laidOut = false;

    public int horizontalSpace = 0;//水平间距
    public int verticalSpace = 0;//垂直间距
    /**
     * For both limits, zero or a negative value means no limit.
     */
    public int limitedLine = 0;//限制行数
    public int limitedColumn = 0;//限制列数

    /**
     * 15 dp in pixels, the outer margin of row start and end items.
     */
    public int mMargin;

    public LayoutParams defaultParams;//默认的布局参数
    public LayoutParams rowParams;
    public LayoutParams startItemParams;
    public LayoutParams middleItemParams;
    public LayoutParams endItemParams;

    public WaterFallAdapter adapter;
    /**
     * Every adapter view in position order, including those the row limit leaves out, so indices
     * match adapter positions.
     */
    public List<View> itemViews = new ArrayList<>();

    /**
     * Supplies the item count and each position's view; getChildView is called once per position
     * per build.
     */
    public abstract static class WaterFallAdapter {
        public abstract int getChildCount();

        public abstract View getChildView(int position);
    }

    public WaterFallView(Context context) {
        super(context);
        init(context);
    }

    public WaterFallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private LinearLayout getLinearLayout() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(HORIZONTAL);
        return layout;
    }

    public final void layoutItems() {
        if (adapter == null) {
            return;
        }
        // Set before any view is added, so the layout passes those additions request do not
        // rebuild the rows.
        laidOut = true;
        int count = adapter.getChildCount();
        itemViews.clear();
        LinearLayout rowLayout = null; //当前行布局
        int columnCount = 0; //当前行的列数
        int rowCount = 0; //当前的行数
        // Example with limitedColumn 3, limitedLine 2 and 8 items: items 0, 1, 2 form row one as
        // start, middle, end; item 3 opens row two; 4 and 5 finish it; 6 and 7 find both limits
        // reached and join no row.
        for (int i = 0; i < count; i++) {
            View child = adapter.getChildView(i);
            itemViews.add(child);
            if (child.getLayoutParams() == null) {
                //标签布局参数
                child.setLayoutParams(defaultParams);
            }
            measureChild(child, getMeasuredWidthAndState(), getMeasuredHeightAndState());
            if (i == 0) {
                //每行的初始Item
                rowLayout = getLinearLayout();
                // The first row is added without rowParams, so verticalSpace applies only above
                // later rows.
                addView(rowLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                rowLayout.addView(child, startItemParams);
                columnCount = 1;
                rowCount++;
            }else if(isColumnLimitReached(columnCount)){//超过限制列数，需新开一行
                if(!isLineLimitReached(rowCount)){//行数未超过限制
                    rowLayout = getLinearLayout();
                    addView(rowLayout, rowParams);
                    rowLayout.addView(child, startItemParams);
                    columnCount = 1;
                    rowCount++;
                }
            }else {
                //行内其他Item
                columnCount++;
                // An item that fills the row or is the last overall gets endItemParams; with no
                // column limit every item lands in one row.
                if(isColumnLimitReached(columnCount) || i == count-1){
                    //超过列数限制或最后一个Item
                    rowLayout.addView(child, endItemParams);
                }else{
                    rowLayout.addView(child, middleItemParams);
                }
            }
        }
    }

    //判断是否超过行数限制
    public final boolean isLineLimitReached(int lineCount){
        // True once lineCount reaches a positive limit.
        if(limitedLine > 0 && lineCount >= limitedLine){
            return true;
        }else{
            return false;
        }
    }
    //判断是否超过列数限制
    public final boolean isColumnLimitReached(int columnCount){
        if(limitedColumn > 0 && columnCount >= limitedColumn ){
            return true;
        }else{
            return false;
        }
    }

    //get
    public int getHorizontalSpace() {
        return horizontalSpace;
    }
    public int getLimitedColumn() {
        return limitedColumn;
    }
    public int getLimitedLine() {
        return limitedLine;
    }
    public int getVerticalSpace() {
        return verticalSpace;
    }

    public final void init(Context context) {
        setOrientation(VERTICAL);

        mMargin = DensityUtil.dp2px(context, 15.0F);
        //item布局的参数
        middleItemParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1);
        // Like the other item params, weight 1 and full row height, so items in a row share the
        // leftover width.
        endItemParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1);
        // End items get mMargin on both sides, start items only on the left; middle items get a
        // margin only through setHorizontalSpace.
        endItemParams.rightMargin = endItemParams.leftMargin = mMargin;//长度15间隙
        //每行第一个Item的参数
        startItemParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1);
        startItemParams.leftMargin = mMargin;//长度15间隙
        //行布局的参数
        rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        defaultParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    public void notifyDataSetChanged() {
        // Removing the rows and clearing the flag makes the next onLayout rebuild everything from
        // the adapter.
        removeAllViews();
        laidOut = false;
        requestLayout();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if (!laidOut) {
            layoutItems();
        }
    }

    //set
    public void setHorizontalSpace(int horizontalSpace) {
        this.horizontalSpace = horizontalSpace;
        // Only middle items take this as their left margin.
        middleItemParams.leftMargin = horizontalSpace;
    }
    public void setLimitedColumn(int limitedColumn) {
        this.limitedColumn = limitedColumn;
    }
    public void setLimitedLine(int limitedLine) {
        this.limitedLine = limitedLine;
    }
    public void setVerticalSpace(int verticalSpace) {
        this.verticalSpace = verticalSpace;
        // Applied as the top margin of every row after the first.
        rowParams.topMargin = verticalSpace;
    }
    public void setWaterFallAdapter(WaterFallAdapter adapter) {
        // Does not build anything itself; rows appear on the next layout while laidOut is false,
        // and after a build notifyDataSetChanged is needed.
        this.adapter = adapter;
    }

    /**
     * 为指定位置的两个item设置高亮背景
     * @param topN 使用第一种背景的item位置
     * @param bottomN 使用第二种背景的item位置
     */
    public void highlightItems(int topN, int bottomN){
        // Positions index itemViews, so an item the row limit left out can still receive a
        // background though it is not shown; out-of-range positions are ignored.
        if(itemViews.size() == 0){
            return;
        }
        if (topN >= 0 && topN < itemViews.size()){
            itemViews.get(topN).setBackground(getContext().getResources().getDrawable(2131230882));
        }
        if (bottomN >= 0 && bottomN < itemViews.size()) {
            itemViews.get(bottomN).setBackground(getContext().getResources().getDrawable(2131230883));
        }
    }
}
