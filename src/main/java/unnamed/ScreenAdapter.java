/*
 * Scales a length from a 750-unit-wide design to the screen width read at class load; on a
 * 1080-pixel screen, 100 becomes 144.
 */
package unnamed;

import android.content.res.Resources;

public class ScreenAdapter {

    public static float designWidth = 750f;
    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

    public static float designToScreen(float px) {
        float scale = screenWidth / designWidth;
        return px * scale;
    }
}
