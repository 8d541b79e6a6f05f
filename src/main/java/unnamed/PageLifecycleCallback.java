/*
 * Base for page and app lifecycle observers. Subclasses must implement the two resume callbacks;
 * the init, page start, page end and page error hooks do nothing by default.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public abstract class PageLifecycleCallback {
    public void onInit(Context application, int action) {

    }

    public abstract void onActivityResume(Activity activity);

    public void onPageStart(Context application, String pageName) {

    }

    public void onPageEnd(Context application, String pageName) {

    }

    public abstract void onAppResume(Context application);

    public void onPageError(Context application, String pageName) {

    }
}
