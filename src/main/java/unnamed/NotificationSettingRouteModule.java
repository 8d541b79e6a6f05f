/*
 * Route module that opens the notification settings dialog over the current page for the native
 * URL it reports. It supplies no page id, event action or parameters. handleRoute does the work by
 * showing the dialog fragment in the current page fragment's child fragment manager.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alrivia.business.notification.SettingDialogFragment;
import com.alrivia.sdk.lhroute.RouteIllegalException;
import com.alrivia.sdk.lhroute.RouteModule;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.middleware.MiddlewareProxy;

import java.util.Map;
import java.util.Objects;

/**
 * 打开通知设置弹窗的路由模块
 */

public class NotificationSettingRouteModule extends RouteModule {
    @NonNull
    public static Logger18 getLogger() {
        return Logger18.ofDefault();
    }

    @Override
    public int getPageId() {
        return 0;
    }

    @Override
    public boolean dispatchNativeAction(@NonNull Map<String, String> map) {
        return false;
    }

    @Override
    public GotoFrameAction getEQAction() {
        return null;
    }

    @Override
    public EQGotoParam getEQParam(@NonNull Map<String, String> map) throws RouteIllegalException {
        return null;
    }

    @Override
    public String getNativeUrl() {
        return "lh://Notification/openNotificationFrequency";
    }

    @Override
    public boolean handleRoute(@NonNull String eqGotoStr, @NonNull Map<String, String> extras) {
        try {
            getLogger().i("NotificationSettingRouteModule", "Handle route: " + eqGotoStr);
            // If there is no current page fragment, requireNonNull throws. The catch logs the
            // exception and passes the route to the base RouteModule handling instead of reporting
            // success.
            Fragment currentFragment = MiddlewareProxy.getCurrentPageFragment();
            new SettingDialogFragment().show(Objects.requireNonNull(currentFragment).getChildFragmentManager(), null);
            return true;
        } catch (Exception e) {
            getLogger().w("NotificationSettingRouteModule", e);
            return super.handleRoute(eqGotoStr, extras);
        }
    }
}
