/*
 * Receives push messages from the persistent server connection and from Google's push service,
 * stores them in the push database, decides how each one is surfaced, and opens the matching page
 * when one is clicked. A repeating alarm fires an intent at CommunicationService, and heartbeat()
 * sends a request on frame 8888 that carries the response flags gathered in mPushResp. receive()
 * gets the replies on that frame, clears those flags when a heartbeat is pending, and passes JSON
 * payloads on to processTHSPushMsg. Incoming messages go into a priority queue guarded by LOCK,
 * and ProcessPushRunnable drains it on the main thread 200 ms after the last arrival. There,
 * processPushMessage applies the daily limit, the duplicate check and storage before showUIUpdate
 * runs. The singleton must be init()ed so that push.properties and the database are loaded before
 * openPush() can succeed, and destroy() sends a stop heartbeat and closes the database.
 */
package com.evtanix.android.service.push;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.evtanix.android.component.CommonBrowserLayout;
import com.evtanix.android.component.model.MDataModel;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.app.event.param.EQRunTimeParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.CommunicationService;
import com.evtanix.plat.android.ConnectionChangeReceiver;
import com.evtanix.plat.android.Hexin;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.pusher.PushManager2;
import com.evtanix.util.HexinUtils;
import com.ellevik.stockscreener.R;
import com.landevex.entities.EQBasicStockInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Properties;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Action3;
import unnamed.ActionFactory;
import unnamed.ActivityUtils;
import unnamed.BaseStruct;
import unnamed.ConfigManager2;
import unnamed.EventBus2;
import unnamed.FunctionConfig;
import unnamed.GotoFrameAction;
import unnamed.LogUtil2;
import unnamed.MainPushSwitch;
import unnamed.MessageReceiver3;
import unnamed.PageJumper;
import unnamed.PageStatHelper;
import unnamed.RequestBuilder4;
import unnamed.ResourceStruct;
import unnamed.RomUtils;
import unnamed.SharedPrefs;
import unnamed.StockPageState;
import unnamed.StringUtils4;
import unnamed.ThirdPartyPush;
import unnamed.UserBehaviorAnalysis2;
import unnamed.UserInfoAccessor;
import unnamed.WebPageInfo;

/**
 * 消息推送服务service类
 */

public class PushService implements MessageReceiver3 {

    public static final String TAG = "AM_PUSH";

    /**
     * Extra key and value that getAlarmAction puts on the intent sent to CommunicationService, so
     * that the service can tell an alarm heartbeat from other starts.
     */
    public static final String HEARTBEAT_INTENT_FLAG = "pushservice_heartbeat";

    public static final String HEARTBEAT_INTENT_VALUE = "heartbeat";

    /**
     * Shared "no id" marker for the pending heartbeat package id, for database row ids returned by
     * checkReceivedPush and insertPushMsgToDatabase, and for notification ids.
     */
    public static final int INVALID_ID = -1;

    /**
     * Bundle key under which jumpToHexinWithPushID passes the database row id of the clicked
     * message.
     */
    public static final String NOTIFICATION_PUSHID_FLAG = "PUSH_ID";

    public static final String NOTIFICATION_INTENT_VALUE = "PUSH";

    /**
     * The status column holds two nibbles: the low nibble is the read state (0 unread, 1 read) and
     * the high nibble is the shown state.
     */
    public static final int SYNC_FLAG_UNREAD = 0;//0-unread

    public static final int SYNC_FLAG_READED = 1;//1-readed

    /**
     * Isolates the read state; for a stored status of 17 (0x11), 17 & 0x0F = 1, which is
     * SYNC_FLAG_READED.
     */
    public static final int SYNC_FLAG_READ_MASK = 0x0F;

    /**
     * 16 is 0x10, so it occupies the high nibble and can be ORed with the read state without
     * overlapping it.
     */
    public static final int SYNC_FLAG_SHOWED = 16;

    public static final int SYNC_FLAG_SHOW_MASK = 0xF0;

    /**
     * handlePushAction groups these types: types 0 and 2 open stock page 2205, and types 1 and 3
     * open browser page 2804 with a message-centre url.
     */
    public static final int SYNC_TYPE_YD = 0;//燕道

    public static final int SYNC_TYPE_NEWS = 1;//四新

    public static final int SYNC_TYPE_WARNING = 2;//预警

    public static final int SYNC_TYPE_ACTIVITY = 3;//活动

    public static final String KEY_PUSH_STYLE_PUSHTYPE = "pushType";

    /**
     * JSON keys read by StyleIndex.parseStyle.
     */
    private static final String KEY_PUSH_STYLE_ICON = "icon";

    private static final String KEY_PUSH_STYLE_BG = "bg";

    private static final String KEY_PUSH_STYLE_NEWDATA = "newdata";

    public static final String KEY_PUSH_CONDITION = "condi";

    /**
     * 通知是否需要开户流程回流
     */
    public static final String KEY_PUSH_KH_BACKFLOW = "kh_backflow";
    /**
     * 需要开户流程回流
     */
    public static final String PUSH_KH_BACKFLOW = "1";

    /**
     * 推送是否开启
     */
    private boolean isPushOn = false;

    /**
     * 动作请求码
     */
    private static final int PUSH_ACTION_REQUESTCODE = 10001;

    /**
     * Passed as the last argument of sendThirdPushLog to say which display channel a reported
     * result refers to: system notification (0) or in-app dialog (1).
     */
    public static final int PUSH_SHOW_NOTIFICATION = 0;

    public static final int PUSH_SHOW_DIALOG = 1;

    /**
     * Error labels sent with sendThirdPushLog: invalid content, database insert failure, daily
     * limit exceeded, already shown, notifications forbidden, and client unable to show.
     */
    private static final String PUSH_ERROR_MSG_INVALID = "invalidate";

    private static final String PUSH_ERROR_MSG_DBERROR = "dberror";

    private static final String PUSH_ERROR_MSG_BEYOND = "beyond";

    private static final String PUSH_ERROR_MSG_SHOWED = "showed";

    private static final String PUSH_ERROR_MSG_FORBID = "forbid";

    private static final String PUSH_ERROR_MSG_CLIENTERROR = "clienterror";

    /**
     * 300 * 1000 = 300000 ms. Used when push.properties has no usable "heartbeat_period".
     */
    private static final long PERIOD_DEFAULT = 300 * 1000L;// 心跳周期5分钟

    /**
     * 收到推送成功
     */
    private static final int FLAG_RECEIVE_PUSH_SUCCESS = 1;

    /**
     * 接收到消息，存入内存失败
     */
    private static final int FLAG_RECEIVE_PUSH_OUT_DB_FAIL = 0;

    /**
     * 接收到消息，存入数据库失败
     */
    private static final int FLAG_RECEIVE_PUSH_IN_DB_FAIL = 2;

    /**
     * 成功收到推送，存入内存，保存数据库，上报响应code，不弹通知
     */
    private static final int FLAG_PUSH_VALID = 0;

    /**
     * 成功收到推送，存入内存，保存数据库，上报响应code，在通知中心显示
     */
    private static final int FLAG_PUSH_RECEIVE = 1;

    /**
     * 成功收到推送，存入内存，保存数据库，上报响应code，存入数据库
     */
    private static final int FLAG_PUSH_RECEIVE_SAVEDTODB = 2;

    /**
     * 成功收到推送，存入内存，保存数据库，上报响应code，已经向通知中心发送推送
     */
    private static final int FLAG_PUSH_RECEIVE_SHOW_NOTIFICATION = 3;

    /**
     * 成功收到推送，存入内存，保存数据库，上报响应code，显示应用内推送
     */
    private static final int FLAG_PUSH_RECEIVE_SHOW_INAPP = 4;
    /**
     * 成功收到推送，存入内存，保存数据库，上报响应code，不显示应用内推送
     */
    private static final int FLAG_PUSH_RECEIVE_SHOW_INAPP_NOT = 5;

    /**
     * 重要消息的初始值为10
     */
    private static final int IMPORTANCE_10 = 10;

