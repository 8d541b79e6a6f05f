/*
 * Returns a view's top edge in screen coordinates, taken from getLocationOnScreen.
 */
package unnamed;

import android.view.View;

public class ViewLocationUtils {
    
    public static int getScreenY(@androidx.annotation.NonNull View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }

}
