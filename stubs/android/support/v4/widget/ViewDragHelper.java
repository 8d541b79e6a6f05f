// Stand-in for the old support library's ViewDragHelper (android.support.v4.widget), which the served swipe library
// (com.daimajia.swipe 1.2.0, SwipeLayout) was compiled against; that library cannot be used beside androidx here.
// It keeps only the members the swipe library calls and hands each one on to androidx.customview's ViewDragHelper;
// a Callback is passed to androidx's helper through an adapter that forwards the calls the swipe layout overrides.
package android.support.v4.widget;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class ViewDragHelper {

    private final androidx.customview.widget.ViewDragHelper helper;

    private ViewDragHelper(ViewGroup forParent, Callback cb) {
        // A null Callback is wrapped without complaint and fails only when a callback is first
        // invoked, whereas the support library's ViewDragHelper throws IllegalArgumentException at
        // creation.
        helper = androidx.customview.widget.ViewDragHelper.create(forParent, new CallbackAdapter(cb));
    }

    public static ViewDragHelper create(ViewGroup forParent, Callback cb) {
        return new ViewDragHelper(forParent, cb);
    }

    public float getMinVelocity() {
        return helper.getMinVelocity();
    }

    public boolean smoothSlideViewTo(View child, int finalLeft, int finalTop) {
        return helper.smoothSlideViewTo(child, finalLeft, finalTop);
    }

    public boolean continueSettling(boolean deferCallbacks) {
        return helper.continueSettling(deferCallbacks);
    }

    public void processTouchEvent(MotionEvent ev) {
        helper.processTouchEvent(ev);
    }

    public abstract static class Callback {
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        }

        public void onViewReleased(View releasedChild, float xvel, float yvel) {
        }

        public int getViewHorizontalDragRange(View child) {
            return 0;
        }

        public int getViewVerticalDragRange(View child) {
            return 0;
        }

        public abstract boolean tryCaptureView(View child, int pointerId);

        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return 0;
        }

        public int clampViewPositionVertical(View child, int top, int dy) {
            return 0;
        }
    }

    private static final class CallbackAdapter extends androidx.customview.widget.ViewDragHelper.Callback {
        private final Callback cb;

        CallbackAdapter(Callback cb) {
            this.cb = cb;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            cb.onViewPositionChanged(changedView, left, top, dx, dy);
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            cb.onViewReleased(releasedChild, xvel, yvel);
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return cb.getViewHorizontalDragRange(child);
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return cb.getViewVerticalDragRange(child);
        }

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return cb.tryCaptureView(child, pointerId);
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return cb.clampViewPositionHorizontal(child, left, dx);
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return cb.clampViewPositionVertical(child, top, dy);
        }
    }
}
