/*
 * Scroller for Android 4.0 and later that answers computeScrollOffset by advancing the inherited
 * scroller field.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class ScrollerWrapper extends BaseScroller {
    public ScrollerWrapper(Context context) {
        super(context);
    }

    @Override
    public boolean computeScrollOffset() {
        return scroller.computeScrollOffset();
    }
}
