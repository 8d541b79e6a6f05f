/*
 * Item decoration for a horizontal list that gives the two outer edges the full space and every
 * inner side half of it, so gaps between items match the edges.
 */
package com.ellevik.stockscreener.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 让横向列表均匀分布
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public int space;

    public SpaceItemDecoration(int space){
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Zero or negative space leaves the default zero offsets.
        if (space <= 0){
            super.getItemOffsets(outRect, view, parent, state);
            return;
        }

        int pos = parent.getChildLayoutPosition(view);
        int num = parent.getChildCount();
        if (parent.getAdapter() != null){
            num = parent.getAdapter().getItemCount();
        }
        // Example: space 20 gives the first item 20 left and 10 right, middle items 10 and 10, the
        // last 10 and 20. Odd space rounds down: 15 leaves inner gaps of 7 + 7 = 14. A single item
        // takes the first branch, so its right side gets half.
        int modSpace = space / 2;
        if (pos == 0) {
            outRect.left = space;
            outRect.right = modSpace;
        } else if (pos == num - 1) {
            outRect.left = modSpace;
            outRect.right = space;
        } else {
            outRect.left = modSpace;
            outRect.right = modSpace;
        }
    }

}
