/*
 * Draws a horizontal divider under each RecyclerView item except the adapter's last one, and
 * reserves matching space below it. getItemOffsets adds mLineHeight under each item that is not
 * last. onDraw then strokes a line of that width inside the gap, inset by the left and right
 * padding, in mColor. The setters change fields that are read on the next offset or draw pass.
 */
package com.zenvivo.android.b2c.libandroid.view.content;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自定义分割线
 */
public class HXTableItemDecoration extends RecyclerView.ItemDecoration {

    private Paint mPaint;
    /**
     * These defaults apply when a constructor omits the matching argument; paddings default to 0.
     */
    private int mLineHeight = 2;
    private int mColor = Color.parseColor("#eeeeee");
    private int mPaddingLeft;
    private int mPaddingRight;

    public HXTableItemDecoration(int lineHeight, int paddingLeft, int paddingRight, int color) {
        mLineHeight = lineHeight;
        mPaddingLeft = paddingLeft;
        mPaddingRight = paddingRight;
        mColor = color;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    public HXTableItemDecoration(int lineHeight, int color) {
        mLineHeight = lineHeight;
        mColor = color;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    public HXTableItemDecoration(int lineHeight) {
        mLineHeight = lineHeight;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    public HXTableItemDecoration() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    /**
     * 绘制表格分割线
     */
    private void drawLine(Canvas c, RecyclerView parent) {
        mPaint.setColor(mColor);
        mPaint.setStrokeWidth(mLineHeight);
        int childCount = parent.getChildCount();
        // Needs an attached adapter; its item count is what marks the last row to skip.
        int totalItemCount = parent.getAdapter().getItemCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            final int childPosition = parent.getChildAdapterPosition(child);
            int left = child.getLeft() + mPaddingLeft;
            int right = child.getRight() - mPaddingRight;
            // The stroke is centred on y, so with width h a line at bottom + h/2 fills the gap
            // reserved by getItemOffsets; for h = 2 it is drawn at bottom + 1 and covers bottom to
            // bottom + 2.
            int top = child.getBottom() + mLineHeight / 2;
            int bottom = child.getBottom() + mLineHeight / 2;

            // 最后一行不绘制分割线
            if (!isBottomPosition(childPosition, totalItemCount)) {
                c.drawLine(left, top, right, bottom, mPaint);
            }
        }
    }

    private boolean isBottomPosition(int childPosition, int totalItemCount) {
        // Example with 10 items: position 9 is the last one, since 9 + 1 >= 10.
        if (childPosition + 1 >= totalItemCount) {
            return true;
        }
        return false;
    }

    private int getRow(RecyclerView parent) {
        return parent.getAdapter().getItemCount();
    }

    /**
     * The bottom offset equals the stroke width, so the line drawn in onDraw sits in this gap
     * instead of over the next item; the last item gets no gap.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childPosition = parent.getChildAdapterPosition(view);
        int totalItemCount = getRow(parent);
        // 右侧边不用绘制分割线
        outRect.right = 0;
        // 当前项位于最后一行时不绘制分割线，把该位置底部偏移置为0
        outRect.bottom = isBottomPosition(childPosition, totalItemCount) ? 0 : mLineHeight;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent,
                       @NonNull RecyclerView.State state) {
        // onDraw paints beneath the item views, so any item that overlaps the gap hides the line.
        drawLine(c, parent);
    }

    public void setLineHeight(int lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public void setPaddingLeftAndRight(int paddingLeft, int paddingRight) {
        mPaddingLeft = paddingLeft;
        mPaddingRight = paddingRight;
    }
}
