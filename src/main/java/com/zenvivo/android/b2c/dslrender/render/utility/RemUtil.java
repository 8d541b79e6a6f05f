/*
 * Converts between pixels and rem, where the full screen width equals BASE_WIDTH rem.
 */
package com.zenvivo.android.b2c.dslrender.render.utility;

import android.content.res.Resources;

public class RemUtil {
    private static final int SCREEN_WIDTH = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static float BASE_WIDTH = 750;

    public RemUtil() {
    }

    public static float px2rem(float px) {
        // With a 1080 px screen the ratio is 1.44, so 144 px gives 100 rem.
        return px / (SCREEN_WIDTH / BASE_WIDTH);
    }

    public static float rem2px(float rem) {
        return rem * (SCREEN_WIDTH / BASE_WIDTH);
    }
}
