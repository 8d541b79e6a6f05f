/*
 * Full-screen floating view that draws a layout border for the view picked by RouteCheckPresenter.
 * o inflates the layout, and g finds the LayoutBorderView and schedules registering this view as
 * the presenter's listener. onViewsCollected then passes a ViewSnapshot of the selected view, or
 * null, to the border view, and T removes the listener. Both presenter lookups go through
 * DoKitLauncher.findFloatingView and do nothing when it returns null.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didichuxing.doraemonkit.kit.core.AbsDoKitView;
import com.didichuxing.doraemonkit.kit.viewcheck.LayoutBorderView;

import java.util.List;

/**
 * 检视界面
 *
 */
public class ViewCheckFloatView2 extends AbsDoKitView implements RouteCheckPresenter.ViewCheckListener {
    /**
     * Assigned in g before the listener registration is scheduled, which is the only place this
     * class adds itself to the presenter, so onViewsCollected finds it set.
     */
    public LayoutBorderView borderView;

    @Override
    public void T() {
        super.T();
        RouteCheckPresenter dokitActivityLifecycleCallback = DoKitLauncher.findFloatingView(com.didichuxing.doraemonkit.util.a.b(), RouteCheckPresenter.class);
        if (dokitActivityLifecycleCallback == null) {
            return;
        }
        dokitActivityLifecycleCallback.removeListener(this);
    }

    @Override
    public void X() {
        super.X();
        // When J returns non-null params, they are widened to MATCH_PARENT with zero margins
        // before Q runs.
        if (J() != null) {
            FrameLayout.LayoutParams flp = J();
            flp.setMargins(0, 0, 0, 0);
            flp.width = FrameLayout.LayoutParams.MATCH_PARENT;
            flp.height = FrameLayout.LayoutParams.MATCH_PARENT;
            Q();
        }

    }

    @Override
    public void e(Context context) {

    }

    @Override
    public boolean y() {
        return false;
    }

    @Override
    public void i(ViewLayoutParams layoutParams) {
        layoutParams.flags = ViewLayoutParams.FLAG_DEFAULT;
        layoutParams.height = ViewLayoutParams.MATCH_PARENT;
        layoutParams.width = ViewLayoutParams.MATCH_PARENT;
    }

    @Override
    public void onViewsCollected(@Nullable View selectedView, @NonNull List<View> collectedView) {
        if (selectedView == null) {
            // The null is cast so that its parameter type is fixed.
            borderView.showViewLayoutBorder((ViewSnapshot) null);
        } else {
            ViewSnapshot viewSnapshot = new ViewSnapshot(selectedView);
            borderView.showViewLayoutBorder(viewSnapshot);
        }
    }

    @Override
    public View o(Context context, final FrameLayout rootView) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with a null parent, so the rootView argument is unused and the layout root's
        // layout_ attributes are not applied here.
        return inflater.inflate(DoKitLayoutIds.dk_float_view_check_draw, null);
    }

    @Override
    public void g(FrameLayout rootView) {
        borderView = C(IdRes4.rect_view);
        j0(G());
        // 延迟200ms后注册监听
        d0(new Runnable() {
            @Override
            public void run() {
                // The presenter is looked up when the runnable runs, after the delay, not when g
                // is called.
                RouteCheckPresenter dokitActivityLifecycleCallback = DoKitLauncher.findFloatingView(com.didichuxing.doraemonkit.util.a.b(), RouteCheckPresenter.class);
                if (dokitActivityLifecycleCallback == null) {
                    return;
                }
                dokitActivityLifecycleCallback.addListener(ViewCheckFloatView2.this);
            }
        }, 200);
    }

}
