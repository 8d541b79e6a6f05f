/*
 * A floating panel that shows how far a ruler marker sits from each screen edge. e() caches the
 * screen size, o() inflates the panel, and g() binds the views at once and, after a delay, finds
 * the AlignRulerView and hands this panel to it through o0. Each call to l(x, y) stores the
 * position, works out the distances to the right and bottom edges and redraws the text. The
 * status-bar checkbox redraws the same text with the status bar height added to the vertical
 * position, and it also notifies an optional listener. The close button shuts down the ruler, the
 * controller and this panel together.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.didichuxing.doraemonkit.kit.core.AbsDoKitView;

public class AlignRulerInfoView extends AbsDoKitView implements AlignRulerView.OnMarkerMoveListener {
    public interface OnStatusBarCheckedListener {
        void onChecked(boolean checked);
    }

    public TextView alignHexText;

    public ImageView closeButton;

    public CheckBox statusBarCheckBox;

    /**
     * Last marker position in pixels. Both stay 0 until l() is first called, so toggling the
     * checkbox before that shows zeros.
     */
    public int touchX;
    public int touchY;
    /**
     * Distances from the marker to the right and bottom screen edges, computed in l() from the
     * screen size cached by e().
     */
    public int deltaX;
    public int deltaY;

    public AlignRulerView alignHelper;
    /**
     * Only e() assigns these, so l() keeps using the first values read unless e() runs again.
     */
    public int screenWidth;
    public int screenHeight;

    /**
     * Optional. When it is null, toggling the checkbox only redraws the text.
     */
    public OnStatusBarCheckedListener listener;

    @Override
    public void e(Context context) {
        screenWidth = ScreenUtils2.getScreenWidth();
        screenHeight = ScreenUtils2.getScreenHeight();
    }

    @Override
    public View o(Context context, FrameLayout rootView) {
        // Inflated without a parent, so the layout's own root layout params are not applied; the
        // panel's size and position come from i().
        return LayoutInflater.from(context).inflate(DoKitLayoutIds.dk_float_align_ruler_info, null);
    }

    @Override
    public void g(FrameLayout rootView) {
        // The ruler view is looked up with a delay so that it already exists
        d0(new Runnable() {
            @Override
            public void run() {
                alignHelper = DoKitLauncher.findFloatingView(com.didichuxing.doraemonkit.util.a.b(), AlignRulerView.class);
                // If the ruler is not found, o0 is never called, alignHelper stays null, and T()
                // skips p0.
                if (alignHelper != null) {
                    alignHelper.o0(AlignRulerInfoView.this);
                }
            }
        }, 100);
        // Views are bound right away, before the delayed lookup runs, so the checkbox and close
        // button work even when no ruler is found.
        bindViews();
    }

    public final void bindViews() {
        G().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return c.a(v, event);
            }
        });
        alignHexText = C(IdRes4.align_hex);
        closeButton = C(IdRes4.close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turns the whole tool off in one step: it disables the ruler controller, then
                // removes the ruler view, the info controller and this panel itself.
                AlignRulerController.setEnabled(false);
                DoKitLauncher.removeFloating3(AlignRulerView.class);
                DoKitLauncher.removeFloating3(AlignInfoController.class);
                DoKitLauncher.removeFloating3(AlignRulerInfoView.class);
            }
        });

        statusBarCheckBox = C(IdRes4.cb_status_bar);
        statusBarCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The listener hears the new state before the text is redrawn, and both receive
                // the same checked value.
                if (listener != null) {
                    listener.onChecked(isChecked);
                }
                updateInfoText(isChecked);
            }
        });
    }

    @Override
    public void i(ViewLayoutParams params) {
        params.width = M();
        params.height = -2;
        params.x = 0;
        // The panel sits at the left edge, with y set to the screen height minus dp(150). For
        // example, if dp(150) returns 450 on a 2340 px screen, y is 1890.
        params.y = ScreenUtils2.getScreenHeight() - ScreenUtils2.dp(150);
    }

    @Override
    public void T() {
        super.T();
        // alignHelper is set only after the delayed lookup in g() finds the ruler, so it can still
        // be null here.
        if (alignHelper != null) {
            alignHelper.p0(this);
        }
    }

    @Override
    public void l(int x, int y) {
        touchX = x;
        touchY = y;

        // Example: on a 1080 x 2340 screen, a marker at (300, 500) gives deltaX 780 and deltaY
        // 1840.
        deltaX = screenWidth - x;
        deltaY = screenHeight - y;

        // Uses the current checkbox state, so the status-bar offset stays the same across marker
        // moves and toggles.
        updateInfoText(statusBarCheckBox.isChecked());
    }

    public void setListener(OnStatusBarCheckedListener listener) {
        this.listener = listener;
    }

    public final void updateInfoText(boolean statusBarChecked) {
        // Only the vertical position gets the status bar height added; deltaY keeps its
        // screen-based value. With touchY 500 and a 72 px status bar, the text shows 572 and 1840.
        // Values go into the format in the order x, right distance, y, bottom distance.
        if (statusBarChecked) {
            alignHexText.setText(K().getString(StringResourceIds4.dk_align_info_text, touchX, deltaX, touchY + ScreenUtils2.getStatusBarHeight(), deltaY));
        } else {
            alignHexText.setText(K().getString(StringResourceIds4.dk_align_info_text, touchX, deltaX, touchY, deltaY));
        }
    }
}
