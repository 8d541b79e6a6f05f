/*
 * Reacts to pushed event lists and to app foreground and background changes by managing the
 * delayed-quote server connection. handleEvents parses a JSON object whose events array holds
 * entries keyed by eventID. Timestamp events go to a TimeStampReporter, and switch events, after a
 * user check, turn keep-alive on and hand the event to a DelayServerSwitcher. resetServer reloads
 * the server configuration and drops the current session. The lifecycle callbacks share a
 * main-thread Handler and timing fields: going to background arms a 30-second timer that reports
 * the online duration and disconnects, and coming back cancels it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alrivia.business.common.interfaces.AppStateCallback;
import com.galvotro.alrivia.GalvoTroManager;
import com.evtanix.plat.android.CommunicationService;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;
import com.zenvivo.event_capture_api.event.Action;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @need 延时主站切换管理
 */
public class QuoteAuthManager implements AppStateCallback {

    /**
     * Created on first use; getInstance is synchronized, so concurrent first calls still get a
     * single object.
     */
    public static QuoteAuthManager instance;

    public static synchronized QuoteAuthManager getInstance() {
        if (instance == null) {
            instance = new QuoteAuthManager();
        }
        return instance;
    }

    /**
     * Bound to the main looper, so the background timeout runs on the main thread;
     * removeCallbacksAndMessages(null) clears everything posted to it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Both durations stay -1 until first measured.
     */
    public long onlineDuration = -1;
    public long backgroundDuration = -1;

    public long backgroundStartTime = -1;

    public static String eventsKey = "events";
    public static String eventIdKey = "eventID";
    public static String eventDataKey = "eventData";
    public static String timeStampEventId = "00000002";
    public static String switchEventId = "00000009";


    /**
     * Expects a shape like {"events":[{"eventID":"00000009", ...}]}. A missing or empty array
     * returns without action, entries that are not objects are skipped, and malformed JSON is only
     * printed.
     */
    public void handleEvents(String eventJson) {
        if (TextUtils.isEmpty(eventJson)) {
            return;
        }
        try {
            JSONObject switchObj = new JSONObject(eventJson);
            JSONArray events = switchObj.optJSONArray(eventsKey);
            if (events == null || events.length() == 0) {
                return;
            }
            for (int i = 0; i < events.length(); i++) {
                JSONObject event = events.optJSONObject(i);
                if (event != null) {
                    String eventId = event.optString(eventIdKey);
                    handleEvent(eventId, event);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The two ids are checked one after the other, so an event with any other id does nothing.
     */
    public final void handleEvent(String eventId, JSONObject event) {
        if (TextUtils.equals(eventId, timeStampEventId)) {
            TimeStampReporter timeStampReporter = new TimeStampReporter();
            timeStampReporter.reportTimeStamp(event);
        }
        if (TextUtils.equals(eventId, switchEventId)) {
            //userid比对 uid不同 拒绝切换
            if (!isSameUser()) {
                // A mismatch logs both user ids and reports error 10005 without switching.
                String logDesc = " userId illegal. thsUserid=" + UserInfoAccessor.INSTANCE.getUserId()
                        + "; aUserid=" + GalvoTroManager.getInstance().getUserId();
                AppLogger.log("QuoteAuth", logDesc);
                ELKUtils.sendErrorElk(10005, "切换延时主站异常 userid不匹配", ELKEnum.ELKBusinessType.AUTH, logDesc);
                return;
            }

            String logDesc = "切换延时主站 :" + event.toString();
            AppLogger.log("QuoteAuth", logDesc);
            ELKUtils.sendInfoElk(10005, logDesc, ELKEnum.ELKBusinessType.AUTH);

            CommunicationService communicationService = CommunicationService.getInstance();
            if (communicationService != null) {
                // Keep-alive is turned on here before the switch; resetServer is the path that
                // turns it off again.
                communicationService.setKeepAlive(true);
            }
            DelayServerSwitcher delayServerSwitcher = new DelayServerSwitcher();

            // A fresh switcher is filled from the event first and only then told to dispatch.
            delayServerSwitcher.parseSwitchData(event);
            delayServerSwitcher.switchToDispatch();
        }
    }

    /**
     * Returns true when not logged in or when the GalvoTroManager id is empty, so only a differing
     * non-empty id blocks a switch; for example "a" there and "b" from UserInfoAccessor gives
     * false.
     */
    public final boolean isSameUser() {
        String alriviaUserid = GalvoTroManager.getInstance().getUserId();
        String thsUserid = UserInfoAccessor.INSTANCE.getUserId();
        if (!GalvoTroManager.getInstance().isLogin() || TextUtils.isEmpty(alriviaUserid)) {
            return true;
        } else {
            return TextUtils.equals(alriviaUserid, thsUserid);
        }
    }

    /**
     * 切主站
     *
     * @param info 日志打点
     */
    public void resetServer(String info) {
        Log.d("QuoteAuth", "resetServer from:" + info);
        ELKUtils.sendInfoElk(10005, "resetServer from:" + info, ELKEnum.ELKBusinessType.HQ);
        // The counter reset and both config reloads all run before the session is reset.
        LoginManager2.getInstance().resetCount();
        QuoteServerManager.getInstance().loadServerConfig();
        ServerManager2.getInstance().loadConfig2();
        //停止keepalive
        CommunicationService communicationService = CommunicationService.getInstance();
        if (communicationService != null) {
            communicationService.setKeepAlive(false);
        }
        //关掉当前链接 切主站
        try {
            // The instance is fetched again, and any exception from resetSession is logged rather
            // than thrown.
            CommunicationService service = CommunicationService.getInstance();
            if (service != null) {
                service.resetSession();
            }
        } catch (Exception e) {
            Logger18.ofDefault().e(ELKEnum.ELKBusinessType.HQ.toString(), "resetServer error", e);
        }
    }

    @Override
    public void onAppOnForeground() {
        // Cancels the pending background timeout, so coming back within 30 seconds keeps the
        // connection.
        handler.removeCallbacksAndMessages(null);
        backgroundDuration = System.currentTimeMillis() - backgroundStartTime;
        AppLogger.log("AM_NET", "app onBackground Duration = " + backgroundDuration);
    }

    @Override
    public void onAppOnBackground() {
        backgroundStartTime = System.currentTimeMillis();
        // Earlier timers are cleared first so only one is pending; going to background, returning
        // after 10 s and leaving again fires 30 s after the second departure.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> onBackgroundTimeout(), 30000);
    }

    private void onBackgroundTimeout() {
        CommunicationService communicationService = CommunicationService.getInstance();
        if (communicationService != null) {
            // Measured from the service's last activity and reported before disconnecting; the
            // builder lambda reads this field, not a copy.
            onlineDuration = System.currentTimeMillis() - communicationService.getLastActiveTime();
            CbasReporter4.Companion.getInstance().uploadEventWithBuilder("mob_appOpen_station_online", Action.SHOW, () -> buildDurationParams());
            communicationService.disconnect();
            String logDesc = "应用退到后台超过30秒 断开连接  Duration = " + onlineDuration;
            ELKUtils.sendInfoElk(20001, logDesc, ELKEnum.ELKBusinessType.CONNECT);
            Logger10.info("AM_CONNECT", logDesc);
        }
    }

    /**
     * Wraps onlineDuration in a one-entry map under timeDuration for the upload.
     */
    private Map buildDurationParams() {
        Map params = new HashMap<String, Long>();
        params.put("timeDuration", onlineDuration);
        return params;
    }
}
