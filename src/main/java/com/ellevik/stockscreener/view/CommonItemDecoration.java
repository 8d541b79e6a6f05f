/*
 * Item decoration that gives every RecyclerView item the same pixel inset on all four sides.
 */
package com.ellevik.stockscreener.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 公共的decoration类，用于给item设置统一的间隔
 */
public class CommonItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    public CommonItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Insets of neighbouring items add up, so spacing 8 leaves 16 px between items but 8 px at
        // the list edges.
        outRect.top = spacing;
        outRect.bottom = spacing;
        outRect.left = spacing;
        outRect.right = spacing;
    }
}
