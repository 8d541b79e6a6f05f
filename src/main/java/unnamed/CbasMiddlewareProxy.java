/*
 * Routes analytics calls to a shared UserBehaviorDataModel and to the CBAS monitor. Integer event
 * codes map to tracker callbacks, text events go to the monitor and the tracker, and a server map
 * sets the reporting period.
 */
package unnamed;

import android.text.TextUtils;

import com.renratia.managers.CBASMonitorManager;

import java.util.Map;

/**
 * cbas中间件接口调用
 */
public final class CbasMiddlewareProxy {

    /**
     * One static tracker shared by every method here; replacing it redirects all later calls.
     */
    public static UserBehaviorDataModel tracker = new UserBehaviorDataModel();

    public static void trackEvent(int id) {
        // Codes 0 to 7 each trigger one tracker callback; any other code does nothing.
        switch (id) {
            case 0:
                tracker.onAppException();
                break;
            case 1:
                tracker.onExitApp();
                break;
            case 2:
                tracker.onUserNameParseSuccess();
                break;
            case 3:
                tracker.onServerPeriodInvalid();
                break;
            case 4:
                tracker.onUserChecked();
                break;
            case 5:
                tracker.onCommunicationServerDestroy();
                break;
            case 6:
                tracker.onCbasServerConnect();
                break;
            case 7:
                tracker.onCbasServerDisconnect();
                break;
            default:
                break;
        }
    }

    public static void sendEventWithParam(int type, String params) {
        UserBehaviorAnalysis2 client = PushSwitchManager.getUserBehavior();
        // The event is dropped when no behavior client exists or params is empty; otherwise it is
        // saved under the type as text, stamped with server time in seconds.
        if (client != null && !TextUtils.isEmpty(params)) {
            client.saveAction(String.valueOf(type), CbasLogUtils.getServerTimeSeconds(), params);
        }
    }

    public static void logEvent(String params) {
        CBASMonitorManager.getInstance().notifyClientSave(params);
        tracker.saveOperation(params);
    }

    public static void configureInterval(Map<String, String> map) {
        // Defaults to 5 when the map is null or the GPInt value is not all digits; for example
        // {"GPInt":"30"} sets the period to 30.
        int interval = 5;
        final String key = "GPInt";
        if (map != null) {
            final String content = map.get(key);
            if (StringUtils4.isAllDigits(content)) {
                interval = Integer.parseInt(content);
            } else {
                LogUtil.info("AM_CBAS", "CBASMiddlewareProxy setInterval interval is not all is digital");
            }
        } else {
            LogUtil.info("AM_CBAS", "CBASMiddlewareProxy setInterval map is null or do not contains interval");
        }
        // An interval of -1 first fires event code 3, the invalid-period callback, and the period
        // is still set to -1 afterwards.
        if (interval == -1) {
            trackEvent(3);
        }
        setIntervalValue(interval);
    }

    public static void setIntervalValue(int interval) {
        tracker.setPeriod(interval);
    }
}
