/*
 * Divider decoration for the side-slip list: getItemOffsets reserves a gap after every row, the
 * last one included, and onDraw paints the drawable into that gap. Each line is inset from both
 * sides by the divider side offset. Both methods pick their branch from the orientation given at
 * construction.
 */
package com.zenvivo.b2c.android.common_sideslipview.sideslipview.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row divider of the side-slip list: the drawable is drawn after every row, inset from both sides
 * by the divider side offset. A vertical list gets horizontal lines of the drawable's height, a
 * horizontal list vertical lines of its width.
 */
public class SideSlipViewDivider extends RecyclerView.ItemDecoration {

    @NonNull
    private final Drawable mDivider;
    /**
     * Compared only with LinearLayoutManager.VERTICAL; any other value takes the horizontal
     * branch.
     */
    private final int mOrientation;
    /**
     * Starts at 0; a new value is only used the next time the list is drawn.
     */
    private int mDividerSideOffset;

    public SideSlipViewDivider(@NonNull Drawable divider, int orientation) {
        this.mDivider = divider;
        this.mOrientation = orientation;
    }

    public void setDividerSideOffset(int dividerSideOffset) {
        this.mDividerSideOffset = dividerSideOffset;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            // Reserves the drawable's height under each row, or its width to the right of each row
            // in a horizontal list.
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // ItemDecoration.onDraw paints beneath the rows, so each line lands in the gap that
        // getItemOffsets reserved.
        final int childCount = parent.getChildCount();
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            // Inset from the padding by the side offset, e.g. width 1080, no padding and offset 48
            // give a line from 48 to 1032.
            final int left = parent.getPaddingLeft() + mDividerSideOffset;
            final int right = parent.getWidth() - parent.getPaddingRight() - mDividerSideOffset;
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                // The row's translation is added so the line follows a row while it slides;
                // Math.round turns the float translation into whole pixels.
                final int top = child.getBottom() + Math.round(child.getTranslationY());
                mDivider.setBounds(left, top, right, top + mDivider.getIntrinsicHeight());
                mDivider.draw(canvas);
            }
        } else {
            // Same inset as the vertical case, applied top and bottom.
            final int top = parent.getPaddingTop() + mDividerSideOffset;
            final int bottom = parent.getHeight() - parent.getPaddingBottom() - mDividerSideOffset;
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                // Follows a row's horizontal translation, as the vertical case follows
                // translationY.
                final int left = child.getRight() + Math.round(child.getTranslationX());
                mDivider.setBounds(left, top, left + mDivider.getIntrinsicWidth(), bottom);
                mDivider.draw(canvas);
            }
        }
    }
}
