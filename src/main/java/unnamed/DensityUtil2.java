/*
 * Converts a dp value to pixels, passing the current top activity to ThemeResourceManager as the
 * context.
 */
package unnamed;

public class DensityUtil2 {

    public static int toPixels(int dp) {
        return ThemeResourceManager.dipToPixels(AppContext.getTopActivity(), dp);
    }
}
