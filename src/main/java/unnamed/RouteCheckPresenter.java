/*
 * Shows a floating view and reports which views of the current activity lie under its center.
 * updateTargetPoint computes that point and posts CheckRunnable to a private HandlerThread. The
 * runnable walks the view tree, swaps in the new hit list and hands a delivery to c0 that calls
 * every ViewCheckListener. selectPrevious and selectNext only move the selected index within the
 * last list. e() must run before any of these, because it creates the thread, handler and
 * runnable, and T() undoes that setup.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.didichuxing.doraemonkit.kit.core.AbsDoKitView;

import java.util.ArrayList;
import java.util.List;

public class RouteCheckPresenter extends AbsDoKitView implements FragmentLifecycleManager.Listener {

    /**
     * Shared by the select methods and the background scan, which read and write its views and
     * index under its own lock.
     */
    public CheckRunnable checkRunnable;
    public HandlerThread handlerThread;
    public Handler handler;
    public List<ViewCheckListener> listeners = new ArrayList<>();

    /**
     * Set once in e() from a.b(). While it or its window is null, a scan finds nothing and
     * listeners get a null view with an empty list.
     */
    public Activity activity;


    @Override
    public void T() {
        super.T();
        // Cancels any queued scan, then stops the looper and unregisters, undoing e().
        handler.removeCallbacks(checkRunnable);
        handlerThread.quit();
        FragmentLifecycleManager.unregister(this);
    }

    @Override
    public void e(Context context) {
        String name = "ViewCheckFloatPage";
        handlerThread = new HandlerThread(name);
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        checkRunnable = new CheckRunnable();

        activity = com.didichuxing.doraemonkit.util.a.b();

        FragmentLifecycleManager.register(this);
    }

    @Override
    public void h(int width, int height) {
        super.h(width, height);
        // Each h call recomputes the target point, so a fresh scan follows.
        updateTargetPoint();
    }

    @Override
    public void i(ViewLayoutParams mLayoutParams) {
        // Places the view at the screen center with wrap-content size, e.g. a 1080x1920 screen
        // gives x 540 and y 960.
        mLayoutParams.x = ScreenUtils2.getScreenWidth() / 2;
        mLayoutParams.y = ScreenUtils2.getScreenHeight() / 2;
        mLayoutParams.width = ViewLayoutParams.WRAP_CONTENT;
        mLayoutParams.height = ViewLayoutParams.WRAP_CONTENT;
    }

    public final void notifyListeners(View focusedView, List<View> hierarchy) {
        for (ViewCheckListener l : listeners) {
            l.onViewsCollected(focusedView, hierarchy);
        }
    }

    @Override
    public View o(Context context, FrameLayout rootView) {
        return LayoutInflater.from(context).inflate(DoKitLayoutIds.dk_float_view_check, null);
    }

    public final void updateTargetPoint() {
        // The point is G()'s center, offset by J()'s margins when R() is true or by N() otherwise,
        // plus the status bar height when D() shows that bar. E.g. leftMargin 100 and width 60
        // give x 130, and topMargin 200, height 60 and a visible 72px bar give y 302.
        int x, y;
        if (R()) {
            x = J().leftMargin + G().getWidth() / 2;
            if (DisplayCutoutUtils.isStatusBarVisible(D())) {
                y = J().topMargin + G().getHeight() / 2 + DisplayCutoutUtils.getStatusBarHeight();
            } else {
                y = J().topMargin + G().getHeight() / 2;
            }
        } else {
            x = N().x + G().getWidth() / 2;
            if (DisplayCutoutUtils.isStatusBarVisible(D())) {
                y = N().y + G().getHeight() / 2 + DisplayCutoutUtils.getStatusBarHeight();
            } else {
                y = N().y + G().getHeight() / 2;
            }
        }
        final int fx = x, fy = y;
        // Dropping the queued scan before storing the new coordinates leaves at most one pending
        // scan, using the latest point.
        handler.removeCallbacks(checkRunnable);
        checkRunnable.startX = fx;
        checkRunnable.startY = fy;
        handler.post(checkRunnable);
    }

    public void selectPrevious() {
        // Moves the index up with wraparound, e.g. with 3 views 2 becomes 0. With an empty list
        // the index stays past the end, but findCurrentView still returns null.
        synchronized (checkRunnable) {
            checkRunnable.index++;
            if (checkRunnable.index >= checkRunnable.views.size()) {
                checkRunnable.index -= checkRunnable.views.size();
            }
        }
        checkRunnable.scheduleCollect();
    }

    public void selectNext() {
        // Moves the index down with wraparound, e.g. with 3 views 0 becomes 2, then redelivers
        // from the existing list without rescanning.
        synchronized (checkRunnable) {
            checkRunnable.index--;
            if (checkRunnable.index < 0) {
                checkRunnable.index += checkRunnable.views.size();
            }
        }
        checkRunnable.scheduleCollect();
    }

    public void removeListener(ViewCheckListener listener) {
        listeners.remove(listener);
    }

    public void addListener(ViewCheckListener listener) {
        listeners.add(listener);
        // Starts a scan so the new listener gets a result without waiting for another h call.
        updateTargetPoint();
    }

    // Collects, children first, every view whose window bounds strictly contain (x, y).
    public final void collectViewsAt(List<View> outList, View target, int x, int y) {
        // Null children are skipped. Children are visited from the last index down, so later
        // siblings come first, and each ViewGroup is appended after its matching descendants,
        // which leaves the root last.
        if (target == null) {
            return;
        }
        int[] loc = new int[2];
        target.getLocationInWindow(loc);
        int l = loc[0], t = loc[1];
        int r = l + target.getWidth(), b = t + target.getHeight();
        if (target instanceof ViewGroup) {
            ViewGroup p = (ViewGroup) target;
            int count = p.getChildCount();
            if (count != 0) {
                for (int i = count - 1; i >= 0; --i) {
                    collectViewsAt(outList, p.getChildAt(i), x, y);
                }
            }
            // The strict tests exclude edges: a view at window x 0 with width 100 matches x 1 to
            // 99 only.
            if (l < x && x < r && t < y && y < b) {
                outList.add(target);
            }
        } else {
            if (l < x && x < r && t < y && y < b) {
                outList.add(target);
            }
        }
    }

    @Override
    public void g(FrameLayout root) {

    }

    @Override
    public void k(int w, int h) {

    }

    @Override
    public void onFragmentAttached(Fragment fragment) {

    }

    @Override
    public void onFragmentDetached(Fragment fragment) {

    }

    public interface ViewCheckListener {

        void onViewsCollected(@Nullable View focusedView, @NonNull List<View> hierarchy);

    }

    /**
     * run() executes on the HandlerThread, and findCurrentView, the select methods and run() touch
     * views and index under this object's lock.
     */
    public class CheckRunnable implements Runnable {

        public List<View> views;
        public int startX = 0, startY = 0;
        public int index = 0;

        public final View findCurrentView() {
            synchronized (this) {
                return views.size() == 0 ? null : views.get(index);
            }
        }

        public final void scheduleCollect() {
            // The delivery reads the selected view and the list when c0 runs it, not when it is
            // scheduled.
            c0(new Runnable() {
                @Override
                public void run() {
                    notifyListeners(findCurrentView(), views);
                }
            });
        }

        @Override
        public void run() {
            // Filling a new list and swapping it in under the lock means readers never see a
            // partial scan. The index resets to 0, which is the first and deepest hit.
            List<View> newViews = new ArrayList<>(20);
            if (activity != null && activity.getWindow() != null) {
                // With R() true the walk starts at ScreenUtils2.getRootView(activity), otherwise
                // at the window's decor view.
                if (R()) {
                    View view = ScreenUtils2.getRootView(activity);
                    collectViewsAt(newViews, view, startX, startY);
                } else {
                    collectViewsAt(newViews, activity.getWindow().getDecorView(), startX, startY);
                }
            }
            synchronized (this) {
                index = 0;
                views = newViews;
            }
            scheduleCollect();
        }
    }
}
