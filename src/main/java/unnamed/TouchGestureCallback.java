/*
 * Touch handler contract: consume events, report interception, accept an ImageOptions listener.
 */
package unnamed;

import android.view.MotionEvent;

public interface TouchGestureCallback {
    boolean onTouchEvent(MotionEvent event);

    boolean isIntercepted();

    void setListener(ImageOptions listener);
}
