/*
 * Switches the status bar and title bar between VIP and normal colours through MiddlewareProxy. It
 * does nothing when the UI manager or its title bar is absent.
 */
package unnamed;

import com.alrivia.business.R;
import com.evtanix.middleware.MiddlewareProxy;

public class TitleBarHelper {

    public static void applyTitleBarStyle(boolean isVip) {
        if (MiddlewareProxy.getUiManager() == null || MiddlewareProxy.getUiManager().getTitleBar() == null) {
            return;
        }

        MiddlewareProxy.changeStatusBackgroud(MiddlewareProxy.getHexin(), isVip);
        // Passes a colour resource id, not a resolved colour value, to setBGColorRes.
        int backgroundColor = isVip ? R.color.titlebar_vip_bg : R.color.hx_color_foreground_layer1;
        MiddlewareProxy.getUiManager().getTitleBar().setBGColorRes(backgroundColor);
    }

}
