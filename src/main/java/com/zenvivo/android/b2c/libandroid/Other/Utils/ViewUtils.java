package com.zenvivo.android.b2c.libandroid.Other.Utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Geometry helpers for guides.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * The view's bounds in the coordinates of parentView, whichever window positions they have.
     */
    public static Rect getLocationInView(ViewGroup parentView, View view) {
        int[] viewLocation = new int[2];
        int[] parentLocation = new int[2];
        view.getLocationInWindow(viewLocation);
        parentView.getLocationInWindow(parentLocation);
        int left = viewLocation[0] - parentLocation[0];
        int top = viewLocation[1] - parentLocation[1];
        return new Rect(left, top, left + view.getWidth(), top + view.getHeight());
    }
}
