/*
 * Static helpers: offset calls skip a null view or zero offset, while the scroll check and
 * animation-timed invalidate pass straight through without null checks.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;

public class ViewUtils4 {

    public static boolean canScrollList(AbsListView view, int direction) {
        return view.canScrollList(direction);
    }

    public static void offsetHorizontal(View v, int leftOffset) {
        if (v != null && leftOffset != 0) {
            v.offsetLeftAndRight(leftOffset);
        }
    }

    public static void offsetVertical(View v, int topOffset) {
        if (v != null && topOffset != 0) {
            v.offsetTopAndBottom(topOffset);
        }
    }

    public static void postInvalidate(View v) {
        v.postInvalidateOnAnimation();
    }

}
