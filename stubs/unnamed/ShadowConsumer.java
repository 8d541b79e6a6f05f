// Stand-in for SmartSwipe's shadow consumer (the library is not served), written from its caller
// ChartSettingResolver: shows its own wrapped view as a panel at the right edge of the host
// wrapper, over a scrim of shadowColor that closes the panel when tapped; shadowWidth is the
// panel's elevation.
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.billy.android.swipe.SmartSwipeWrapper;

public class ShadowConsumer extends SwipeConsumer {
    private SmartSwipeWrapper panel;

    private View scrim;

    private int shadowColor = 0x80000000;

    private int shadowWidth;

    /** The wrapped view shown as the panel. */
    public void setSwipeWrapper(SmartSwipeWrapper panel) {
        this.panel = panel;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public int getShadowWidth() {
        return shadowWidth;
    }

    public void setShadowWidth(int shadowWidth) {
        this.shadowWidth = shadowWidth;
    }

    @Override
    protected void showPanel() {
        if (panel == null) {
            return;
        }
        scrim = new View(mWrapper.getContext());
        scrim.setBackgroundColor(shadowColor);
        scrim.setOnClickListener(v -> close());
        mWrapper.addView(scrim, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ViewGroup.LayoutParams given = panel.getLayoutParams();
        int width = given != null ? given.width : ViewGroup.LayoutParams.WRAP_CONTENT;
        if (panel.getParent() instanceof ViewGroup) {
            ((ViewGroup) panel.getParent()).removeView(panel);
        }
        panel.setElevation(shadowWidth);
        mWrapper.addView(panel, new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
    }

    @Override
    protected void hidePanel() {
        if (mWrapper == null) {
            return;
        }
        if (scrim != null) {
            mWrapper.removeView(scrim);
            scrim = null;
        }
        if (panel != null) {
            mWrapper.removeView(panel);
        }
    }
}
