/*
 * Wraps the current activity's window content in a ViewBorderFrameLayout while border display is
 * enabled. enable sets isActive, attaches the wrapper and registers fragment callbacks; disable
 * clears the flag, requests a re-layout of the wrapper, drops it and unregisters the callbacks.
 * borderLayout is the shared state: attachToActivity sets it, and a detached fragment or disable
 * clears it. One instance is reached through getInstance.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;

import com.didichuxing.doraemonkit.kit.core.UniversalActivity;
import com.didichuxing.doraemonkit.kit.layoutborder.ViewBorderFrameLayout;

public class BorderFrameManager {
    public boolean isActive;
    public ViewBorderFrameLayout borderLayout;

    /**
     * Any fragment detach clears the reference to the wrapper, but the wrapper itself stays in the
     * view tree.
     */
    public FragmentLifecycleManager.Callback fragmentCallbacks = new FragmentLifecycleManager.Callback() {
        @Override
        public void onFragmentDetached(Fragment fragment) {
            if (borderLayout != null) {
                borderLayout = null;
            }
        }

        @Override
        public void onFragmentStarted(Fragment fragment) {
        }
    };

    public BorderFrameManager() {
    }

    public static BorderFrameManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        public static BorderFrameManager instance = new BorderFrameManager();

        public static BorderFrameManager getInstance() {
            return instance;
        }
    }

    /**
     * Skips null activities, UniversalActivity instances and windows without a decor view;
     * otherwise it moves each decor child, always taking index 0, into a fresh wrapper, then adds
     * the wrapper as the decor's only child.
     */
    public final void attachToActivity(Activity activity) {
        if (activity != null && !(activity instanceof UniversalActivity)) {
            Window window = activity.getWindow();
            if (window != null) {
                ViewGroup decorView = (ViewGroup) window.getDecorView();
                if (decorView != null) {
                    this.borderLayout = new ViewBorderFrameLayout(decorView.getContext());
                    // move the decor view's children into the border layout, unless one is already there
                    while (decorView.getChildCount() != 0) {
                        View child = decorView.getChildAt(0);
                        // A wrapper already in the decor view is reused and the method returns, so
                        // attaching twice does not nest a second wrapper.
                        if (child instanceof ViewBorderFrameLayout) {
                            this.borderLayout = (ViewBorderFrameLayout) child;
                            return;
                        } else {
                            decorView.removeView(child);
                            this.borderLayout.addView(child);
                        }
                    }
                    decorView.addView(this.borderLayout);
                }
            }
        }
    }

    public void enable() {
        this.isActive = true;
        attachToActivity(com.didichuxing.doraemonkit.util.a.b());
        FragmentLifecycleManager.register(this.fragmentCallbacks);
    }

    public void disable() {
        this.isActive = false;
        ViewBorderFrameLayout viewBorderFrameLayout = this.borderLayout;
        if (viewBorderFrameLayout != null) {
            viewBorderFrameLayout.requestLayout();
        }
        this.borderLayout = null;
        FragmentLifecycleManager.unregister(this.fragmentCallbacks);
    }
}
