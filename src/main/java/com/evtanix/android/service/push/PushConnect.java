/*
 * Keeps one app-wide push connection and registers the device's push token with the platform.
 * setupPushConnect must run first: it stores the CommunicationService, restores the server
 * endpoint from a file, and loads the last-bound values from shared prefs into fields. Tokens from
 * the third-party push SDK arrive through the listener set up in the constructor, which calls
 * thirdRegisterBinding. That method compares the token and device state with the cached fields
 * and, only when something changed, saves them and sends a bind request plus a language
 * registration. Language switches and user changes re-run the check through checkNeedReBinding.
 */
package com.evtanix.android.service.push;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alrivia.business.common.lifecycle.Lifecycles;
import com.alrivia.business.common.managers.UrlManager;
import com.alrivia.business.httpService.CommonService;
import com.alrivia.business.setting.Contracts;
import com.alrivia.business.setting.language.LanguageRepository;
import com.alrivia.lib_http.Api;
import com.alrivia.lib_http.work.ExceptionWrapper;
import com.alrivia.lib_http.work.RxHelper;
import com.alrivia.lib_http.work.RxSubscribe;
import com.alrivia.lib_http.work.model.DataWrapper;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.CommunicationService;
import com.evtanix.plat.android.ConnectionChangeReceiver;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.plat.android.PushReceiver.ScreenOnReceiver;
import com.evtanix.pusher.PushManager2;
import com.evtanix.pusher.PushRegConfig;
import com.evtanix.util.HexinUtils;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;
import com.welvevik.train.push.HXIMPush;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityUtils;
import unnamed.AppContext;
import unnamed.BackgroundExecutor;
import unnamed.CbasMiddlewareProxy;
import unnamed.ClientIdProvider;
import unnamed.FallbackIdProvider;
import unnamed.LogUtil2;
import unnamed.PassportManager;
import unnamed.PushSignHelper;
import unnamed.PushTokenListener;
import unnamed.RomUtils;
import unnamed.SharedPrefs;
import unnamed.ThirdPartyPush;
import unnamed.StockPageState;
import unnamed.UserChangeCallback;

/**
 * 管理synack、push
 */
public final class PushConnect implements UserChangeCallback {

    /**
     * Log tag, also reused as the prefix of most debug messages.
     */
    private static final String TAG = "PushConnect";
    /**
     * Set by setupPushConnect; while it is null, most public methods return early without doing
     * anything.
     */
    private CommunicationService mCommunicationService = null;
    private PushFileManager mPushFileManager = null;
    /**
     * Volatile so the double-checked locking in getInstance never publishes a partly built
     * instance.
     */
    private static volatile PushConnect mInstance = null;
    private ScreenOnReceiver mScreenReceiver = null;

    /**
     * Session id, address and port come from the server-info file or from updatePushServer;
     * connect only reconnects when all three are usable.
     */
    private String mSessionID = null;
    private String mAddr = null;
    private int mPort = 0;
    /**
     * Last values sent for binding. isNeedSendBind compares new values against them, and
     * setupPushConnect turns a missing pref into "" so the compare works on first run.
     */
    private String mUserid = null;
    private String mToken = null;
    private String mSystemPushStatus = null;
    /**
     * Stays -1 until thirdRegisterBinding first runs; checkNeedReBinding does nothing while it is
     * negative.
     */
    private int mCurrentPushStatus = -1;
    private String mVersion = null;
    private String mSysVersion = null;
    /**
     * The server reports a successful bind by putting this value in the "code" field of its JSON
     * reply.
     */
    private static final String BINDPUSH_SUCCESS = "0";
    /**
     * Sent as systemPushStatus when ActivityUtils.isEnabled reports true; otherwise
     * PUSH_BINGING_CANCLE is sent.
     */
    private static final String PUSH_BINDING = "7";
    private static final String PUSH_BINGING_CANCLE = "0";
    /**
     * Tag that thirdRegisterBinding sets on every call, whatever the user.
     */
    private static final String ALLUSER_XIAOMIPUSH = "alluser";
    private static final String BINDPUSH_KEY_CODE = "code";
    //the three type manufacturer  push
    public static final String PUSH_HUAWEI_DEVICE = "10";
    public static final String PUSH_XIAOMI_DEVICE = "4";
    public static final String PUSH_MEIZU_DEVIOE = "14";

