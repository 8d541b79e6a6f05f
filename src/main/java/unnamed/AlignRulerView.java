/*
 * A floating marker view that reports its own center to a list of registered OnMarkerMoveListener
 * callbacks. Listeners are added with o0, which at once sends the current center to every
 * listener, and removed with p0. The n0 and n overrides send the center again after their super
 * calls, and T clears the list after its super call. The center is an offset plus half of G()'s
 * width and height, and R() chooses which offset source is used.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.didichuxing.doraemonkit.kit.core.AbsDoKitView;

import java.util.ArrayList;
import java.util.List;

public class AlignRulerView extends AbsDoKitView{
    public List<OnMarkerMoveListener> markers = new ArrayList<>();
    @Override
    public void e(Context context) {

    }

    @Override
    public void g(FrameLayout frameLayout) {

    }

    @Override
    public View o(Context context, FrameLayout frameLayout) {
        // Inflated with a null parent, so the layout parameters declared on the layout's root are
        // not applied here.
        View view = LayoutInflater.from(context).inflate(DoKitLayoutIds.dk_float_align_ruler_marker, null);
        return view;
    }

    @Override
    public void i(ViewLayoutParams layoutParams) {
        layoutParams.width = ViewLayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewLayoutParams.WRAP_CONTENT;
        // Example: on a 1080 by 1920 screen, x becomes 540 and y becomes 960.
        layoutParams.x = ScreenUtils2.getScreenWidth() / 2;
        layoutParams.y = ScreenUtils2.getScreenHeight() / 2;
    }

    @Override
    public boolean g0() {
        return false;
    }


    @Override
    public void n0(String tag, boolean isGravityLeft) {
        super.n0(tag, isGravityLeft);
        for (OnMarkerMoveListener marker : markers) {
            if (R()) {
                // Example: a leftMargin of 100 and a width of 40 give x = 100 + 40 / 2 = 120.
                marker.onMarkerMove(J().leftMargin + G().getWidth() / 2, J().topMargin + G().getHeight() / 2);
            } else {
                marker.onMarkerMove(N().x + G().getWidth() / 2, N().y + G().getHeight() / 2);
            }
        }
    }

    @Override
    public void n(int x, int y, int w, int h) {
        super.n(x, y, w, h);
        for (OnMarkerMoveListener marker : markers) {
            if (R()) {
                marker.onMarkerMove(J().leftMargin + G().getWidth() / 2, J().topMargin + G().getHeight() / 2);
            } else {
                marker.onMarkerMove(N().x + G().getWidth() / 2, N().y + G().getHeight() / 2);
            }
        }
    }

    public void o0(OnMarkerMoveListener moveListener) {
        // The list allows duplicates, so a listener added twice gets two calls per move, and p0
        // removes only one copy. Every listener is notified here, not only the new one.
        markers.add(moveListener);
        for (OnMarkerMoveListener marker : markers) {
            if (R()) {
                marker.onMarkerMove(J().leftMargin + G().getWidth() / 2, J().topMargin + G().getHeight() / 2);
            } else {
                marker.onMarkerMove(N().x + G().getWidth() / 2, N().y + G().getHeight() / 2);
            }
        }
    }

    public void p0(OnMarkerMoveListener moveListener) {
        markers.remove(moveListener);
    }

    @Override
    public void T() {
        super.T();
        q0();
    }

    public final void q0() {
        markers.clear();
    }

    /**
     * Receives the center position of the marker view.
     */
    public interface OnMarkerMoveListener {
        void onMarkerMove(int x, int y);
    }
}
