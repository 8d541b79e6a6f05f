/*
 * Draws divider lines between the items of a RecyclerView grid. getItemOffsets reserves a gap of
 * lineWidth to the right of and below each item, and onDraw paints a line centred in each gap.
 * Both use the span count and the adapter's item count to skip the last column and the last row.
 * With a non-grid layout the span count is 1, so every item counts as the last column and only
 * horizontal dividers appear.
 */
package com.zenvivo.android.b2c.libandroid;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A {@link RecyclerView.ItemDecoration} that draws a line between grid items
 */
public class HXItemDecoration extends RecyclerView.ItemDecoration {

    //线条宽度
    private int lineWidth = 1;

    //线条画笔
    private Paint mPaint;

    public HXItemDecoration(int color, int lineWidth) {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(color);
        this.lineWidth = lineWidth;
        mPaint.setStrokeWidth(lineWidth);
    }

    private int paddingLeft = 0;
    private int paddingRight = 0;

    public HXItemDecoration(int color, int lineWidth, int paddingLeft, int paddingRight) {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(color);
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
        this.lineWidth = lineWidth;
        mPaint.setStrokeWidth(lineWidth);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int lineWidth = this.lineWidth;
        int spanCount = getSpanCount(parent);
        int itemPosition = parent.getChildAdapterPosition(view);
        boolean isLastRow = false;
        boolean isLastColum = false;
        int rowNum = getRow(spanCount, parent);
        isLastRow = isBottomPosition(spanCount, itemPosition, rowNum);
        isLastColum = isRightPosition(spanCount, itemPosition);
        // E.g. a span of 3 with 7 items gives 3 rows: positions 2 and 5 get no right gap, and only
        // position 6 gets no bottom gap.
        outRect.right = isLastColum ? 0 : lineWidth;
        outRect.bottom = isLastRow ? 0 : lineWidth;
    }

    /**
     * whether Bottom item
     */
    private boolean isBottomPosition(int column, int position, int rowCount) {
        // Counts as bottom when the position lies past the first (rowCount - 1) full rows, so only
        // items in the final row lose their bottom gap.
        return position + 1 > (rowCount - 1) * column ? true : false;
    }

    /**
     * whether Right item
     */
    private boolean isRightPosition(int column, int position) {
        int i = (position + 1) % column;
        return i == 0 ? true : false;
    }

    /**
     * get row number
     */
    private int getRow(int column, RecyclerView parent) {
        int itemCount = parent.getAdapter().getItemCount();
        // Ceiling division: 7 items in 3 columns give 3 rows.
        return itemCount % column == 0 ? itemCount / column : itemCount / column + 1;
    }

    /**
     * get span count,if parent not gridlayout，returns 1
     */
    private int getSpanCount(RecyclerView parent) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            return ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        } else {
            return 1;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        drawLine(c, parent);
    }

    private void drawLine(Canvas c, RecyclerView parent) {
        int itemCount = parent.getChildCount();
        int spanCount = getSpanCount(parent);
        int rowNum = getRow(spanCount, parent);
        for (int index = 0; index < itemCount; index++) {
            View child = parent.getChildAt(index);
            // The adapter position, not the child index, drives the row and column tests, since
            // only the visible children are iterated.
            int cur = parent.getChildAdapterPosition(child);
            int startX = child.getLeft();
            // Offset by half the width because the stroke is centred on the line and the gap below
            // starts at the child's bottom.
            int startY = child.getBottom() + (lineWidth / 2);
            int endX = child.getRight();
            int endY = child.getBottom() + (lineWidth / 2);
            if (!isBottomPosition(spanCount, cur, rowNum)) {
                c.drawLine(startX, startY, endX, endY, mPaint);
            }
            startX = child.getRight() + (lineWidth / 2);
            startY = child.getTop();
            endX = child.getRight() + (lineWidth / 2);
            // Runs a full lineWidth past the bottom so the vertical line also covers the corner
            // where it meets the horizontal gap.
            endY = child.getBottom() + (lineWidth);
            // Same test as isRightPosition, so the last column gets no vertical line.
            if ((cur + 1) % spanCount != 0) {
                c.drawLine(startX, startY, endX, endY, mPaint);
            }
        }

    }
}