    //google fcm 推送
    public static final String DEVICE_FCM = "fcm";
    /**
     * Binding status passed to thirdRegisterBinding when an FCM token arrives, and kept in
     * mCurrentPushStatus for later re-binds.
     */
    public static final int FCM_PUSH_BINDING = 3;

    /**
     * Its callbacks are delivered on the main thread, so the listener methods below run there.
     */
    private PushRegConfig mPushRegConfig;
    /**
     * Stays null when RomUtils reports the ROM as unsupported, and is still handed to
     * PushManager2.init in that case.
     */
    private PushTokenListener mPushEventCallback;

    private PushConnect() {

        // The config is built before the ROM check, so it exists even when no listener is created.
        mPushRegConfig = new PushRegConfig(PushRegConfig.CallbackThreadType.MAIN_THREAD);

        if (RomUtils.getInstance().isSupportedRom()) {
            LogUtil2.info(TAG, "init PushEventCallback currentRom is " +
                    RomUtils.getInstance().getRom());
            mPushEventCallback = new PushTokenListener() {
                public void onMessageArrive(ThirdPartyPush message) {
                    //消息到达的回调
                    switch (RomUtils.getInstance().getRom()) {
                        case GOOGLE:

                            break;
                        default:
                            break;
                    }

                }

                // Notification clicks and pass-through messages both go to
                // PushService.onGooglePushMessage. For pass-through messages the content argument
                // is null, so only the description and extra are passed on.
                public void onNotificationClicked(ThirdPartyPush message) {
                    //消息点击回调
                    LogUtil2.info(TAG, "onNotificationClicked(): currentRom is " +
                            RomUtils.getInstance().getRom());
                    PushService.getInstance().onGooglePushMessage(message.getContent(),
                            message.getDescription(),
                            message.getExtra());

                }

                public void onPassThroughMessage(ThirdPartyPush message) {
                    //透传消息的消息体回调
                    LogUtil2.info(TAG, "onPassThroughMessage(): currentRom is " +
                            RomUtils.getInstance().getRom());
                    PushService.getInstance().onGooglePushMessage(null,
                            message.getDescription(),
                            message.getExtra());
                }

                @Override
                public void onUpdateRegIdOrToken(String s) {
                    // Only a GOOGLE ROM acts on a new token: it starts the bind check with
                    // FCM_PUSH_BINDING and passes the same token to HXIMPush. Other ROMs ignore
                    // the token here.
                    switch (RomUtils.getInstance().getRom()) {
                        case GOOGLE:
                            thirdRegisterBinding(s, FCM_PUSH_BINDING);
                            HXIMPush.get().refreshPushToken(HXIMPush.PUSH_TYPE_FCM, s);
                            break;
                        default:
                            break;
                    }
                }
            };

        }

        // Runs each time the observed language changes. Setting the udid flag makes isNeedSendBind
        // return true even when the token and user are unchanged, so the cached token is bound
        // again. The flag is cleared once the send path runs with change=true.
        Lifecycles.sinceObserved(LanguageRepository.of(AppContext.getContext()).getLiveLanguage())
                .observeForever(language -> {
                    LogUtil2.info(TAG, "语言切换 触发重新注册推送 language:" + language);
                    MiddlewareProxy.setUdidReadyToBind(true);
                    checkNeedReBinding();
                });

    }

    /**
     * 获取单例实例
     *
     * @return 一个PushConnect的实例
     */
    public static PushConnect getInstance() {
        // Double-checked locking. The outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from creating two instances.
        if (mInstance == null) {
            synchronized (PushConnect.class) {
                if (mInstance == null) {
                    mInstance = new PushConnect();
                }
            }
        }
        return mInstance;
    }

    /**
     * 初始化第三方推送
     */
    public void initThirdPartyPush() {
        // Uses the config and listener made in the constructor; the listener is null on
        // unsupported ROMs.
        PushManager2.getInstance().init(mPushRegConfig, mPushEventCallback);

    }

    /**
     * 向第三方厂商注册自身应用
     */
    public void registerThirdPartyPush(Activity activity) {
        // Catches Error rather than Exception, so failures such as a missing vendor class are only
        // logged and the caller keeps running.
        try {
            PushManager2.getInstance().register(activity);
        } catch (Error er) {
            LogUtil2.debug("HuaweiPush", "message is :" + er.getClass().getName() + er.getMessage());
        }
    }