    /**
     * Mode tags on PushMessage.mode: only "mi" makes insertPushMsgToDatabase keep the message's
     * notifyId, and "ths" marks messages that came over the persistent connection.
     */
    private static final String PUSH_MODE_XIAOMI = "mi";

    private static final String PUSH_MODE_THS = "ths";


    /**
     * 推送队列使用的锁
     */
    private static final byte[] LOCK = new byte[0];

    /**
     * Default version string; getLocPushVersion turns "1.1" into (1 << 4) + 1 = 17.
     */
    private static final String PUSH_CTPMESSAGE_VERSION = "1.1";

    /**
     * 单例
     */
    private static volatile PushService instance = null;

    /**
     * 心跳间隔时间
     */
    private long period = 0;

    /**
     * 心跳使用的定时动作
     */
    private PendingIntent alarmAction = null;

    /**
     * Fetched lazily by addHeartbeatToSystem or startHeartbeat from the application context.
     */
    private AlarmManager alarmManager = null;

    /**
     * Set only when push.properties loads and the database is opened; openPush, closePush and exit
     * all return early while it is false.
     */
    private boolean initilized = false;

    /**
     * 心跳包id
     */
    private int mHeartbeatPackageId = INVALID_ID;

    /**
     * 是否已经发送过心跳
     */
    private boolean hasHeartBeat;

    /**
     * 最后一次心跳的时间
     */
    private long lastHeartBeatTime;

    /**
     * 推送相关数据库操作
     */
    private PushDbOperate mPushDbOperate;

    /**
     * 接收到推送的响应id
     */
    private PushResponse mPushResp;

    /**
     * 检测到的推送id(心跳包响应）
     */
    private PushCheckedRsp mPushCheckedRsp;

    /**
     * 推送消息处理
     */
    private PushMessageAssistant mPushMessageAssistant;

    /**
     * Null when push.properties could not be read, in which case both getProperty overloads return
     * the caller's default.
     */
    private Properties properties = null;

    /**
     * Static and computed once in initDBConfigIfNotyet; every heartbeat, stop and check message
     * embeds it, and it stays 0 until initialization succeeds.
     */
    private static int pushversion;

    /**
     * Key and default (500) for the maximum number of records per day that processPushMessage will
     * accept.
     */
    private static final String TOTAL_COUNT_KEY = "total_count";

    private static final int TOTAL_COUNT_DEFAULT = 500;

    /**
     * 推送消息队列
     */
    private PriorityQueue<PushMessage> mPushQueue = null;

    /**
     * Bound to the main looper, so queued pushes are always processed on the main thread,
     * whichever thread received them.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * A single instance, so removeCallbacks in processPushQueueAdd can cancel the pending run
     * before it is reposted.
     */
    private ProcessPushRunnable mPushRunnable = new ProcessPushRunnable();

    private static final int INTEGER_MOVE_COUNT = 4;

    /**
     * Debounce delay in milliseconds between the last queued message and the queue drain.
     */
    private static final int PUSH_DELAY = 200;

    /**
     * While non-null, showUIUpdate may show pushes as an in-app dialog instead of reporting them
     * as notifications.
     */
    private Context dialogWindow;

    /**
     * Static and synchronized so that it cannot race with itself. exit() sends the stop heartbeat
     * and closes the database, and clearing instance means the next getInstance builds a fresh,
     * uninitialized service.
     */
    public static synchronized void destroy() {
        if (null != instance) {
            instance.exit();
            instance = null;
        }
    }

    /**
     * Only creates the helper objects; no configuration or database is touched until init().
     */
    private PushService() {
        mPushDbOperate = new PushDbOperate();
        mPushResp = new PushResponse();
        mPushCheckedRsp = new PushCheckedRsp();
        mPushMessageAssistant = new PushMessageAssistantImpl();
    }

	/*
     * 初始化 initialize
	 */

    public void init(Context context) {
        LogUtil2.debug(TAG, "PushService_init:info=1");

        // A non-zero "push_available" value disables push entirely, so init returns early. When
        // there is no function manager, the value stays 0 and push is treated as available.
        int pushAvailable = 0;
        {

            FunctionConfig functionManager = MiddlewareProxy.getFunctionManager();
            if (functionManager != null)
                pushAvailable = functionManager.getInt("push_available", 0);
        }
        if (pushAvailable != 0) {
            return;
        }
        LogUtil2.debug(TAG, "PushService_init:info=2");

        // Enables the connectivity receiver before anything else, so network changes are observed
        // from the start.
        ConnectionChangeReceiver.enableReceiver(context, true);

        // If push.properties fails to load, this returns silently and initilized stays false; the
        // helpers below still initialize, but openPush will keep returning false.
        initDBConfigIfNotyet(context);

        mPushMessageAssistant.init();
        mPushResp.initPushIdsMap();
        mPushCheckedRsp.initFromLocal();
    }

    /**
     * 初始化配置及数据库
     *
     * @param context
     */
    private void initDBConfigIfNotyet(Context context) {
        // Runs at most once per instance, so repeated init calls do not reopen the database.
        if (!initilized) {
            printNetLog("processXiaomiPushClicked:null:info=initialize");
            if (!initConfig()) {
                return;
            }
            // The protocol version is derived before the database is opened, because every later
            // message sent to the server embeds it.
            pushversion = getLocPushVersion();
            mPushDbOperate.initDatabase(context);
            mPushDbOperate.reset();
            initilized = true;
        }
    }

    /**
     * @param url    标准协议
     * @param info   当前股票
     * @param pushId
     * @param tag    添加pageid和值
     */
    private void jumpByClient(String url, EQBasicStockInfo info, String pushId, String tag) {
        // The url is split on "^" and parsed into a model; its page id drives the statistics
        // report and its title is used for the jump. If parsing yields null, nothing is reported
        // and no page opens.
        MDataModel model = MDataModel.parse(StringUtils4.splitBy(url, "^"), null);
        if (model != null) {
            sendCBAS(model.pageId, info, pushId, tag);
            PageJumper.jumpToUrl(url, model.title, null);
        }
    }

    /**
     * 绑定用于弹出应用内推送的窗口，不需要的时候调用{@link #unBindDialogWindow()}
     *
     * @param context
     */
    public void bindDialogWindow(Context context) {
        // The context is kept until unBindDialogWindow is called; showUIUpdate reads it on each
        // displayed push.
        this.dialogWindow = context;
    }

    public void unBindDialogWindow() {
        this.dialogWindow = null;
    }

