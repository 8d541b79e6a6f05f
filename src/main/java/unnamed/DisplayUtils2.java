package unnamed;

import android.content.res.Resources;

/**
 * Display measures that need no Context.
 */
public final class DisplayUtils2 {

    private DisplayUtils2() {
    }

    /**
     * The height of the status bar at the top of the screen, in px; 0 where the system defines none.
     */
    public static int getTopInset() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