    /**
     * PushConnect的初始化
     *
     * @param communicationService CommunicationService中建立的service
     */
    public void setupPushConnect(CommunicationService communicationService) {
        LogUtil2.debug(TAG, TAG + "_setupPushConnect");
        // Without a service nothing is set up, and later calls that check mCommunicationService
        // stay no-ops.
        if (communicationService == null) {
            return;
        }

        // A new file manager is created on each setup, replacing one that getPushFileManager may
        // have created lazily.
        mPushFileManager = new PushFileManager();

        mCommunicationService = communicationService;
        // PushService must get the service before startHeartbeat is called at the end of this
        // method.
        PushService.getInstance().init(mCommunicationService);

        // Fills mSessionID, mAddr and mPort. Keys missing from the file leave them at null/0, and
        // those values are still passed to the service below.
        String info = mPushFileManager.readServerInfoFromFile(mCommunicationService);
        parseServerInfo(info);

        if (mSessionID == null) {
            mSessionID = "";
        }

        // Restores the values last saved by saveCheckParameterToSP. Missing keys become "" below,
        // so a first token like "A" compares unequal to "" and triggers a bind.
        mToken = SharedPrefs.get("sp_name_push_register_info", "sp_key_push_token");
        mUserid = SharedPrefs.get("sp_name_push_register_info", "sp_key_push_userid");
        mSysVersion = SharedPrefs.get("sp_name_push_register_info", "sp_key_push_system_version");
        mVersion = SharedPrefs.get("sp_name_push_register_info", "sp_key_push_app_version");
        mSystemPushStatus = SharedPrefs.get("sp_name_push_register_info", "sp_key_push_system_status");

        if (mToken == null) {
            mToken = "";
        }
        if (mUserid == null) {
            mUserid = "";
        }
        if (mSystemPushStatus == null) {
            mSystemPushStatus = "";
        }
        if (mVersion == null) {
            mVersion = "";
        }
        if (mSysVersion == null) {
            mSysVersion = "";
        }

        mCommunicationService.setSessionToken(mSessionID);
        mCommunicationService.setServerAddress(mAddr, mPort);

        // 注册userChange
        registerUserchange();
        // 启动心跳
        PushService.getInstance().startHeartbeat();
    }

    /**
     * The change flag is always true when called from saveCheckParameterToSP, which clears the
     * language-change flag before sending. The platform bind and the language registration are
     * both sent; the udid is passed as the protocol argument.
     */
    private void sendCurrencyBindInfotoPlatform(String userId, String token, boolean change, String systemPushStatus,
                                                String systemVersion, String appVersion) {
        String udid = MiddlewareProxy.getUdid();
        String appid = ClientIdProvider.getClientId();
        if (change) {
            MiddlewareProxy.setUdidReadyToBind(false);
        }
        sendCurrencyBindInfotoPlatform(userId, token, appid, appVersion, systemVersion, udid, systemPushStatus, DEVICE_FCM);
        // 多语言推送注册使用固定的appid
        registerLanguagePush(userId, token, "193", appVersion, systemVersion, udid, systemPushStatus, DEVICE_FCM);
    }

    /**
     * 注册多语言推送
     *
     * @param userId
     * @param token
     * @param appid
     * @param appVersion
     * @param systemVersion
     * @param udid
     * @param systemPushStatus
     * @param pushType         推送类型
     */
    private void registerLanguagePush(String userId, String token, String appid, String appVersion, String systemVersion,
                                      String udid, String systemPushStatus, String pushType) {
        // An empty user, token, status or appid skips registration silently; nothing is logged to
        // ELK here.
        if (TextUtils.isEmpty(userId)
                || TextUtils.isEmpty(token)
                || TextUtils.isEmpty(systemPushStatus)
                || TextUtils.isEmpty(appid)) {
            return;
        }
        // The current locale's tag is sent as both language fields of the request.
        String fLanguage = Contracts.asLanguageTag(AppContext.getContext().getResources().getConfiguration().locale);
        String openid = "";
        String changelan = "1";
        String bceApp = "1";
        PushLanguageRequest request = new PushLanguageRequest(appid, "free", "fcm",
                udid, "prod", userId, fLanguage, fLanguage, appVersion, systemVersion,
                pushType, openid, token, changelan, bceApp);
        // The sign is calculated from the finished request and set afterwards, so all other fields
        // must be in place before this call.
        String sign = PushSignHelper.calculateRequestSign(request);
        request.setSign(sign);
        LogUtil2.debug(TAG, "registerLanguagePush request:" + request);
        Api.getApiService(CommonService.class)
                .registerPushLanguage(request)
                .compose(RxHelper.handleNullableThsResult())
                .subscribe(new RxSubscribe<DataWrapper<Object>>(false) {
                    @Override
                    public void next(DataWrapper<Object> objectDataWrapper) {
                        String result = "result:" + objectDataWrapper.getNullAble() + "; appid:" + appid + "; devicetoken:" + token + "; userId:" + userId;
                        LogUtil2.debug(TAG, "registerLanguagePush 推送多语言 注册成功:" + result);
                        ELKUtils.sendInfoElk(10027, "推送多语言 注册成功", ELKEnum.ELKBusinessType.PUSH, result);
                    }

                    @Override
                    public void error(@NonNull ExceptionWrapper e) {
                        LogUtil2.errorWithException(TAG, "registerLanguagePush 推送多语言 注册失败", e);
                        ELKUtils.sendErrorElk(10027, "推送多语言 注册失败 result:" + e.getMessage(), ELKEnum.ELKBusinessType.PUSH);
                    }
                });

    }

