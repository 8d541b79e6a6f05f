package com.welvevik.train.im.fragment.shortcut;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.DimenRes5;

public class ShortcutDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // NO_POSITION (-1), seen while a view is being removed, falls into the else branch.
        int childPosition = parent.getChildAdapterPosition(view);
        // Only the first item gets a left inset; every item gets the same right gap.
        if (childPosition == 0) {
            outRect.set(
                    view.getResources().getDimensionPixelSize(DimenRes5.tg_def_360dp_of_12),
                    0,
                    view.getResources().getDimensionPixelSize(DimenRes5.tg_def_360dp_of_8), 0);
        } else {
            outRect.set(0, 0, view.getResources().getDimensionPixelSize(DimenRes5.tg_def_360dp_of_8), 0);
        }
    }
}
