/*
 * Singleton that owns every GmsSessionClient by session id and the process-wide connection policy.
 * init runs once until destroyIns. It sets up the HDP SDK with a log level and channel count, then
 * registers app foreground/background and network listeners. After 15 seconds in the background,
 * every session is closed and a flag is set; returning to the foreground cancels a pending close,
 * and if the close already happened, reconnects all sessions. A network reconnect also reopens all
 * sessions, but only while the app is in the foreground. Status changes reach an optional listener
 * and a global LiveData tagged with the session id. Per-session observation is delegated to each
 * client.
 */
package com.zenvivo.android.b2c.gms;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.zenvivo.android.b2c.gms.callback.AuthRequestCallback;
import com.zenvivo.android.b2c.gms.callback.SessionStatusChangeListener;
import com.zenvivo.android.b2c.gms.constant.SessionStatus;
import com.zenvivo.android.b2c.gms.dto.SessionStatusWrap;
import com.zenvivo.android.b2c.gms.hdp.HdpClient;
import com.zenvivo.android.b2c.gms.log.ELKService;
import com.zenvivo.android.b2c.gms.log.HXGMSLog;
import com.zenvivo.android.b2c.gms.net.ConnectionChangeReceiver;
import com.zenvivo.android.b2c.gms.net.NetworkDispatcher;
import com.zenvivo.android.b2c.gms.net.OnNetworkListener;
import com.zenvivo.android.b2c.gms.request.HXRequest;
import com.zenvivo.android.b2c.gms.requestapi.HXAuthRequest;
import com.zenvivo.android.b2c.gms.server.ServerInfo;
import com.zenvivo.android.b2c.gms.subscribe.center.ISubscribeCenter;
import com.zenvivo.android.b2c.gms.util.AppLifecycle;
import com.zenvivo.android.b2c.gms.util.GsonUtil;
import com.zenvivo.android.b2c.gms.util.NoStickyLiveDataUtils;
import com.zenvivo.android.middleware.logger.event.Level;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.zenvivo.android.b2c.falcon.util.log.FalconLoggerFactory;
import unnamed.LoggerFactory2;
import unnamed.LogManager2;
import unnamed.NamedLoggerFactory;

/**
 * gms 管理类
 */
public final class HXGMSSessionManager {


    /**
     * 15,000 ms the app may stay in the background before all sessions are closed.
     */
    private final static int APP_BACKGROUND_TIME = 15 * 1000;
    /**
     * Channel count passed to initSdk by the static init.
     */
    private static final int CHANNEL_DEFAULT_SIZE = 3;
    private static final int MSG_DISCONNECT_ALL_SESSION = 100;
    private static final String TAG = "HXGMSSessionManager";

    /**
     * 全局账号认证数据
     */
    private HXAuthRequest mAuthRequest;
    /**
     * 内部使用的授权回调
     */
    private AuthRequestCallback mAuthRequestCallback;

    /**
     * 底层网络接口上下文的引用
     */
    private Context sContext;


    @SuppressLint("StaticFieldLeak")
    private final static HXGMSSessionManager ins = new HXGMSSessionManager();

    /**
     * A plain HashMap with no locking. Entries are added by GmsSessionClient constructors and
     * cleared by destroyIns. Nothing here removes a single entry, so closed sessions remain
     * registered for reconnects.
     */
    private final Map<String, GmsSessionClient> sessionClientMap = new HashMap<>();


    /**
     * Stays true until init sets it. When true, setAuthRequest does not send the license to the
     * SDK.
     */
    private boolean requestFromJava = true;

    /**
     * Set only when the background timeout actually closed the sessions. The foreground handler
     * reads it to decide whether to reconnect.
     */
    private boolean hasDisConnectAll = false;