    /**
     * 注册屏幕亮灭变化的消息通道
     *
     * @return 如果注册成功返回true, 否则返回false
     */
    private boolean registerScreenOnReceiver() {
        LogUtil2.debug(TAG, "PushConnect_registerScreenOnReceiver");
        // Returns true only when a receiver is newly registered. A repeat call while one is
        // registered returns false and leaves it in place.
        if (mCommunicationService == null) {
            return false;
        }
        if (mScreenReceiver == null) {
            LogUtil2.debug(TAG, "PushConnect_registerScreenOnReceiver:info=true");
            final IntentFilter filter = new IntentFilter();
            // The receiver hears screen on, screen off and unlock broadcasts.
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            mScreenReceiver = new ScreenOnReceiver();
            mCommunicationService.registerReceiver(mScreenReceiver, filter);
            return true;
        } else {
            LogUtil2.debug(TAG, "PushConnect_registerScreenOnReceiver:info=false");
        }
        return false;
    }

    /**
     * 注销屏幕消息
     */
    private void unRegisterScreenOnReceiver() {
        if (mCommunicationService == null) {
            return;
        }
        try {
            if (mScreenReceiver != null) {
                // Clearing the field after unregistering lets a later registerScreenOnReceiver
                // register a fresh receiver.
                mCommunicationService.unregisterReceiver(mScreenReceiver);
                mScreenReceiver = null;
            }
        } catch (Exception e) {
            LogUtil2.printStackTrace(e);
        }
    }

    /**
     * 注册userChange, 用来接收用户变化的通知
     */
    private void registerUserchange() {
        LogUtil2.debug(TAG, "PushConnect_registerUserchange:info=" + 1);
        // This instance is the listener, so onNameChanged and onSidChanged are called when the
        // passport user changes.
        PassportManager.INSTANCE.addUserChangeListener(this);
    }

    @Override
    public void onSidChanged(String oldSid, String newSid) {

    }

    /**
     * 认证成功后开启push, 已开启时先关闭再重新开启
     */
    public void notifyPushAuthSuccess() {
        LogUtil2.debug(TAG, TAG + "_notifyPushAuthSuccess");
        // When push is already on, it is closed without a server request, the heartbeat is added
        // back, and push is reopened, so the new authentication starts a fresh push session.
        if (!PushService.getInstance().isPushOn()) {
            LogUtil2.debug(TAG, TAG + "_notifyPushAuthSuccess:info=push is not on");
            PushService.getInstance().openPush();
        } else {
            LogUtil2.debug(TAG, TAG + "_notifyPushAuthSuccess:info=push is on");
            stopPushButNotSendReq();
            PushService.getInstance().addHeartbeatToSystem();
            PushService.getInstance().openPush();
        }
    }

    /**
     * 关闭push, 不向服务端发送请求
     */
    private void stopPushButNotSendReq() {
        LogUtil2.debug(TAG, TAG + "_stopPushButNotSendReq");
        if (mCommunicationService == null) {
            return;
        }

        // closePush(false) closes locally; stopPush passes true instead and also unregisters from
        // the vendor SDK.
        if (PushService.getInstance().isPushOn()) {
            PushService.getInstance().closePush(false);
        }
    }

