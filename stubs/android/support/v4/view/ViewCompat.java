// Stand-in for the old support library's ViewCompat (android.support.v4.view), which the served swipe library
// (com.daimajia.swipe 1.2.0, SwipeLayout) was compiled against; that library cannot be used beside androidx here.
// It keeps only the members the swipe library calls and hands them on to androidx.core's ViewCompat.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {
    private ViewCompat() {
    }

    public static int getLayoutDirection(View view) {
        return androidx.core.view.ViewCompat.getLayoutDirection(view);
    }

    public static void postInvalidateOnAnimation(View view) {
        androidx.core.view.ViewCompat.postInvalidateOnAnimation(view);
    }
}
