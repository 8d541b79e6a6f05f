/*
 * Supports right-to-left layout: isRTL reads the layout direction of the context's current
 * configuration and gives false for a null context, and toRTLRect swaps a rectangle's left and
 * right edges in place.
 */
package com.zenvivo.android.b2c.dslrender.render.utility;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

public class RTLUtil {
    public static boolean isRTL(Context context) {
        if (context == null) {
            return false;
        }
        Configuration cfg = context.getResources().getConfiguration();
        int dir = cfg.getLayoutDirection();
        return dir == View.LAYOUT_DIRECTION_RTL;
    }

    public static void toRTLRect(Rect rect) {
        // For example left 10 and right 50 become left 50 and right 10, so the width turns
        // negative.
        int temp = rect.left;
        rect.left = rect.right;
        rect.right = temp;
    }

    public static void toRTLRect(RectF rect) {
        float temp = rect.left;
        rect.left = rect.right;
        rect.right = temp;
    }
}