    /**
     * 停止掉PushService连接
     */
    public void stopPush() {
        LogUtil2.debug(TAG, TAG + "_stopPush");
        if (mCommunicationService == null) {
            return;
        }
        if (PushService.getInstance().isPushOn()) {
            PushService.getInstance().closePush(true);
        }
        PushManager2.getInstance().unregister(mCommunicationService);
    }

    /**
     * 断开链接重新登陆
     */
    public void connect() {
        LogUtil2.debug(TAG, TAG + "_connect");
        // 注册屏幕监听消息
        registerScreenOnReceiver();
        if (mCommunicationService == null) {
            return;
        }
        // 恢复心跳
        PushService.getInstance().addHeartbeatToSystem();
        LogUtil2.debug(TAG, TAG + "_connect:connect mAddr=" + mAddr + ", mPort=" + mPort);
        // All three endpoint values must be usable. For example, mPort 0 after an incomplete file
        // means no reconnect.
        if (mAddr != null && mPort > 0 && mSessionID != null) {

            // Only a session whose code is 7 is stopped and registered again; any other code
            // returns here.
            if (mCommunicationService.getSessionCode() != 7) {
                LogUtil2.debug(TAG, TAG + "_connect:info=return");
                return;
            }

            //断开session连接
            mCommunicationService.stopSession();
            //重新发起连接
            PushManager2.getInstance().register(MiddlewareProxy.getCurrentActivity());
        } else {
            LogUtil2.debug(TAG, TAG + "_connect:info=return");
        }
    }

    /**
     * 销毁push服务并注销相关监听
     */
    public void destroy() {
        LogUtil2.debug(TAG, TAG + "_destroy");
        if (mCommunicationService == null) {
            return;
        }
        // PushService is torn down before the screen receiver and connectivity receiver are
        // disabled.
        PushService.destroy();
        unRegisterScreenOnReceiver();
        ConnectionChangeReceiver.enableReceiver(mCommunicationService, false);
    }

    public void openPush() {
        // Push is opened and the heartbeat started only when push is off. Vendor registration runs
        // every time, even when push is already on.
        if (!PushService.getInstance().isPushOn()) {
            LogUtil2.debug(TAG, TAG + "_openPush");
            PushService.getInstance().openPush();
            //开启心跳机制
            PushService.getInstance().startHeartbeat();
        }
        PushManager2.getInstance().register(MiddlewareProxy.getCurrentActivity());
    }

    /**
     * 用户变化时关闭当前push会话, 并检查是否需要重新绑定
     */
    @Override
    public void onNameChanged(String oldUserName, String newUserName) {
        LogUtil2.debug(TAG, "PushConnect_onNameChanged: oldUser = " + oldUserName + ", newUser = " +
                newUserName + ", mUserid = " + mUserid);
        // The old session is closed only for a real switch between two non-null, different names.
        // The re-bind check below runs on every call, including login and logout where one side is
        // null.
        if (oldUserName != null && newUserName != null && !oldUserName.equals(newUserName) && mCommunicationService != null) {
            stopPushButNotSendReq();
            mCommunicationService.closeCbasSession();
        }
        checkNeedReBinding();
    }

    /**
     * 用户id更新后重新向第三方推送注册
     *
     * @param userId 新的用户id
     */
    public void onUpdateUserid(String userId) {
        if (userId != null && mCommunicationService != null) {
            // MIUI also sets the new user id as the vendor alias before registering. Every branch
            // then registers with the current activity.
            if (HexinUtils.isMIUI()) {
                LogUtil2.info("XIAOMI_TAG", TAG + "_onUpdateUserid");
                PushManager2.getInstance().setAlias(mCommunicationService, userId);
                PushManager2.getInstance().register(MiddlewareProxy.getCurrentActivity());
            } else if (HexinUtils.isEmui()) {
                PushManager2.getInstance().register(MiddlewareProxy.getCurrentActivity());
            } else {
                PushManager2.getInstance().register(MiddlewareProxy.getCurrentActivity());
            }
        }
    }

