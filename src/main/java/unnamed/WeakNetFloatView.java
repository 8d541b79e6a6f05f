/*
 * Floating debug panel that shows the current weak-network settings from DownloadConfig. o
 * inflates the layout, g binds the views and the close button, and i sets the starting position. X
 * refreshes the texts and row visibility, then Q resizes the panel to fit. The close button turns
 * the config off and asks DoKitLauncher to remove the panel by its class.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.didichuxing.doraemonkit.kit.core.AbsDoKitView;

public class WeakNetFloatView extends AbsDoKitView {
    @Override
    public void e(Context context) {

    }

    /**
     * All view fields stay null until g binds them from the inflated root.
     */
    public TextView netTypeText;
    public TextView timeText;
    public TextView requestSpeedText;
    public TextView responseSpeedText;
    public LinearLayout timeoutWrap;
    public LinearLayout speedWrap;

    public ImageView closeButton;

    /**
     * Sets both dimensions to wrap content so the panel fits whichever rows are visible. Depending
     * on R(), the frame params go through setLayoutParams or the window params through
     * updateViewLayout; it returns early when G() or the params are null.
     */
    @Override
    public void Q() {
        if (G() == null) {
            return;
        }
        if (R()) {
            FrameLayout.LayoutParams param = J();
            if (param == null) {
                return;
            }
            param.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            G().setLayoutParams(param);
        } else {
            WindowManager.LayoutParams param = N();
            if (param == null) {
                return;
            }
            param.width = WindowManager.LayoutParams.WRAP_CONTENT;
            param.height = WindowManager.LayoutParams.WRAP_CONTENT;
            e.updateViewLayout(G(), param);
        }
    }

    /**
     * netTypeText stays null until g() has bound the views, so an update before that changes
     * nothing. Mode 1 shows only the timeout row and mode 2
     * only the speed row. Any other value, like 0, hides both. Q() runs even after an exception,
     * because the shown rows change the panel size.
     */
    @Override
    public void X() {
        super.X();
        try {
            if (this.netTypeText == null) {
                return;
            }
            switch (DownloadConfig.getInstance().getRetryLimit()) {
                case 0:
                    this.netTypeText.setText(DoKitResources.getString(StringResourceIds4.dk_weaknet_type_off));
                    this.timeoutWrap.setVisibility(View.GONE);
                    this.speedWrap.setVisibility(View.GONE);
                    break;
                case 1:
                    this.netTypeText.setText(DoKitResources.getString(StringResourceIds4.dk_weaknet_type_timeout));
                    // Shows the interval with a unit suffix, e.g. 3000 becomes "3000 ms".
                    this.timeText.setText(DownloadConfig.getInstance().getInterval() + " ms");
                    this.timeoutWrap.setVisibility(View.VISIBLE);
                    this.speedWrap.setVisibility(View.GONE);
                    break;
                case 2:
                    this.netTypeText.setText(DoKitResources.getString(StringResourceIds4.dk_weaknet_type_speed));
                    // The request speed shows getMinInterval and the response speed shows
                    // getMaxInterval, each followed by " KB/S", e.g. 20 becomes "20 KB/S".
                    this.requestSpeedText.setText(DownloadConfig.getInstance().getMinInterval() + " KB/S");
                    this.responseSpeedText.setText(DownloadConfig.getInstance().getMaxInterval() + " KB/S");
                    this.timeoutWrap.setVisibility(View.GONE);
                    this.speedWrap.setVisibility(View.VISIBLE);
                    break;
                default:
                    this.netTypeText.setText(DoKitResources.getString(StringResourceIds4.dk_weaknet_type_off));
                    this.timeoutWrap.setVisibility(View.GONE);
                    this.speedWrap.setVisibility(View.GONE);
                    break;

            }
        } catch (Exception E) {
            E.printStackTrace();
        }
        Q();
    }

    @Override
    public void g(FrameLayout rootView) {
        // Every lookup must find its view; closeButton is used right away, and the other fields
        // are used later by X.
        netTypeText = (TextView) rootView.findViewById(IdRes4.tv_net_type);
        timeText = (TextView) rootView.findViewById(IdRes4.tv_time);
        requestSpeedText = (TextView) rootView.findViewById(IdRes4.tv_request_speed);
        responseSpeedText = (TextView) rootView.findViewById(IdRes4.tv_response_speed);
        timeoutWrap = (LinearLayout) rootView.findViewById(IdRes4.ll_timeout_wrap);
        speedWrap = (LinearLayout) rootView.findViewById(IdRes4.ll_speed_wrap);
        closeButton = (ImageView) rootView.findViewById(IdRes4.iv_close);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The config is turned off before the panel is removed, so closing the panel also
                // stops the setting it displays.
                DownloadConfig.getInstance().setEnabled(false);
                DoKitLauncher.removeFloating3(WeakNetFloatView.class);
            }
        });
    }

    @Override
    public void i(ViewLayoutParams params) {
        // The panel wraps its content and starts 100 px from the left and top edges.
        params.height = params.width = ViewLayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.LEFT | Gravity.TOP;
        params.x = 100;
        params.y = 100;
    }

    @Override
    public View o(Context context, FrameLayout rootView) {
        // attachToRoot is false, so the inflated view is returned without being added to rootView
        // here.
        return LayoutInflater.from(context).inflate(DoKitLayoutIds.dk_float_network, rootView, false);
    }
}
