/*
 * Contract for supplying a title, summary and label, each resolved with a Context.
 */
package unnamed;

import android.content.Context;

public interface AppInfoProvider5 {
    String getTitle(Context context);

    String getSummary(Context context);


    String getLabel(Context context);
}
