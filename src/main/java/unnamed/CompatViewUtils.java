/*
 * Wraps two View and MotionEvent calls behind static helpers, each of which only forwards to a
 * platform method.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

/**
 * 兼容不同平台的View的工具类
 */
public class CompatViewUtils {

    public static void postOnAnimationCompat(View view, Runnable runnable){
        postOnAnimation(view,runnable);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static void postOnAnimation(View view, Runnable runnable) {
        view.postOnAnimation(runnable);
    }

    public static int getPointerIndex(int action){
        return extractPointerIndex(action);
    }

    /**
     * The mask and shift take the pointer index out of a combined action, so ACTION_POINTER_UP for
     * the second pointer (0x0106) yields 1.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static int extractPointerIndex(int action) {
        return (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }

}