    /**
     * DeviceToken 注册函数，在需要bind device token 时候使用
     *
     * @param s push token
     */
    public void thirdRegisterBinding(String s, int binding) {
        // The status is stored before validation, so even a call that returns early enables later
        // checkNeedReBinding calls.
        mCurrentPushStatus = binding;

        LogUtil2.debug(TAG, "start thirdRegisterBinding token:" + s);

        // A null token or missing setup only logs event 51001 and stops; no tag, alias or bind is
        // done.
        if (mCommunicationService == null || s == null || mPushFileManager == null) {
            ELKUtils.sendInfoElk(51001, "token is null", ELKEnum.ELKBusinessType.PUSH);
            LogUtil2.debug(TAG, "start thirdRegisterBinding error:" + s);
            return;
        }

        // Yields "7" when ActivityUtils.isEnabled(app, 11) is true and "0" otherwise, and this
        // value is compared with mSystemPushStatus.
        String systemPushStatus = ActivityUtils.isEnabled(HexinApplication.getApp(), 11) ? PUSH_BINDING : PUSH_BINGING_CANCLE;
        String currentPage;
        StockPageState runtimeDataManager = MiddlewareProxy.getmRuntimeDataManager();
        // The value sent as app version is the runtime data manager's stock key, or
        // FallbackIdProvider's id when that manager is null.
        if (runtimeDataManager != null) {
            currentPage = runtimeDataManager.getStockKey();
        } else {
            currentPage = FallbackIdProvider.getFallbackId();
        }
        String appVersion = currentPage;
        //系统版本
        String systemVersion = Build.VERSION.RELEASE;
        LogUtil2.info("XIAOMI_TAG", TAG + "_onUpdateRegId:");
        //设置标签和别名
        PushManager2.getInstance().setTag(mCommunicationService, ALLUSER_XIAOMIPUSH);
        String userId = MiddlewareProxy.getUserId();
        // An empty user id sets no alias, and isNeedSendBind then returns false, so no bind is
        // sent.
        if (!TextUtils.isEmpty(userId)) {
            PushManager2.getInstance().setAlias(mCommunicationService, userId);
        }

        bindIfNeeded(s, systemPushStatus, appVersion, systemVersion, userId);
    }

    /**
     * Nothing is saved or sent unless isNeedSendBind sees a change; saving is what triggers the
     * send.
     */
    private void bindIfNeeded(String token, String systemPushStatus, String appVersion, String systemVersion, String userId) {
        boolean needSendBindReqToServer = isNeedSendBind(token, systemPushStatus, appVersion, systemVersion, userId);
        LogUtil2.debug(TAG, "ThirdRegisterBinding needSendBindReqToServer:" + needSendBindReqToServer);
        if (needSendBindReqToServer) {
            saveCheckParameterToSP(token, userId, systemVersion, appVersion, systemPushStatus);
        }
    }

    /**
     * The in-memory cache and the prefs are updated before the request is sent, so an identical
     * later call sees no change and sends nothing again, unless the bind has failed.
     */
    private void saveCheckParameterToSP(String token, String userId, String sysVersion, String appVersion, String systemPushStatus) {
        mToken = token;
        mUserid = userId;
        mSysVersion = sysVersion;
        mVersion = appVersion;
        mSystemPushStatus = systemPushStatus;
        SharedPrefs.put("sp_name_push_register_info", "sp_key_push_system_status", systemPushStatus);
        SharedPrefs.put("sp_name_push_register_info", "sp_key_push_token", token);
        SharedPrefs.put("sp_name_push_register_info", "sp_key_push_userid", userId);
        // Also publishes the bound user id to MyPushConstants, using "" for null.
        com.ellevik.stockscreener.push.bean.MyPushConstants.PUSH_USER_ID = userId == null ? "" : userId;
        SharedPrefs.put("sp_name_push_register_info", "sp_key_push_system_version", sysVersion);
        SharedPrefs.put("sp_name_push_register_info", "sp_key_push_app_version", appVersion);
        // Sends with change=true, which clears the language-change flag before the request is
        // queued.
        sendCurrencyBindInfotoPlatform(userId, token, true, systemPushStatus, sysVersion, appVersion);
    }

    private boolean isNeedSendBind(String token, String systemPushStatus, String appVersion, String systemVersion, String userId) {
        LogUtil2.debug(TAG, "isNeedSendBind token:" + token + " mToken:" + mToken + " userId:" + userId + " mUserId:" + mUserid);
        // An empty user never binds, even with a new token.
        if (TextUtils.isEmpty(userId)) {
            return false;
        }
        // Example: cached token "A" and user "u1"; an incoming "A"/"u1" with the same status and
        // versions and no language flag returns false, while "A"/"u2" returns true.
        boolean needSendBind = !TextUtils.equals(token, mToken) || !TextUtils.equals(userId, mUserid);
        // The language flag forces a send even when the token and user match the cache.
        boolean changeLanguge = MiddlewareProxy.isUdidReadyToBind();
        if (!needSendBind && changeLanguge) {
            needSendBind = true;
        }
        // A change in push permission status, app version value or OS release also forces a send.
        boolean needSendSystemStatus = !TextUtils.equals(systemPushStatus, mSystemPushStatus) || !TextUtils.equals(appVersion, mVersion)
                || !TextUtils.equals(systemVersion, mSysVersion);
        return needSendBind || needSendSystemStatus;
    }


