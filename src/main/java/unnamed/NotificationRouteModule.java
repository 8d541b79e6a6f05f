/*
 * A route module that, instead of returning a navigation parameter, opens a notification prompt
 * chosen by the style entry. The value "sheet" shows an in-app dialog keyed by from, and "system"
 * starts the permission flow. All of the work happens inside getEQParam, which returns null, and
 * any Exception thrown along the way is logged rather than passed on.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alrivia.business.notification.OpenNotificationDialog;
import com.alrivia.sdk.lhroute.RouteIllegalException;
import com.alrivia.sdk.lhroute.RouteModule;
import com.evtanix.android.stockwarning.view.AlertNotifications;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.middleware.MiddlewareProxy;

import java.util.Map;

public class NotificationRouteModule extends RouteModule {

    public Logger18 logger = Logger18.ofDefault();
    public String tag = "NotificationRouteModule";

    @Override
    public boolean dispatchNativeAction(@NonNull Map<String, String> paramsMap) {
        return false;
    }

    @Override
    public EQGotoParam getEQParam(@NonNull Map<String, String> paramsMap) throws RouteIllegalException {
        try {
            String type = paramsMap.get("style");
            String key = paramsMap.get("from");
            // The dialog is attached to the current page fragment's child fragment manager; a null
            // fragment throws here and ends up in the catch below.
            if ("sheet".equals(type)) {
                Fragment fragment = MiddlewareProxy.getCurrentPageFragment();
                OpenNotificationDialog.Companion.of(key).show(fragment.getChildFragmentManager(), null);
            } else if ("system".equals(type)) {
                AlertNotifications.Companion manager = AlertNotifications.Companion;
                // The permission is requested only when checkPermissionOrOpenSettings returns
                // true, and the callback only logs the result.
                if (manager.checkPermissionOrOpenSettings(MiddlewareProxy.getCurrentActivity())) {
                    PermissionManager.Callback mCallback = new PermissionManager.Callback() {
                        @Override
                        public void onPermissionRequestResult(boolean isGranted, boolean isGotoSettings) {
                            logger.i(tag, "onPermissionRequestResult isGranted:" + isGranted);
                        }
                    };
                    manager.requestNotificationPermission(mCallback);
                }
            } else {
                // Any other style value, including a missing one, only logs an error.
                logger.e(tag,"unkonow type:" + type);
            }
        } catch (Exception e) {
            logger.e(tag,"openNotification failed",e);
        }
        // Returns null on every branch; the dialog or the permission request is the whole effect
        // of this route.
        return null;
    }

    @Override
    public GotoFrameAction getEQAction() {
        return null;
    }

    @Override
    public int getPageId() {
        return 0;
    }

    @Override
    public String getNativeUrl() {
        return "lh://Notification/openNotification";
    }
}
