/*
 * Reserves room after each row in getItemOffsets, then onDraw paints a rectangle size pixels thick
 * into that room: below rows in a vertical list, right of them in a horizontal one. Both methods
 * ask hasDivider, so the reserved space and the painted line always agree. After
 * setShowLastDivider(false), the row at the adapter's last position gets neither the space nor the
 * line.
 */
package com.evtanix.android.weituo.conditionorder.utils.recycleview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A line of one colour after each row of a list, indented by a margin at its start; the line
 * after the last row can be left out.
 */
public class CommonDivider extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int size;
    private final int margin;
    private final Paint paint = new Paint();
    private boolean showLastDivider = true;

    public CommonDivider(int size, int color) {
        this(LinearLayout.VERTICAL, size, color, 0);
    }

    public CommonDivider(int orientation, int size, int color, int margin) {
        this.orientation = orientation;
        this.size = size;
        this.margin = margin;
        paint.setColor(color);
    }

    public void setShowLastDivider(boolean show) {
        showLastDivider = show;
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        if (showLastDivider) {
            return true;
        }
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(child);
        // For example, with 5 items positions 0–3 get a divider and 4 does not; a row whose
        // adapter position is unknown reports -1, which is below the bound, so it keeps its
        // divider.
        return adapter == null || position < adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (!hasDivider(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayout.VERTICAL) {
            // Only the bottom edge (in the other branch, the right edge) is offset, so the line
            // sits after each row and never before the first.
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            if (orientation == LinearLayout.VERTICAL) {
                int top = child.getBottom();
                // The margin indents only the start side; the line still runs to the list's inner
                // right edge and starts at the child's bottom, inside the room getItemOffsets
                // reserved.
                c.drawRect(parent.getPaddingLeft() + margin, top, parent.getWidth() - parent.getPaddingRight(),
                        top + size, paint);
            } else {
                int left = child.getRight();
                c.drawRect(left, parent.getPaddingTop() + margin, left + size,
                        parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