    /**
     * 开启推送，注册消息监听并发送心跳
     */
    public boolean openPush() {
        // Both conditions are required: a loaded configuration and the user's "open_push" setting,
        // which defaults to on.
        if (initilized && isPushCanStart()) {
            try {
                // 注册消息监听.
                EventBus2.register(this, 8888);
                // Registration on 8888 matches the frame id used by request() and sendCheckMsg, so
                // replies reach receive(). The heartbeat's return value is ignored, so isPushOn
                // becomes true even when not connected.
                heartbeat(false);
                isPushOn = true;
            } catch (Exception e) {
                // Any exception leaves isPushOn false and reports failure.
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    public boolean closePush(boolean sendMsg) {
        if (!initilized) {
            return false;
        }
        // When sendMsg is true, the server is told to stop (heartbeat type 3) before the frame
        // listener is removed; after unregistering, no reply can arrive.
        if (sendMsg) {
            sendStopHeartbeatRequest();
        }
        // 取消订阅；
        EventBus2.unregister(8888);
        isPushOn = false;
        return true;
    }

    public boolean isPushOn() {
        return isPushOn;
    }

    /**
     * 退出
     */
    private void exit() {
        // Does nothing unless initialized. The push is closed with a stop message first, and only
        // then is the database closed, so no later heartbeat touches a closed database.
        if (!initilized) {
            return;
        }
        closePush(true);
        initilized = false;
        if (null != mPushDbOperate) {
            mPushDbOperate.closeDb();
        }
    }

    /**
     * Double-checked locking; the volatile field ensures other threads see a fully constructed
     * instance.
     */
    public static PushService getInstance() {
        if (instance == null) {
            synchronized (PushService.class) {
                if (instance == null) { // 双重检查
                    instance = new PushService();
                }
            }
        }
        return instance;
    }

    /**
     * @param id
     * @return pushinfo
     */
    public PushMessage getMessage(int id) {
        // Looks the message up by its database row id, not by the server push id.
        return mPushDbOperate.getMessage(id);
    }

    /**
     * 根据消息id，获取推送消息，并做jump处理
     *
     * @param id
     */
    public void doPushMessage(int id, int pushShowType) {
        doPushMessage(id, pushShowType, null);
    }

    /**
     * 根据消息id，获取推送消息，并做jump处理
     *
     * @param id
     */
    public void doPushMessage(int id, int pushShowType, Object originData) {
        // Negative ids (including INVALID_ID from a failed insert) are ignored. Messages with a
        // protocol are marked read and shown, then routed through dealProtocolPush. All others go
        // to handlePushAction by type, with an empty mode and no stock info.
        if (id < 0) {
            return;
        }
        PushMessage msg = this.getMessage(id);
        printNetLog("doPushMessage:info=notifyId = " + (msg != null ? Integer.valueOf(msg.getNotifyId()) : null));
        LogUtil2.info(TAG, "PushService_" + "doPushMessage():" + msg + ", showType = " + pushShowType);
        if (msg != null) {
            String stockcode = msg.getStockCode();
            String seq = msg.getSeq();
            int type = msg.getType();
            // notifyId 不为 -1 时取消对应的通知
            int notifyId = msg.getNotifyId();
            // In the insert path here, a real notifyId is stored only for "mi" mode messages;
            // others carry -1 and skip the cancel.
            if (notifyId != INVALID_ID) {
                PushManager2.getInstance()
                        .clearNotifications(HexinApplication.getInstance(), notifyId);
            }
            String changeProtocol = msg.getProtocol();
            if (!TextUtils.isEmpty(changeProtocol)) {//跳转
                updateSANMessageReaded(id);
                dealProtocolPush(msg);
                return;
            }
            handlePushAction(msg, stockcode, seq, type, "", null);
        }
    }

    /**
     * 处理push跳转协议
     *
     * @param msgObj
     */
    private void dealProtocolPush(PushMessage msgObj) {
        MDataModel model;
        try {
            // The stored protocol is parsed as JSON. A JSONException is only logged, so a
            // malformed protocol opens nothing even though the caller has already marked the
            // message read.
            JSONObject data = new JSONObject(msgObj.getProtocol());
            model = HexinUtils.parseJsonToModel(data);
            if (model == null) {
                return;
            }
            // The page title comes from the push content, not from the protocol.
            model.title = msgObj.getContent();
            try {
                // If the stored time is missing or not numeric, model.time keeps whatever
                // parseJsonToModel set.
                model.time = Long.parseLong(msgObj.getTime());
            } catch (Exception e) {
                LogUtil2.error(TAG, "PushService_doPushMessage():time is invalid！！！！");
            }
            // Resets the stored count under "sp_key_enter_txxx_num" to 0 on each protocol push
            // click.
            SharedPrefs.putInt(HexinApplication.getInstance().getApplicationContext(), "sp_enter_txxx_skim", "sp_key_enter_txxx_num", 0);

            // Statistics tag, for example pushId "123" gives "pushmsg_123".
            String tag = String.format("pushmsg_%s", msgObj.getPushId());

            EQBasicStockInfo info = new EQBasicStockInfo(model.stockName, model.stockCode, model.marketId);
            //推送点击的url提供了两种方式
            if (!TextUtils.isEmpty(model.jumpUrl)) {
                jumpByClient(model.jumpUrl, info, msgObj.getPushId(), tag);
            } else if (!TextUtils.isEmpty(model.backupJumpUrl)) {
                jumpByClient(model.backupJumpUrl, info, msgObj.getPushId(), tag);
            }
            String pushId = msgObj.getPushId();
            if (!TextUtils.isEmpty(pushId)) {
                getInstance().sendCheckMsg(Long.parseLong(pushId));
            }
            UserBehaviorAnalysis2 userBehaviorAnalysis = MiddlewareProxy.getUserBehaviorInstance();
            if (userBehaviorAnalysis != null) {
                LogUtil2.reportEvent("push", -1, -1, -1, "AM_PUSH_" + "doPushMessage:userBehaviorAnalysis:info=type M");
                userBehaviorAnalysis.logNamed(msgObj.getPushId(), 1);
            }
            // An empty push id is cached as "0", and the stored receive time goes along with it.
            PushConnect.getInstance().getPushFileManager().savePushToCache(0, TextUtils.isEmpty(pushId) ? "0" : pushId, msgObj.getTime());
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
    }

    /**
     * receive() compares each reply's package id with this value to decide whether to clear the
     * pending response flags.
     */
    public void setHeartbeatPackageId(int hbId) {
        mHeartbeatPackageId = hbId;
    }

    /**
     * 获取心跳的action
     *
     * @return
     */
    public PendingIntent getAlarmAction() {
        // Returns null when the application instance is not available. Because every call uses the
        // same request code 10001 and target, the system hands back the same PendingIntent, so
        // rescheduling replaces the alarm rather than adding another.
        Application app = HexinApplication.getInstance();
        PendingIntent intent = null;
        if (app == null) {
            return intent;
        }
        Intent ito = new Intent(app, CommunicationService.class);
        ito.putExtra(HEARTBEAT_INTENT_FLAG, HEARTBEAT_INTENT_VALUE);
        int sdk_int = android.os.Build.VERSION.SDK_INT;
        // setFlags replaces all intent flags, so this is the only flag on the heartbeat intent.
        ito.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);

        // From Android 12 (API 31), a PendingIntent must state its mutability explicitly, so
        // FLAG_MUTABLE is used there; older versions use FLAG_UPDATE_CURRENT to refresh the
        // extras.
        if (sdk_int >= Build.VERSION_CODES.S) {
            intent = PendingIntent.getService(app, PUSH_ACTION_REQUESTCODE, ito, PendingIntent.FLAG_MUTABLE);
        } else {
            intent = PendingIntent.getService(app, PUSH_ACTION_REQUESTCODE, ito, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        return intent;
    }

    /**
     * 添加心跳
     *
     * @return
     */
    public boolean addHeartbeatToSystem() {
        // Reuses the cached alarm fields and rebuilds them only when either is missing. The period
        // is read from push.properties, falling back to 300000 ms.
        if (alarmManager == null || alarmAction == null) {
            alarmAction = getAlarmAction();
            period = getProperty("heartbeat_period", PERIOD_DEFAULT);
            alarmManager = (AlarmManager) HexinApplication.getInstance().getSystemService(Context.ALARM_SERVICE);
        }
        try {
            // The wakeup variant fires even while the device sleeps. With the default period, the
            // first heartbeat comes 300000 ms after now and then every 300000 ms. A failure is
            // logged and reported as false.
            alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + period, period, alarmAction);
            return true;
        } catch (Exception e) {
            LogUtil2.printStackTrace(e);
        }
        return false;
    }

    /**
     * 根据类型，打开对应的页面
     *
     * @param type
     */
    private void handlePushAction(PushMessage pushObj, String stockcode, String seq,
                                  int type, String mode, EQBasicStockInfo info) {
        // Unknown types fall through to default and leave the message unread. Within each branch
        // the order is: mark read, send the check message, log analytics, cache, report
        // statistics, and only then execute the page action.
        Action3 action;
        int eqCtrlId;
        switch (type) {
            case PushService.SYNC_TYPE_NEWS:
            case PushService.SYNC_TYPE_ACTIVITY:
                // News and activity messages need a seq to build the message-centre url; without
                // one the method returns before marking the message read.
                if (seq == null) {
                    return;
                }
                updateSANMessageReaded(pushObj.getId());
                eqCtrlId = 2804; //埋点页面ID
                action = new GotoFrameAction(1,
                        eqCtrlId);
                String sTag = String.format("pushmsg_%s", pushObj.getPushId());
                EQParam param = new EQGotoParam(19,
                        null);
                String msgcenterId = ConfigManager2.getInstance().getString(R.string.push_msgcenter_url);
                String panelId = "LHSG037.08.47204.4.6.0";
                // The url template from resources takes the seq first and the fixed panel id
                // second.
                String router = String.format(msgcenterId, seq, panelId);
                param.setValue(CommonBrowserLayout.createCommonBrowserEnity(pushObj.getContent(), router));
                action.setParam(param);

                String pushId = pushObj.getPushId();
                if (!TextUtils.isEmpty(pushId)) {
                    getInstance().sendCheckMsg(Long.parseLong(pushId));
                }
                UserBehaviorAnalysis2 userBehaviorAnalysis = MiddlewareProxy.getUserBehaviorInstance();
                if (userBehaviorAnalysis != null) {
                    userBehaviorAnalysis.logNamed(pushId, 1);
                }
                PushConnect.getInstance().getPushFileManager()
                        .savePushToCache(0, TextUtils.isEmpty(pushId) ? "0" : pushId, pushObj.getTime());
                // This branch reports with the caller's info, which is null when coming from
                // doPushMessage, and the "pushmsg_" tag.
                sendCBAS(String.valueOf(eqCtrlId), info, pushObj.getPushId(), sTag);
                MiddlewareProxy.executorAction(action);
                break;
            case PushService.SYNC_TYPE_YD:
            case PushService.SYNC_TYPE_WARNING:
                // The incoming info argument is replaced by a stock built from the message's code
                // with an empty name.
                info = new EQBasicStockInfo("", stockcode);
                updateSANMessageReaded(pushObj.getId());
                eqCtrlId = 2205;

                action = new ActionFactory(1, eqCtrlId, (byte) 1, null);
                EQRunTimeParam gotoParam = new EQGotoParam(1, info);
                gotoParam.setUsedForAll();
                action.setParam(gotoParam);

                String pushId2 = pushObj.getPushId();
                if (!TextUtils.isEmpty(pushId2)) {
                    getInstance().sendCheckMsg(Long.parseLong(pushId2));
                }
                UserBehaviorAnalysis2 userBehaviorAnalysis2 = MiddlewareProxy.getUserBehaviorInstance();
                if (userBehaviorAnalysis2 != null) {
                    userBehaviorAnalysis2.logNamed(pushObj.getPushId(), 1);
                }
                PushConnect.getInstance().getPushFileManager()
                        .savePushToCache(0, TextUtils.isEmpty(pushId2) ? "0" : pushId2, pushObj.getTime());
                // Here the mode argument is used as the statistics tag; from doPushMessage it is
                // the empty string.
                sendCBAS(String.valueOf(eqCtrlId), info, pushObj.getPushId(), mode);
                // 处理跳转
                MiddlewareProxy.executorAction(action);
                break;
            default:
                break;
        }
    }

    /**
     * 上报推送阅读的埋点
     *
     * @param pageId
     * @param info
     * @param pushId
     * @param tag
     */
    private void sendCBAS(String pageId, EQBasicStockInfo info, String pushId, String tag) {
        // The id is the current page tag plus "_" and "dialog.push.read.<pushId>". For example,
        // tag "home" and push "42" give "home_dialog.push.read.42", and an empty tag gives
        // "dialog.push.read.42".
        String prefix = PageStatHelper.getCurrentPageTag();
        String cbasId = (TextUtils.isEmpty(prefix) ? "" : prefix + "_") + String.format("dialog.push.read.%s", pushId);
        // Without a page id the entry is reported with no page parameters; otherwise the page id,
        // tag and optional stock code are attached and marked as coming from a push click.
        if (TextUtils.isEmpty(pageId)) {
            PageStatHelper.reportEntry(1, cbasId, null, false);
        } else {
            WebPageInfo statParam = new WebPageInfo(pageId, null, tag);
            if (info != null) {
                statParam.setStockCode(info.mStockCode);
            }
            statParam.fromPushClick = true;
            PageStatHelper.reportEntry(1, cbasId, statParam, false);
        }
    }

    /**
     * service --> ui update
     *
     * @param pushObj
     * @param id
     * @param pushid
     * @param mode
     */
    private void showUIUpdate(PushMessage pushObj, int id, long pushid, String mode) {
        // The in-app dialog is chosen only when a window is bound and neither of the two
        // foreground checks holds. In every other case the push goes to doAfterPushShow.
        boolean isIjijinNeedLogin = HexinUtils.isIjijinPluginActivityOnForeground(HexinApplication.getInstance());
        boolean isKh = HexinUtils.isInOpeningKaihuAccount(HexinApplication.getInstance());
        printNetLog("PushService_showUIUpdate: dbId = " + id + ", pushId = " + pushid);
        if (dialogWindow != null && !isIjijinNeedLogin && !isKh) {
            showPushDialog(pushObj, id, pushid, mode);
        } else {
            printNetLog("processSan:null:info=showNotification");
            // The last argument is true only while the account-opening flow is active and the
            // message comes from source "184".
            doAfterPushShow(id, pushid, mode, isKh && PushMessage.TYPE_COMFORM_KAIHU_BROKER_LIST.equals(pushObj.comeFrom));
        }
    }

    private void showPushDialog(PushMessage pushObj, int id, long pushid, String mode) {
        printNetLog("showPushDialog:null:info=in app");
        // A null style is replaced with "" before the message is handed to PushController.
        if (pushObj.getStyle() == null) {
            pushObj.style = "";
        }
        // The dialog path needs a UI manager. On success it records response flag 4, marks the row
        // shown and logs status 1. Without a UI manager it records flag 5 and logs status 2 with
        // "clienterror".
        if (MiddlewareProxy.getUiManager() != null) {
            PushController.addPushMessage(pushObj);
            saveResponseId(pushid, FLAG_PUSH_RECEIVE_SHOW_INAPP);
            mPushDbOperate.updateSANMessage(id, SYNC_FLAG_SHOWED);
            mPushResp.sendThirdPushLog(pushid, mode, 1, "", PUSH_SHOW_DIALOG);
        } else {
            saveResponseId(pushid, FLAG_PUSH_RECEIVE_SHOW_INAPP_NOT);
            printNetLog("showPushDialog:null:info=in app,else,not show");
            mPushResp.sendThirdPushLog(pushid, mode, 2,
                    PUSH_ERROR_MSG_CLIENTERROR, PUSH_SHOW_DIALOG);
        }
    }

    /**
     * Only the isKh path checks notification permission and can mark the row shown; every other
     * call logs status 2 "clienterror". Response flag 3 is recorded in all cases.
     */
    private void doAfterPushShow(int id, long pushid, String mode, boolean isKh) {
        if (isKh) {
            if (ActivityUtils.isNotificationAllowed(HexinApplication.getInstance().getBaseContext(), 11)) {
                mPushDbOperate.updateSANMessage(id, SYNC_FLAG_SHOWED);
                mPushResp.sendThirdPushLog(pushid, mode, 1, "", PUSH_SHOW_NOTIFICATION);
            } else {
                mPushResp.sendThirdPushLog(pushid, mode, 2,
                        PUSH_ERROR_MSG_FORBID, PUSH_SHOW_NOTIFICATION);
            }
        } else {
            mPushResp.sendThirdPushLog(pushid, mode, 2,
                    PUSH_ERROR_MSG_CLIENTERROR, PUSH_SHOW_NOTIFICATION);
        }
        saveResponseId(pushid, FLAG_PUSH_RECEIVE_SHOW_NOTIFICATION);
    }

    @Override
    public void request() {

    }

    @Override
    public void receive(BaseStruct bs) {
        LogUtil2.reportEvent("push", -1, -1, -1, "AM_PUSH_receive:null:");
        LogUtil2.debug(TAG, "PushService_receive");
        if (bs == null) {
            return;
        }
        LogUtil2.info(TAG, "receive():packageid=" + bs.getPackageId() + ", heartbeatpackage=" + mHeartbeatPackageId);
        if (mHeartbeatPackageId == bs.getPackageId()) {
            mHeartbeatPackageId = INVALID_ID;

            mPushResp.clear();
            LogUtil2.debug(TAG, "AM_PUSH_receive:null:info=clear ids");
        } else if (mHeartbeatPackageId != INVALID_ID) {
            mHeartbeatPackageId = INVALID_ID;

            mPushResp.clear();
            LogUtil2.debug(TAG, "AM_PUSH_receive:null:info=clear ids");
        }

        // 处理push消息
        if (!(bs instanceof ResourceStruct)) {
            return;
        }
        ResourceStruct rs = (ResourceStruct) bs;
        if (!isParamValide(rs)) {
            return;
        }
        // Decoded with the platform default charset, which is UTF-8 on Android.
        String jsonString = new String(rs.getBuffer());
        LogUtil2.info(TAG, "receive():jsonString=" + jsonString);
        // Heartbeat acknowledgements share this frame and are dropped before parsing.
        if (PushDataHandle.isHeartBeat(jsonString)) {
            LogUtil2.info(TAG, "receive():heart beat msg");
            return;
        }
        PushMessage pushObj = PushMessage.parse(jsonString);
        processTHSPushMsg(pushObj);//接收推送消息
    }

    /**
     * 接收push消息
     *
     * @param message
     */
    private void processTHSPushMsg(PushMessage message) {
        if (message == null) {
            return;
        }
        // Diagnostic only: on a ROM served by a third-party push channel, it logs the heartbeat
        // state when a message still arrives over this connection.
        if (RomUtils.getInstance().isSupportedRom()) {
            LogUtil2.debug("PushThirdRom", "Third Rom But Received THS Push" +
                    "\r\nCurrent Rom :" + RomUtils.getInstance().getRom() +
                    "\r\nPush Id :" + message.id +
                    "\r\nHas HeartBeat :" + hasHeartBeat +
                    "\r\nLast HeartBeat Time:" + lastHeartBeatTime + "\r\n");
        }
        // Messages received while the main push switch is off are discarded without any report to
        // the server.
        if (MainPushSwitch.isMainPushEnabled()) {
            message.mode = PUSH_MODE_THS;
            processPushQueueAdd(message);
        }
    }

    /**
     * 将消息加入Push队列，延迟后统一处理
     *
     * @param message
     */
    private void processPushQueueAdd(PushMessage message) {
        // Each call cancels the pending drain and reposts it 200 ms later. Messages arriving at 0,
        // 100 and 250 ms are therefore drained together once, at about 450 ms.
        if (message == null) {
            return;
        }
        synchronized (LOCK) {
            // The queue is created lazily under the same lock the runnable uses, so it already
            // exists by the time a posted drain runs.
            if (mPushQueue == null) {
                mPushQueue = new PriorityQueue<>();
            }
            mPushQueue.add(message);
            mHandler.removeCallbacks(mPushRunnable);
            mHandler.postDelayed(mPushRunnable, PUSH_DELAY);
        }
    }

    /**
     * 处理push消息,判断推送数量，是否已显示，保存数据库并显示
     *
     * @param msg
     */
    private void processPushMessage(PushMessage msg) {
        // Runs on the main thread inside the drain's lock. The response flags recorded for one
        // push id progress from 1 (received) to 2 (stored) and then to 3, 4 or 5 (how it was
        // shown).
        printNetLog("PushService_processPushMessage: enter == > msg = " + msg + ", PUSH MODE = "
                + msg.mode + ", threadname = " + Thread.currentThread().getName());
        boolean isshow = false; // 是否已经接收过该推送

        // A missing or non-numeric push id is dropped silently, since there is no numeric id to
        // report against.
        if (!StringUtils4.isNumeric(msg.getPushId())) {
            return;
        }
        long pushId = Long.parseLong(msg.getPushId());
        // Empty content is reported as invalid with status 0 and never reaches the database.
        if (TextUtils.isEmpty(msg.getContent())) {
            // 如果CTP报文中的数据不合法，不保存数据库
            mPushResp.sendThirdPushLog(pushId, msg.mode, 0, PUSH_ERROR_MSG_INVALID);
            return;
        }
        int totalCount = mPushDbOperate.getRecordCountOfToday();
        // Today's stored record count is compared with "total_count" (default 500); at or above
        // the limit, the message gets flag 0 and is reported as "beyond".
        if (totalCount >= getProperty(TOTAL_COUNT_KEY, TOTAL_COUNT_DEFAULT)) {
            saveResponseId(pushId, FLAG_RECEIVE_PUSH_OUT_DB_FAIL);
            mPushResp.sendThirdPushLog(pushId, msg.mode, 0,
                    PUSH_ERROR_MSG_BEYOND);
            printNetLog("PushService_processPushMessage: info=outCount,totalCount=" + totalCount);
            return;
        }
        saveResponseId(pushId, FLAG_RECEIVE_PUSH_SUCCESS);
        // The new-push marker and the runtime push id are saved before the duplicate check, so a
        // repeated push still sets them.
        savePushStatus(true);
        savePushId(msg.getPushId());
        int checkedId = checkReceivedPush(msg.getPushId());
        // 收到push，判断是否已接收过
        isshow = (checkedId != INVALID_ID);
        // A push that already has a row counts as a duplicate only if that row is marked shown or
        // read; otherwise it is shown again using the old row.
        if (isshow && isPushShowed(msg.getPushId())) {
            // 已经显示,返回响应码2，并舍弃
            printNetLog("PushService_processPushMessage: info=showed");
            mPushResp.sendThirdPushLog(pushId, msg.mode, 2,
                    PUSH_ERROR_MSG_SHOWED);
            return;
        }
        // 根据 checkedId判断
        int newCursorId = insertPushMsgToDatabase(msg, checkedId, msg.mode);
        printNetLog("processSan:null:info=checkReceivedPush,id=" + checkedId
                + ", after insert newCursorId = " + newCursorId);
        // -1 for a new message means the insert failed, so it is reported as "dberror" with status
        // 0.
        if (newCursorId == -1 && !isshow) {// 可能是数据库插入失败了
            mPushResp.sendThirdPushLog(pushId, msg.mode, 0,
                    PUSH_ERROR_MSG_DBERROR);
            return;
        }
        if (newCursorId != -1) {
            checkedId = newCursorId;
        }
        // 保存返回码，通过返回码，计算响应方式
        if (!isshow) {
            saveResponseId(pushId, FLAG_PUSH_RECEIVE_SAVEDTODB);
        }
        // The message takes its row id and a receive time of now, in epoch milliseconds, just
        // before display; the database insert did not take a time.
        msg.id = checkedId;
        msg.time = String.valueOf(System.currentTimeMillis());
        showUIUpdate(msg, checkedId, pushId, msg.mode);
    }

    public String getPushFeedbackLabels() {
        return mPushMessageAssistant.getPushFeedbackLabels();
    }

    public void updateErrorPushId(List<String> errorList) {
        mPushMessageAssistant.setErrorPushList(errorList);
    }

    /**
     * 更新推送消息的状态域（已读与显示）
     *
     * @param id
     */
    public void updateSANMessageReaded(int id) {
        // Marks the row both read and shown: 1 | 16 = 17, which isPushShowed treats as shown.
        mPushDbOperate.updateSANMessage(id,
                SYNC_FLAG_READED | SYNC_FLAG_SHOWED);
    }

    /**
     * 更新具体某条记录的单独某个状态，如:只显示这个状态
     *
     * @param pushId
     * @param updateFlag
     */
    public void updatePushMessageFlag(String pushId, int updateFlag) {
        mPushDbOperate.updatePushMessage(pushId, updateFlag);
    }

    /**
     * 推送是否可以开启
     *
     * @return
     */
    private boolean isPushCanStart() {
        // Reads "open_push" from push_setting.dat; a missing value counts as enabled.
        return SharedPrefs.getBoolean(HexinApplication.getInstance(), "push_setting.dat", "open_push", true);
    }

    /**
     * 获取push消息，发送心跳
     *
     * @param isCanTryReconnect
     */
    public boolean heartbeat(boolean isCanTryReconnect) {
        // Sends nothing and returns false when the communication service is absent, push is
        // switched off, third-party push is in use, or the server is not connected.
        LogUtil2.debug(TAG, "heartbeat...enter");
        if (CommunicationService.getInstance() == null) {
            return false;
        }
        if (!isPushCanStart() || HexinUtils.isUseThirdPartyPush()) {
            // 不能启动推送或者在第三方推送ROM上面默认关闭推送
            return false;
        }

        LogUtil2.reportEvent("push", -1, -1, -1, "AM_PUSH_" + "heartbeat:null:info=enter");

        if (isConnectToCBAS()) {
            LogUtil2.debug(TAG, "PushService_heartbeat:isReconnectServIfDisconnect="
                    + isCanTryReconnect + ",info=connected");
            String rspString;
            byte[] rspByteArray;
            // With no pending response flags it sends heartbeat type 2; otherwise type 4 with the
            // id array. The flags are not cleared here but in receive() when the reply comes back.
            if (mPushResp.isEmpty()) {
                rspString = HeartBeatMsg.transformToJSONString(2,
                        pushversion);
                LogUtil2.info(TAG, "PushService_" + "heartbeat():ready msg, rsp=" + rspString);
                rspByteArray = rspString.getBytes();
                LogUtil2.reportEvent("push", -1, -1, -1, "AM_PUSH_" + "heartbeat:null:info=beat empty");
            } else {
                JSONArray array = mPushResp.createPushIdsJSONArray();
                rspString = HeartBeatMsg.transArrayToJSONString(4, pushversion,
                        array);
                LogUtil2.info(TAG, "PushService_" + "heartbeat():recv msg, rsp=" + rspString);
                rspByteArray = rspString.getBytes();
                LogUtil2.reportEvent("push", -1, -1, -1, "AM_PUSH_" + "heartbeat:null:info=beat with rspMsg=" + rspString);
            }
            mPushDbOperate.reset();// 重置计数
            // isCanTryReconnect becomes setCheckConnection(!isCanTryReconnect) in request(), so a
            // true value lets the request try to reconnect.
            request(rspByteArray, isCanTryReconnect);
            // Recorded only for the diagnostic log in processTHSPushMsg.
            hasHeartBeat = true;
            lastHeartBeatTime = System.currentTimeMillis();
            return true;
        } else {
            LogUtil2.debug(TAG, "PushService_heartbeat:isReconnectServIfDisconnect="
                    + isCanTryReconnect + ",info=unConnected");
        }
        return false;
    }

    /**
     * Unlike addHeartbeatToSystem, this always rebuilds the alarm fields first, so a changed
     * period takes effect. The same PendingIntent replaces any earlier alarm.
     */
    public void startHeartbeat() {
        alarmAction = getAlarmAction();
        period = getProperty("heartbeat_period", PERIOD_DEFAULT);
        alarmManager = (AlarmManager) HexinApplication.getInstance().getSystemService(Context.ALARM_SERVICE);
        addHeartbeatToSystem();
    }

    /**
     * Connected means the service exists and reports a server connection.
     */
    private static boolean isConnectToCBAS() {
        return CommunicationService.getInstance() != null
                && CommunicationService.getInstance().isServerConnected();
    }

    /**
     * @return 是否成功加载推送配置
     */
    private boolean initConfig() {
        // Reads push.properties from the app assets. On IOException, properties is reset to null
        // and false is returned; the stream is closed either way, and a failure while closing is
        // ignored.
        InputStream is = null;
        try {
            AssetManager am = HexinApplication.getInstance().getAssets();
            is = am.open("push.properties");
            properties = new Properties();
            properties.load(is);
            return true;
        } catch (IOException e) {
            properties = null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }
        return false;
    }


    /**
     * @return
     */
    private int getLocPushVersion() {
        // Packs major and minor into one int: "1.1" gives 16 + 1 = 17 and "2.3" gives 35. The
        // string needs at least two dot-separated numeric parts.
        String version = getProperty("version", PUSH_CTPMESSAGE_VERSION);
        String[] versionsArray = version.split("\\.");
        return (Integer.parseInt(versionsArray[0]) << 4) + Integer.parseInt(versionsArray[1]);
    }

    /**
     * The string overload returns the file's value, or def when the key or the whole file is
     * missing.
     */
    public String getProperty(String key, String def) {
        if (properties != null) {
            return properties.getProperty(key, def);
        }
        return def;
    }

    /**
     * The long overload parses with Integer.parseInt, so a missing key (null) or a value outside
     * int range throws NumberFormatException and yields def. For example, "600000" becomes 600000.
     */
    public long getProperty(String key, long def) {
        if (properties != null) {
            String value = properties.getProperty(key);
            long longValue = -1;
            try {
                longValue = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                return def;
            }
            return longValue;
        }
        return def;
    }

    /**
     * 推送消息的样式
     */
    public static class StyleIndex {
        public String icon;

        public String bg;

        public String newData;

        public String getNewData() {
            return newData;
        }

        /**
         * Null input returns null. Invalid JSON returns an object whose fields are all null.
         * Missing keys become "" because optString is used.
         */
        public static StyleIndex parseStyle(String jsonData) {
            if (jsonData == null) {
                return null;
            }
            StyleIndex index = new StyleIndex();
            try {
                JSONObject json = new JSONObject(jsonData);
                index.icon = json.optString(KEY_PUSH_STYLE_ICON);
                index.bg = json.optString(KEY_PUSH_STYLE_BG);
                index.newData = json.optString(KEY_PUSH_STYLE_NEWDATA);
            } catch (Exception e) {
                LogUtil2.printStackTrace(e);
                return index;
            }
            return index;
        }
    }

    /**
     * 先处理队列中的重要消息，再继续处理，直到共处理 MOST_NOIMPORTANT_COUNT 条，其余丢弃
     */
    public class ProcessPushRunnable implements Runnable {
        /**
         * The cap covers important and ordinary messages together for the ordinary phase: once
         * three have been processed, no ordinary message is.
         */
        public static final int MOST_NOIMPORTANT_COUNT = 3;

        private ProcessPushRunnable() {
        }

        @Override
        public void run() {
            synchronized (LOCK) {
                int count = 0;
                PushMessage message = null;
                while (!mPushQueue.isEmpty()) {
                    message = mPushQueue.poll();
                    if (message.importance != IMPORTANCE_10) {
                        break;
                    }
                    processPushMessage(message);
                    message = null;
                    count++;
                }
                while (count < MOST_NOIMPORTANT_COUNT) {
                    if (message != null) {
                        processPushMessage(message);
                        count++;
                    }
                    if (mPushQueue.isEmpty()) {
                        break;
                    }
                    message = mPushQueue.poll();
                }
                mPushQueue.clear();
            }
        }
    }

    /**
     * Holds one push. parse fills the JSON fields, and the service sets id, time, mode and
     * notifyId later. compareTo defines the order used by the priority queue.
     */
    public static class PushMessage implements Comparable {

        public static final String PUSH_KEY_ALERT = "alert";

        public static final String PUSH_KEY_IMPORTANCE = "importance";

        public static final String PUSH_KEY_MSGTYPE = "msgtype";

        public static final String PUSH_KEY_STOCKCODE = "stockcode";

        public static final String PUSH_KEY_SEQ = "seq";

        public static final String PUSH_KEY_ID = "id";

        public static final String PUSH_KEY_PROTOCOL = "protocol";

        public static final String PUSH_KEY_M = "M";

        public static final String PUSH_KEY_STYLE = "style";

        public static final String PUSH_KEY_TITLE = "title";

        public static final String PUSH_KEY_COME_FROM = "comefrom";

        public static final String PUSH_KEY_SUB_COME_FROM = "subcomefrom";

        public static final int NOTIMPORTANT = 0;

        public static final int IMPORTANT = 1;

        /**
         * comeFrom value that showUIUpdate checks while the account-opening flow is active.
         */
        public static final String TYPE_COMFORM_KAIHU_BROKER_LIST = "184";

        public static final String PUSH_KEY_TIME = "starttime";
        /**
         * 推送id
         */
        public String pushId;
        /**
         * 内容
         */
        public String content;
        /**
         * 个股代码
         */
        public String stockCode;
        /**
         * 市场seq
         */
        public String seq;
        /**
         * 消息类型
         */
        public int type;

        /**
         * 是否显示 status
         */
        public int flag;

        /**
         * 接收时间
         */
        public String time;

        /**
         * Database row id, set in processPushMessage after storage.
         */
        public int id;

        /**
         * Only the value 10 counts as important in compareTo and in the queue drain.
         */
        public int importance;

        public int contentType;

        // 第三方推送渠道的id标识
        public int notifyId;

        // 跳转信息
        public String protocol;

        // mode主要是为了得到小米的推送消息
        public String mode;

        //push信息的header
        public String style;

        //title
        public String title;

        //comefrom
        public String comeFrom;

        // 二级来源
        public String subComeFrom;

        /**
         * 是否是透传推送
         */
        public boolean isPassThrough;


        /**
         * Empty input returns null. Invalid JSON is logged and returns an object with null strings
         * and zero ints. Missing keys give "" or 0 via optString and optInt. time, mode, notifyId
         * and id are never set here.
         */
        public static PushMessage parse(String jsonData) {
            if (TextUtils.isEmpty(jsonData)) {
                return null;
            }
            PushMessage pushObj = new PushMessage();
            try {
                JSONObject json = new JSONObject(jsonData);
                pushObj.content = json.optString(PUSH_KEY_ALERT);
                pushObj.stockCode = json.optString(PUSH_KEY_STOCKCODE);
                pushObj.seq = json.optString(PUSH_KEY_SEQ);
                pushObj.importance = json.optInt(PUSH_KEY_IMPORTANCE);
                pushObj.type = json.optInt(PUSH_KEY_MSGTYPE);
                pushObj.pushId = json.optString(PUSH_KEY_ID);
                pushObj.protocol = json.optString(PUSH_KEY_PROTOCOL);
                pushObj.style = json.optString(PUSH_KEY_STYLE);
                pushObj.title = json.optString(PUSH_KEY_TITLE);
                pushObj.comeFrom = json.optString(PUSH_KEY_COME_FROM);
                pushObj.subComeFrom = json.optString(PUSH_KEY_SUB_COME_FROM);
            } catch (Exception e) {
                LogUtil2.printStackTrace(e);
                return pushObj;
            }
            return pushObj;
        }

        private static PushMessage parseThirdPartyPushMessage(ThirdPartyPush pushData) {
            return null;
        }

        public String getTitle() {
            return title;
        }

        public String getProtocol() {
            return protocol;
        }

        public String getContent() {
            return content;
        }

        public String getStockCode() {
            return stockCode;
        }

        public int getFlag() {
            return flag;
        }

        public String getSeq() {
            return seq;
        }

        public int getType() {
            return type;
        }

        public int getImportance() {
            return importance;
        }

        public String getTime() {
            return time;
        }

        public String getPushId() {
            return pushId;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getId() {
            return id;
        }

        public int getNotifyId() {
            return this.notifyId;
        }

        /**
         * @return the comeFrom
         */
        public String getComeFrom() {
            return comeFrom;
        }

        public String getSubComeFrom() {
            return subComeFrom;
        }

        public void setSubComeFrom(String subComeFrom) {
            this.subComeFrom = subComeFrom;
        }

        public String getStyle() {
            return style;
        }

        @Override
        public String toString() {
            StringBuffer buffer = new StringBuffer();
            buffer.append("PushMessage [content=")
                    .append(content).append(", stockCode=").append(stockCode)
                    .append(", seq=").append(seq).append(", importance=")
                    .append(importance).append(", type=").append(type)
                    .append(", flag=").append(flag).append(", time=")
                    .append(time).append(", pushId=").append(pushId)
                    .append(", contentType=").append(contentType).append(", notifyId=")
                    .append(notifyId).append(", protocol=").append(protocol).append(", comeFrom=")
                    .append(comeFrom).append(", subComeFrom=").append(subComeFrom)
                    .append("]");
            return buffer.toString();
        }

        @Override
        public int compareTo(@NonNull Object o) {
            PushMessage pushObj = (PushMessage) o;
            // 重要消息排在前面
            int thisImp = importance == IMPORTANCE_10 ? 1 : 0;
            int oImp = pushObj.importance == IMPORTANCE_10 ? 1 : 0;

            if (thisImp != oImp) {
                return oImp - thisImp;
            }
            // 优先级相同时按时间排序
            if (TextUtils.isEmpty(time) || TextUtils.isEmpty(pushObj.time)
                    || !StringUtils4.isNumeric(time) || !StringUtils4.isNumeric(pushObj.time)) {
                return 0;
            }
            return (int) (Long.valueOf(pushObj.time) - Long.valueOf(time));
        }

    }

    private boolean isParamValide(ResourceStruct resourceStruct) {
        // Type 5 is the only struct type accepted as a JSON push.
        if (resourceStruct.getType() != 5) {
            LogUtil2.error(TAG, "isParamValide(): sturct type is not json");
            return false;
        }
        byte[] buff = resourceStruct.getBuffer();
        if (buff == null || buff.length == 0) {
            LogUtil2.error(TAG, "isParamValide(): buff is empty");
            return false;
        }
        return true;
    }

    /**
     * Records the flag for a push id; heartbeat() sends the collected flags in its type 4 message.
     */
    private void saveResponseId(long pushId, int flag) {
        mPushResp.saveResponseIdToLocal(pushId, flag);
    }

    /**
     * Shown means the high nibble equals 16 or the low nibble equals 1. For example, 17 and 16 and
     * 1 all count as shown, while 0 does not.
     */
    private boolean isPushShowed(String pushId) {
        int value = mPushDbOperate.findPushFlag(pushId);
        return (value & SYNC_FLAG_SHOW_MASK) == SYNC_FLAG_SHOWED
                || (value & SYNC_FLAG_READ_MASK) == SYNC_FLAG_READED;
    }

    /**
     * The newCursorId parameter carries the existing row id. It inserts only when that is
     * INVALID_ID and returns the new row id; for an existing row it returns -1, for example 7 in
     * and -1 out. New rows are stored with status 0 (unread).
     */
    private int insertPushMsgToDatabase(PushMessage msg, int newCursorId, String mode) {
        if (newCursorId == INVALID_ID){
            printNetLog("processSan:null:info=insertSANMessage_before");
            // for xiaomi push
            int notifyId = INVALID_ID;
            if (TextUtils.equals(mode, PUSH_MODE_XIAOMI)) {
                notifyId = msg.getNotifyId();
            }
            newCursorId = mPushDbOperate.insertPushMessage(msg.getContent(),
                    msg.getStockCode(), msg.getSeq(), msg.getImportance(),
                    msg.getType(), 0,
                    msg.getPushId(), msg.getProtocol(),
                    notifyId,
                    msg.getComeFrom(), msg.getSubComeFrom());
        } else {
            printNetLog("processSan:null:info=pushid is aready exist!");
            newCursorId = INVALID_ID;
        }
        return newCursorId;
    }

    /**
     * 保存新推送状态
     *
     * @param hasPush
     */
    private void savePushStatus(boolean hasPush) {
        // Sets the message-centre new-push flag, then writes the same value to push_setting.dat,
        // keyed by the user name when user info exists and by "is_new_push" otherwise. commit()
        // writes synchronously.
        SharedPrefs.putBoolean("_sp_msg_center_profile",
                "sp_key_msg_center_new_push", hasPush);
        SharedPreferences sharePre = HexinApplication.getInstance().getSharedPreferences(
                "push_setting.dat", 0);
        if (sharePre == null) {
            return;
        }
        SharedPreferences.Editor edit = sharePre.edit();
        if (edit != null) {
            if(UserInfoAccessor.INSTANCE.isUserInfoExits()){
                edit.putBoolean(UserInfoAccessor.INSTANCE.getUserName(), hasPush);
            }else{
                edit.putBoolean("is_new_push", hasPush);
            }
            edit.commit();
        }
    }

    /**
     * 保存新push id
     *
     * @param pushId
     */
    private void savePushId(String pushId) {
        // Keeps only the first push id: a non-empty id already held by the runtime manager is
        // never overwritten.
        StockPageState runTimeDataMgr = MiddlewareProxy.getmRuntimeDataManager();
        if (runTimeDataMgr == null || TextUtils.isEmpty(pushId)
                || !TextUtils.isEmpty(runTimeDataMgr.getPushId())) {
            return;
        }
        runTimeDataMgr.setPushId(pushId);
    }

    /**
     * 发送检测到的推送id
     *
     * @param pushId
     */
    public void sendCheckMsg(long pushId) {
        // When connected, it sends check message type 5 (request id 0x40000) with the new id plus
        // any stored ids, then drops the stored ids. When disconnected, it stores the id, which is
        // sent with the next check message made while connected.
        if (isConnectToCBAS()) {
            JSONArray array = createCheckedPushIdData(pushId);
            String rspString = HeartBeatMsg.transArrayToJSONString(5,
                    pushversion, array);
            LogUtil2.info(TAG, "PushService_sendCheckMsg():rspString=" + rspString);
            byte[] rspByteArray = rspString.getBytes();
            RequestBuilder4.obtain().setFrameId(8888).setPageId(0xff00)
                    .setInstanceId(-1)
                    .setRequestId(0x40000)
                    .setBuffer(rspByteArray)
                    .setCheckConnection(true)
                    .setPriority(1)
                    .send();
            if (mPushCheckedRsp.hasCheckedPush()) {
                mPushCheckedRsp.clear();
            }
        } else {
            LogUtil2.info(TAG, "PushService_sendCheckMsg():not connect to cbas,save data");
            mPushCheckedRsp.saveCheckedPushId(pushId);
        }
    }

    /**
     * 生成检测到的推送id数据
     *
     * @param pushId
     * @return
     */
    private JSONArray createCheckedPushIdData(long pushId) {
        // With stored ids pending, the new id is added to the store and the array covers all of
        // them; otherwise it is a one-element array holding the id as a string.
        JSONArray array = null;
        if (mPushCheckedRsp.hasCheckedPush()) {
            mPushCheckedRsp.saveCheckedPushId(pushId);
            array = mPushCheckedRsp.createCheckedPushIdJSONArray();
        } else {
            array = new JSONArray().put(String.valueOf(pushId));
        }
        return array;
    }

    private void sendStopHeartbeatRequest() {
        // Type 3 tells the server to stop; it is sent without reconnecting, so the connection
        // check stays on.
        String stopMsg = HeartBeatMsg.transformToJSONString(3,
                pushversion);
        LogUtil2.info(TAG, "PushService_sendStopHeartbeatRequest():stopMsg=" + stopMsg);
        byte[] stopRequset = stopMsg.getBytes();
        request(stopRequset, false);
    }

    /**
     * Every message goes on frame 8888, the frame openPush registers for. Heartbeats and stop
     * messages use request id 0x30000, and check messages use 0x40000 in sendCheckMsg.
     */
    private void request(byte[] rspByteArray, boolean isReconnectServer) {
        LogUtil2.debug(TAG, "PushService_request:info=heartbeat-request");
        RequestBuilder4.obtain().setFrameId(8888)
                .setPageId(0xff00)
                .setInstanceId(-1)
                .setRequestId(0x30000)
                .setBuffer(rspByteArray)
                .setCheckConnection(!isReconnectServer)
                .setPriority(1)
                .send();
    }

    /**
     * A push that came through Google's service: extra holds the message's JSON. With content it
     * is a clicked notification and opens; without (a pass-through message) it is handled like
     * one from the push server.
     */
    public void onGooglePushMessage(String content, String description, String extra) {
        PushMessage msg = PushMessage.parse(extra);
        // Messages without a numeric push id are rejected, because later steps parse it as a long.
        if (msg == null || !StringUtils4.isNumeric(msg.getPushId())) {
            LogUtil2.info(TAG, "onGooglePushMessage(): no push id in " + extra);
            return;
        }
        // Server-supplied content wins; otherwise the notification content is used, or the
        // description when content is null.
        if (TextUtils.isEmpty(msg.content)) {
            msg.content = content != null ? content : description;
        }
        msg.mode = PushConnect.DEVICE_FCM;
        // The clicked path opens the message even when the main push switch is off; only the
        // pass-through path checks the switch and goes through the queue.
        if (content != null) {
            processClickedPush(HexinApplication.getInstance(), msg);
        } else if (MainPushSwitch.isMainPushEnabled()) {
            processPushQueueAdd(msg);
        }
    }

    public void processHuaweiPush(Context context, ThirdPartyPush pushMessage) {
    }

    /**
     * 第三方推送点击的处理逻辑
     * @param context
     * @param pushMessage
     */
    public void processPushClick(Context context, ThirdPartyPush pushMessage) {
        LogUtil2.info(TAG, "PushService process push click, the push message is "
                + String.valueOf(PushMessage.parseThirdPartyPushMessage(pushMessage)));
    }

    private void processClickedPush(Context context, PushMessage msgObj) {
        if (context == null || msgObj == null){
            return;
        }

        // Already-stored pushes skip saving and jump straight to their existing row id.
        int pushId = checkReceivedPush(msgObj.getPushId());
        if (pushId == INVALID_ID) {
            savePushStatus(true);
            // 之前没有保存过的数据，首先保存一条数据
            pushId = insertPushMsgToDatabase(msgObj, pushId, msgObj.mode);
            long pushIdLong = Long.parseLong(msgObj.getPushId());
            if (pushId != INVALID_ID) {
                saveResponseId(pushIdLong, FLAG_PUSH_RECEIVE_SAVEDTODB);
                mPushResp.sendThirdPushLog(pushIdLong, msgObj.mode, 1, "", PUSH_SHOW_NOTIFICATION);
            } else {
                mPushResp.sendThirdPushLog(pushIdLong, msgObj.mode, 0,
                        PUSH_ERROR_MSG_DBERROR);

            }
        }
        // 执行跳转
        jumpToHexinWithPushID(context, pushId);
    }

    /**
     * 拉起主界面，并且携带DBID
     *
     * @param context
     * @param id
     */
    private void jumpToHexinWithPushID(Context context, int id) {
        if (context == null) {
            return;
        }
        LogUtil2.info(TAG, "jumpToHexinWithPushID(): context = " + context + ", jump to hexin, dbid = " + id);
        // The bundle marks the launch as coming from a push and carries the row id under PUSH_ID.
        Bundle pushBundle = new Bundle();
        pushBundle.putString("ACCESS", "PUSH");
        pushBundle.putInt(NOTIFICATION_PUSHID_FLAG, id);

        Intent intent = new Intent(context, Hexin.class);
        intent.putExtras(pushBundle);
        // NEW_TASK is required when starting an activity from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

        // The same bundle is also kept in PushJumpHolder after the activity is started.
        PushJumpHolder.instance().setPushBundle(pushBundle);

        LogUtil2.info(TAG, "jumpToHexinWithPushID(): end.");
        printNetLog("processXiaomiPushClicked:null:info=out");
    }

    private void printNetLog(String msg) {
        // Sends the text as a "push" event with the "AM_PUSH " prefix.
        LogUtil2.reportEvent("push", -1, -1, -1, "AM_PUSH " + msg);
    }

    /**
     * 检测pushid是否已经存在
     *
     * @param pushId
     * @return
     */
    private int checkReceivedPush(String pushId) {
        // Returns the database row id of a stored push with this id, or INVALID_ID when none is
        // found, as the callers test.
        return mPushDbOperate.checkReceivedPush(pushId);
    }
}
