/*
 * Decoration that puts the same space above and below every item, so neighbours are twice the
 * space apart and the list ends get it once.
 */
package com.ellevik.stockscreener.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 纵向分隔的修饰
 */
public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {
    //item之间的间隔
    public int space;

    public VerticalSpaceItemDecoration(int space){
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = outRect.top = space;
    }
}