    /**
     * 检查是否需要重新绑定
     */
    public void checkNeedReBinding() {
        // Re-binds with the last cached token. It does nothing until a token has been seen and a
        // status set by thirdRegisterBinding.
        if (mCurrentPushStatus >= 0 && !TextUtils.isEmpty(mToken)) {
            thirdRegisterBinding(mToken, mCurrentPushStatus);
        }
    }

    /**
     * 注册屏幕监听并发送心跳
     *
     * @param screenOnReq 传给心跳请求的状态
     */
    public void heartBeat(boolean screenOnReq) {
        // Registering the receiver is a no-op after the first time, so each heartbeat can call it.
        registerScreenOnReceiver();
        PushService.getInstance().addHeartbeatToSystem();
        PushService.getInstance().heartbeat(screenOnReq);
    }

    /**
     * 更新Push服务器(ip:host)
     *
     * @param sessionId
     * @param addr
     * @param port
     */
    private void updatePushServer(String addr, int port, String sessionId) {
        // An invalid triple, such as port 0 or a null session id, is ignored, and the old endpoint
        // stays in use.
        if (addr != null && port > 0 && sessionId != null) {
            LogUtil2.debug(TAG,
                    TAG + "_updatePushServer" + ":ip=" + addr + ",port=" + port
                            + ",sessionId=" + sessionId);
            mAddr = addr;
            mPort = port;
            mSessionID = sessionId;
            // 设置新的sessionId到service中
            mCommunicationService.setSessionToken(sessionId);
            mCommunicationService.setServerAddress(mAddr, mPort);
            // 写入文件，更新到本地
            mPushFileManager.writeServerInfoToFile(mCommunicationService, addr, port, sessionId);
        }
    }

    /**
     * 发送更新push服务器地址请求和开启push服务
     *
     * @param ip
     * @param port
     * @param sessionId
     */
    public void updatePushServerAndStartPush(String ip, int port, String sessionId) {
        if (mCommunicationService == null || mCommunicationService.getDataManager() == null) {
            return;
        }
        LogUtil2.debug(TAG, TAG + "_updatePushServerAndStartPush:ip=" + ip + ",port=" + port
                + ",sessionId=" + sessionId);
        // With no session, the endpoint is updated and the connection restarted. connect then
        // reconnects only if the session code is 7.
        if (!mCommunicationService.hasSession()) {
            updatePushServer(ip, port, sessionId);
            stopPushButNotSendReq();
            connect();
        } else {
            // With a live session, only a different address or port triggers a restart. The same
            // ip and port with a new session id changes nothing.
            if (mAddr == null || !mAddr.equals(ip) || mPort != port) {
                CbasMiddlewareProxy.trackEvent(4);
                LogUtil2.debug(TAG, TAG + "_updatePushServerAndStartPush:info=different source");
                updatePushServer(ip, port, sessionId);
                stopPushButNotSendReq();
                //服务器地址变化, 关闭当前会话后重连
                mCommunicationService.closeCbasSession();
                connect();
            }
        }
    }

    /**
     * 解析puship，port，sessionId
     *
     * @param serverInfo 需要解析的字符串
     */
    private void parseServerInfo(String serverInfo) {
        if (serverInfo == null) {
            return;
        }
        String[] result = serverInfo.split(";");
        String tempInfo;
        for (String info : result) {
            tempInfo = info;
            if (TextUtils.isEmpty(tempInfo)) {
                continue;
            }
            if (tempInfo.contains("SessId=")) {
                mSessionID = tempInfo.substring(7);
            } else if (tempInfo.contains("Addr=")) {
                mAddr = tempInfo.substring(5);

            } else if (tempInfo.contains("Port=")) {
                // A non-numeric port throws NumberFormatException, which is not caught here or in
                // setupPushConnect.
                mPort = Integer.valueOf(tempInfo.substring(5));
            }
        }

    }

