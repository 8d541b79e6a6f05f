/*
 * Callbacks for a plug-in view: initialization, creation inside a FrameLayout parent, attachment
 * and layout events.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public interface ViewFactory2 {

    void onInit(Context context);

    void onAttach(FrameLayout parent);

    void onEvent(ViewLayoutParams event);

    View createView(Context context, FrameLayout parent);
}