    /**
     * Makes init a one-time step until destroyIns resets it.
     */
    private boolean hasInit = false;

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_DISCONNECT_ALL_SESSION) {
                // The flag is set before closing so the next foreground event knows to reopen the
                // sessions.
                hasDisConnectAll = true;
                disConnectAll();
            }
        }

        // Sessions are closed but kept in the map, so reConnectAll can reopen the same clients
        // later.
        private void disConnectAll() {
            for (String key : sessionClientMap.keySet()) {
                GmsSessionClient gmsSessionClient = sessionClientMap.get(key);
                if (gmsSessionClient != null) {
                    gmsSessionClient.closeSession();
                }
            }
        }
    };

    /**
     * 对外的状态变更监听
     */
    private SessionStatusChangeListener mStatusChangeListener;

    private HXGMSSessionManager() {
    }

    /**
     * 全局状态监听，因为有多个sessionID
     */
    private MutableLiveData<SessionStatusWrap> gmsStatusEventLiveData = new MutableLiveData<>();

    public static void destroy() {
        ins.destroyIns();
    }

    public static HXGMSSessionManager getInstance() {
        return ins;
    }

    private void handleForeBackChange() {
        // The cast holds because init stores the application context before calling this.
        AppLifecycle.registerAppLifecycle((Application) sContext, new AppLifecycle.Listener() {
            @Override
            public void onAppBackground() {
                final String prefix = "onAppBackground";
                HXGMSLog.get().i(TAG, prefix);
                ELKService.getService().notifyInfoEvent(TAG, prefix, "", null);

                // 退到后台后超过15秒的话，断开所有链接
                handler.sendEmptyMessageDelayed(MSG_DISCONNECT_ALL_SESSION, APP_BACKGROUND_TIME);
            }

            @Override
            public void onAppForeground() {
                final String prefix = "onAppForeground";
                HXGMSLog.get().i(TAG, prefix);
                ELKService.getService().notifyInfoEvent(TAG, prefix, "", null);
                // 取消后台退出的断开链接
                handler.removeMessages(MSG_DISCONNECT_ALL_SESSION);

                // Returning within 15 seconds only cancels the pending message. Reconnecting
                // happens only if the disconnect already ran.
                if (HXGMSSessionManager.this.hasDisConnectAll) {
                    HXGMSSessionManager.this.hasDisConnectAll = false;
                    HXGMSSessionManager.this.reConnectAll();
                }
            }
        });
    }

    private void handleNetworkChange() {
        NetworkDispatcher.addNetworkListener(new OnNetworkListener() {

            @Override
            public void onNetWorkDisConnected(String netTypeName) {
                // Losing the network is only logged; sessions are not closed here.
                String msg = String.format("onNetWorkDisConnected: netTypeName=%s", netTypeName);
                HXGMSLog.get().e(TAG, msg);
                ELKService.getService().notifyErrorEvent(TAG, msg, "", null);
            }

            @Override
            public void onNetworkConnected(NetworkInfo netInfo) {
                // reConnectAll itself returns early while the app is in the background.
                HXGMSSessionManager.this.reConnectAll();
                String msg = "onNetworkConnected():netInfo=" + netInfo;
                HXGMSLog.get().i(TAG, msg);
                ELKService.getService().notifyInfoEvent(TAG, msg, "", null);
            }

            @Override
            public void onReceive(Context context, Intent intent) {
            }
        });
    }

    /**
     * Static entry point that uses Java-side requests off (false), 3 channels and an empty extra.
     */
    public static void init(Context context) {
        ins.init(context, false, CHANNEL_DEFAULT_SIZE);
    }

    /**
     * 重连所有连接
     */
    private void reConnectAll() {
        // While the app is in the background, nothing is reopened; the foreground handler handles
        // reconnection if the sessions were closed.
        if (!AppLifecycle.isAppOnForeground()) {
            return;
        }
        for (String key : sessionClientMap.keySet()) {
            GmsSessionClient gmsSessionClient = sessionClientMap.get(key);
            if (gmsSessionClient != null) {
                gmsSessionClient.startConnect();
            }
        }
    }

    /**
     * Builds a client for the id and starts connecting right away. An empty server list makes the
     * Builder throw IllegalArgumentException.
     */
    public static void setServerList(@NonNull String sessionId, @NonNull List<ServerInfo> serverList) {
        setServerList(sessionId, serverList, null);
    }

    /**
     * Closes the session but leaves the client registered. Unknown ids are ignored.
     */
    public void closeSession(String sessionId) {
        GmsSessionClient sessionClient = getSessionClient(sessionId);
        if (sessionClient != null) {
            sessionClient.closeSession();
        }
    }

    /**
     * Removes the listeners, pending handler messages and the connectivity receiver, and drops
     * every client reference without closing sessions. Because hasInit is reset, init can run
     * again.
     */
    public void destroyIns() {
        NetworkDispatcher.removeAllListener();
        AppLifecycle.unregisterAppLifecycle();
        handler.removeCallbacksAndMessages(null);
        if (sContext != null) {
            ConnectionChangeReceiver.enableReceiver(sContext, false);
        }
        sessionClientMap.clear();
        mStatusChangeListener = null;
        mAuthRequest = null;
        hasInit = false;
    }

    public HXAuthRequest getAuthRequest() {
        return mAuthRequest;
    }

    public GmsSessionClient getSessionClient(String sessionId) {
        return sessionClientMap.get(sessionId);
    }

    /**
     * Success is read from the client's isAvailable. An unknown id returns false.
     */
    public boolean isAuthSucc(String sessionId) {
        GmsSessionClient sessionClient = getSessionClient(sessionId);
        if (sessionClient != null) {
            return sessionClient.isAvailable();
        }
        return false;
    }

    public boolean isConnected(String sessionId) {
        GmsSessionClient sessionClient = getSessionClient(sessionId);
        if (sessionClient != null) {
            return sessionClient.isConnected();
        }
        return false;
    }

    public boolean isRequestFromJava() {
        return requestFromJava;
    }

    /**
     * 通道授权回调，仅-内部调用-
     */
    public void notifyAuthCallback(String sessionId, int authCode, String authReason) {
        // Does nothing unless a callback was passed to setAuthRequest.
        if (mAuthRequestCallback != null) {
            mAuthRequestCallback.authCallback(sessionId, authCode, authReason);
        }
    }

    public void notifyStatusChange(String sessionId, SessionStatus sessionStatus) {
        // The listener runs on the caller's thread. The LiveData is updated through the handler
        // because setValue must run on the main thread.
        if (mStatusChangeListener != null) {
            mStatusChangeListener.onStatusChange(sessionId, sessionStatus);
        }
        handler.post(() -> gmsStatusEventLiveData.setValue(new SessionStatusWrap(sessionId, sessionStatus)));

    }

    public void observeGmsStatusChange(@NonNull String sessionId, @NonNull LifecycleOwner owner, @NonNull Observer<SessionStatus> observer) {
        // Unlike GmsSessionClient's own two-argument overloads, this passes false for
        // posterAppNow.
        observeGmsStatusChangeWithStick(sessionId, owner, observer, false);
    }

    public boolean observeGmsStatusChangeWithStick(@NonNull String sessionId, @NonNull LifecycleOwner owner, @NonNull Observer<SessionStatus> observer, boolean posterAppNow) {
        // If the id has no client yet, nothing is registered and false is returned, so observers
        // must be added after setServerList.
        GmsSessionClient sessionClient = getSessionClient(sessionId);
        if (sessionClient != null) {
            sessionClient.observeGmsStatusChange(owner, observer, posterAppNow);
            return true;
        }
        return false;
    }

    public void putSessionClient(String sessionId, GmsSessionClient client) {
        sessionClientMap.put(sessionId, client);
    }

    public void removeObserver(@NonNull Observer<SessionStatusWrap> observer) {
        gmsStatusEventLiveData.removeObserver(observer);
    }

    public void removeObservers(@NonNull LifecycleOwner owner) {
        gmsStatusEventLiveData.removeObservers(owner);
    }

    public void sendGmsRequest(@NonNull String sessionId, @NonNull HXRequest hxRequest) {
        GmsSessionClient sessionClient = getSessionClient(sessionId);
        if (sessionClient != null) {
            sessionClient.sendRequest(hxRequest);
        } else {
            // An unknown id only logs a warning; the request is dropped.
            HXGMSLog.get().w(TAG, "sendGmsRequest {} session is null, please call setServerList first", sessionId);
        }
    }

    public void setAuthRequest(@NonNull HXAuthRequest authRequest) {
        setAuthRequest(authRequest, 4, null);
    }

    public void setStatusChangeListener(SessionStatusChangeListener mStatusChangeListener) {
        this.mStatusChangeListener = mStatusChangeListener;
    }

    public void startConnect(String sessionId) {
        GmsSessionClient gmsSessionClient = getSessionClient(sessionId);
        if (gmsSessionClient != null) {
            gmsSessionClient.startConnect();
        } else {
            HXGMSLog.get().w(TAG, "startConnect {} session is null, please call setServerList first", sessionId);
        }
    }

    /**
     * The client registers itself in the map during build, so getSessionClient finds it from then
     * on.
     */
    public static void setServerList(@NonNull String sessionId, @NonNull List<ServerInfo> serverList, ISubscribeCenter iSubscribeCenter) {
        new GmsSessionClient.Builder().setServerList(serverList)
                .setSessionId(sessionId)
                .setSubscribeCenter(iSubscribeCenter)
                .build()
                .startConnect();
    }

    public void init(Context context, boolean requestFromJava, int channelSize) {
        init(context, requestFromJava, channelSize, "");
    }

    public void init(Context context, int channelSize) {
        init(context, false, channelSize, "");
    }

    public void observeGmsStatusChange(@NonNull String sessionId, @NonNull Observer<SessionStatus> observer) {
        observeGmsStatusChangeWithStick(sessionId, observer, false);
    }

    public void observeGmsStatusChange(@NonNull LifecycleOwner owner, @NonNull Observer<SessionStatusWrap> observer) {
        observeGmsStatusChangeWithStick(owner, observer, false);
    }

    public boolean observeGmsStatusChangeWithStick(@NonNull String sessionId, @NonNull Observer<SessionStatus> observer, boolean posterAppNow) {
        GmsSessionClient sessionClient = getSessionClient(sessionId);
        if (sessionClient != null) {
            sessionClient.observeGmsStatusChange(observer, posterAppNow);
            return true;
        }
        return false;
    }

    public void removeObserver(String sessionId, @NonNull Observer<SessionStatus> observer) {
        GmsSessionClient gmsSessionClient = getSessionClient(sessionId);
        if (gmsSessionClient != null) {
            gmsSessionClient.removeObserver(observer);
        }
    }

    public void removeObservers(@NonNull String sessionId, @NonNull LifecycleOwner owner) {
        GmsSessionClient gmsSessionClient = getSessionClient(sessionId);
        if (gmsSessionClient != null) {
            gmsSessionClient.removeObservers(owner);
        }
    }

    /**
     * 设置全局授权信息
     *
     * @param authRequest 授权信息
     * @param callback    回调
     */
    public void setAuthRequest(@NonNull HXAuthRequest authRequest, AuthRequestCallback callback) {
        setAuthRequest(authRequest, 4, callback);
    }

    public void setAuthRequest(@NonNull HXAuthRequest authRequest, int type) {
        setAuthRequest(authRequest, type, null);
    }

    public void init(Context context, boolean requestFromJava, int channelSize, String extra) {
        // Later calls are ignored entirely, including different requestFromJava or channelSize
        // values, until destroyIns.
        if (!hasInit) {
            hasInit = true;
            this.requestFromJava = requestFromJava;
            sContext = context.getApplicationContext();
            // 初始化-framework-sdk
            LoggerFactory2 loggerFactory = LogManager2.getInstance().getLoggerFactory();
            Level level = Level.INFO;
            // Uses the configured level when the logger factory is one of the two known types,
            // otherwise INFO.
            if (loggerFactory instanceof NamedLoggerFactory) {
                level = ((NamedLoggerFactory) loggerFactory).getLevel();
            } else if (loggerFactory instanceof FalconLoggerFactory) {
                level = ((FalconLoggerFactory) loggerFactory).getLevel();
            }
            // The level value is divided by 10 and capped at 5. For example, a value of 20 gives
            // 2, and 70 gives 7, which is capped to 5.
            int logLevel = level.getValue() / 10;
            logLevel = logLevel > 5 ? 5 : logLevel;
            HXGMSLog.get().d(TAG, "logLevel={}", logLevel);
            // The SDK is initialised before the lifecycle and network listeners, since those may
            // reopen sessions.
            HdpClient.client.initSdk(channelSize, logLevel, extra);
            handleForeBackChange();
            ConnectionChangeReceiver.enableReceiver(sContext, true);
            handleNetworkChange();
        }
    }

    public void observeGmsStatusChange(@NonNull Observer<SessionStatusWrap> observer) {
        observeGmsStatusChangeWithStick(observer, false);
    }

    public void setAuthRequest(@NonNull HXAuthRequest authRequest, int type, AuthRequestCallback callback) {
        // The request is stored in every case. It is sent to the SDK as JSON with the given type
        // only when requests do not come from Java. Passing a null callback clears any earlier
        // one.
        this.mAuthRequest = authRequest;
        if (!isRequestFromJava()) {
            String json = GsonUtil.toJson(authRequest);
            HdpClient.client.registerLicense(json, type);
        }
        mAuthRequestCallback = callback;
    }

    public void observeGmsStatusChangeWithStick(@NonNull LifecycleOwner owner, @NonNull Observer<SessionStatusWrap> observer, boolean postAppNow) {
        // Global observers receive SessionStatusWrap values, so one observer can follow every
        // session id.
        NoStickyLiveDataUtils.observe(gmsStatusEventLiveData, owner, observer, postAppNow);
    }

    public void observeGmsStatusChangeWithStick(@NonNull Observer<SessionStatusWrap> observer, boolean postAppNow) {
        NoStickyLiveDataUtils.observeForever(gmsStatusEventLiveData, observer, postAppNow);
    }

}