    /**
     * Creates the manager on first use when setupPushConnect has not run yet.
     */
    public PushFileManager getPushFileManager() {
        if (mPushFileManager == null) {
            mPushFileManager = new PushFileManager();
        }
        return mPushFileManager;
    }

    /**
     * 向平台发送推送绑定信息
     *
     * @param token
     * @param uid
     * @param appVersion
     * @param systemVersion
     * @param protocol
     * @param systemPushStatus
     * @param pushType         推送类型
     */
    private void sendCurrencyBindInfotoPlatform(final String uid, final String token, final String appid,
                                                String appVersion, String systemVersion, final String protocol,
                                                final String systemPushStatus, final String pushType) {
        // Missing fields log event 51001 with the values and return. The prefs the caller already
        // saved are kept, so the same values will not trigger a send later.
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(token) || TextUtils.isEmpty(systemPushStatus)
                || TextUtils.isEmpty(appid)) {
            String content = "userId:" + uid + " &token:" + token + " &flag:" + systemPushStatus + " &appid:" + appid;
            ELKUtils.sendInfoElk(51001, content, ELKEnum.ELKBusinessType.PUSH);
            return;
        }
        try {
            String sign = PushSignHelper.calculateSign(uid, token, appid, appVersion, systemVersion, protocol, systemPushStatus, pushType);
            // The template from UrlManager receives nine encoded values in this order: uid, token,
            // appid, app version, push status, protocol, system version, push type, sign. This
            // order differs from the parameter order.
            final String url = String.format(UrlManager.getInstance().getUrl("register_push"), URLEncoder.encode(uid, "utf-8"),
                    URLEncoder.encode(token, "utf-8"), URLEncoder.encode(appid, "utf-8"),
                    URLEncoder.encode(appVersion, "utf-8"), URLEncoder.encode(systemPushStatus, "utf-8"),
                    URLEncoder.encode(protocol, "utf-8"), URLEncoder.encode(systemVersion, "utf-8"),
                    URLEncoder.encode(pushType, "utf-8"),
                    URLEncoder.encode(sign, "utf-8"));
            LogUtil2.debug(TAG, "Binding url = " + url);
            // The HTTP request runs on the background executor, so this method returns before the
            // result is known.
            BackgroundExecutor.getExecutor().execute(() -> {
                ELKUtils.sendInfoElk(2017, "发送注册请求，执行", ELKEnum.ELKBusinessType.PUSH, url);
                String result = HexinUtils.requestJsonString(url);
                ELKUtils.sendInfoElk(2017, "注册结果:" + result, ELKEnum.ELKBusinessType.UPLOAD_TOKEN, url);
                boolean success = false;
                if (result != null) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        LogUtil2.debug(TAG, "result:" + result);
                        // Success means the JSON reply has "code" equal to "0". A null reply,
                        // non-JSON text or any other code counts as failure.
                        if (BINDPUSH_SUCCESS.equals(obj.optString(BINDPUSH_KEY_CODE))) {
                            success = true;
                            String info = "result:" + result + "; appid:" + appid + "; devicetoken:" + token +
                                    "; userId:" + uid;
                            String eventId = "10027";//埋点 push service 固定 id:10027
                            ELKUtils.sendInfoElk(Integer.parseInt(eventId), "推送注册成功", ELKEnum.ELKBusinessType.PUSH, info);
                        } else {
                            ELKUtils.sendErrorElk(10027, "推送注册失败", ELKEnum.ELKBusinessType.PUSH, "result:" + result + "; url:" + url);
                        }
                    } catch (JSONException e)
                    {
                        LogUtil2.printStackTrace(e);
                        String info =  "result:" + result + "; url:" + url;
                        ELKUtils.sendErrorElk(10027, "推送注册失败 result:" + result,
                                ELKEnum.ELKBusinessType.PUSH, info);
                    }
                }
                // On failure the saved token pref is removed and mUserid is cleared. The next
                // isNeedSendBind then sees a different user and sends again, and the next
                // setupPushConnect loads an empty token.
                if (!success) {
                    //绑定失败,则移除在本地保存的token
                    SharedPrefs.remove("sp_name_push_register_info", "sp_key_push_token");
                    mUserid = "";
                }
            });
        } catch (Resources.NotFoundException e) {
            LogUtil2.printStackTrace(e);
        } catch (UnsupportedEncodingException e) {
            LogUtil2.printStackTrace(e);
        }
    }

}
