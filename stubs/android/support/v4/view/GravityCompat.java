// Stand-in for the old support library's GravityCompat (android.support.v4.view), which the served swipe library
// (com.daimajia.swipe 1.2.0, SwipeLayout) was compiled against; that library cannot be used beside androidx here.
// It keeps only the member the swipe library calls and hands it on to androidx.core's GravityCompat.
package android.support.v4.view;

public final class GravityCompat {
    private GravityCompat() {
    }

    public static int getAbsoluteGravity(int gravity, int layoutDirection) {
        return androidx.core.view.GravityCompat.getAbsoluteGravity(gravity, layoutDirection);
    }
}
