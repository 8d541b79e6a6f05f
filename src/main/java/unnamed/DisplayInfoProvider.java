/*
 * Reports display facts as strings. The title is the pixel size as width x height (e.g.
 * "1080x2340"), the summary is the density (e.g. "2.75"), and the label is the font scale (e.g.
 * "1.0"). A null context gives an empty string from each method.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayInfoProvider implements AppInfoProvider5 {

    @Override
    public String getTitle(Context context) {
        if (context == null) {
            return "";
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (metrics == null) {
            return "";
        }
        return "" + metrics.widthPixels + "x" + metrics.heightPixels;
    }


    @Override
    public String getSummary(Context context) {
        if (context == null) {
            return "";
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return "" + metrics.density;
    }


    @Override
    public String getLabel(Context context) {
        if (context == null) {
            return "";
        }
        return "" + context.getResources().getConfiguration().fontScale;
    }
}
