/*
 * Runs the network connection as an Android service that owns one SocketConnectionPool session, a
 * CommunicationManager and a PackageDecoder, and hands itself to the rest of the app through a
 * static instance and a LocalBinder. onCreate builds the session, attaches a started package
 * deliverer that feeds the decoder, routes RequestBuilder4 requests into the data manager and
 * registers a network listener; onDestroy undoes these and clears the instance. Most instance
 * methods forward to the session or data manager and do nothing while that object is null. The
 * connection state is a static int shared by all callers: updateState, setState and
 * applyConnectFlags write it, and isConnected and isStateActive read it. An optional
 * ServiceLifecycle hook is told of create, start and destroy under the shared lock.
 */
package com.evtanix.plat.android;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BundleUtils;
import unnamed.CommunicationManager;
import unnamed.EventDispatcher4;
import unnamed.SimplePackageDeliverer;
import unnamed.SeqGenerator;
import unnamed.Logger10;
import unnamed.PackageDecoder;
import unnamed.NetworkMonitor;
import unnamed.NetworkTypeHelper;
import unnamed.PackageDeliverer;
import unnamed.RequestBuilder4;
import unnamed.ServiceLifecycle;
import unnamed.ServerManager2;
import unnamed.TabListener;
import unnamed.PacketListener;
import unnamed.AuthRequestSender;
import unnamed.SharedPrefs;
import unnamed.ObjectList2;
import unnamed.TransferListener;
import unnamed.SocketConnectionPool;
import unnamed.ResultCallback19;
import unnamed.IDefault;
import unnamed.ServerAddress2;
import unnamed.ServiceStarter;
import unnamed.StringResultCallback2;

public class CommunicationService extends Service {

    /**
     * Set in onCreate and cleared in onDestroy, so it is non-null only while a created service
     * exists; startIfNeeded uses it to skip starting a second time.
     */
    public static CommunicationService instance;
    /**
     * Starts at 5, which isConnected and isStateActive both count as connected before any update
     * arrives.
     */
    public static int connectState = 5;
    /**
     * When false, updateState leaves the state unchanged on network loss; applyConnectFlags writes
     * it.
     */
    public static boolean autoReconnect = true;
    /**
     * Static, so the value set through the instance setter outlives one service instance;
     * onDestroy does not reset it.
     */
    public static boolean keepAlive = false;
    /**
     * Guards every read and write of hook, so a null check and the call after it see the same
     * hook.
     */
    public static final Object lock = new Object();
    public static ServiceLifecycle hook;

    /**
     * Set only when onStartCommand sees the keep flag; onCreate and onDestroy reset it to false.
     */
    public boolean keepOnline;
    /**
     * Set by the keep flag or the quote-connect flag in onStartCommand, but not by the watch flag.
     */
    public boolean hangqingStarted;
    /**
     * Starts at construction time and is refreshed only by onNetworkActive.
     */
    public long lastActiveTime = System.currentTimeMillis();
    /**
     * Null before onCreate and after onDestroy; every forwarding method checks it first.
     */
    public SocketConnectionPool session;
    public CommunicationManager dataManager;
    public PackageDecoder notifier;
    public ConnectionListener listener = null;

    @NonNull
    public static PendingIntent createExitPendingIntent(@NonNull Context context) {
        // 返回退出intent
        Intent mServiceIntent = new Intent(context,
                CommunicationService.class);
        mServiceIntent.putExtra(
                "hexin_connect_push_flag_key",
                "hexin_connect_push_flag");
        mServiceIntent.putExtra(
                "hexin_exit_intent_startpush_flag_key",
                "hexin_exit_intent_startpush_flag");

        int codePending;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            codePending = PendingIntent.FLAG_MUTABLE;
        } else {
            codePending = PendingIntent.FLAG_UPDATE_CURRENT;
        }

       return PendingIntent.getService(context, 132, mServiceIntent, codePending);
    }

    /**
     * beginCreate and endCreate bracket the setup in onCreate, so the hook sees the start before
     * any object is built and the end after all wiring is done.
     */
    public static void beginCreate() {
        synchronized (lock) {
            if (hook != null) {
                hook.onCreateStart();
            }
        }
    }

    public static void endCreate() {
        synchronized (lock) {
            if (hook != null) {
                hook.onCreateEnd();
            }
        }
    }

    public static void notifyDestroy() {
        synchronized (lock) {
            if (hook != null) {
                hook.onDestroy();
            }
        }
    }

    /**
     * Called first in onStartCommand, so the hook is told even when the intent is null.
     */
    public static void notifyStartCommand(Intent intent, int flags, int startId) {
        synchronized (lock) {
            if (hook != null) {
                hook.onStartCommand(intent, flags, startId);
            }
        }
    }

    // 网络不可用时切到状态2，可用时若不在3、4、5则切到状态3
    public static void updateState(boolean isAvailable) {
        // Example: with state 5 and autoReconnect true, a lost network sets 2; with autoReconnect
        // false it stays 5. A network that comes back while the state is 2 sets 3, and states 3, 4
        // and 5 are left alone.
        if (!isAvailable) {
            if (connectState != 2) {
                if (autoReconnect) {
                    setState(2);
                }
            }
        } else if (connectState != 3
                && connectState != 5
                && connectState != 4) {
            setState(3);
        }
    }

    /**
     * A plain write with no listeners told; the checks in updateState are bypassed.
     */
    public static void setState(int state) {
        connectState = state;
    }

    /**
     * autoConnect is stored before updateState runs, so the new value already decides whether a
     * lost network moves the state to 2.
     */
    public static void applyConnectFlags(boolean isAvailable, boolean autoConnect,
                                  boolean refreshState) {
        autoReconnect = autoConnect;
        if (refreshState) {
            updateState(isAvailable);
        }
    }

    public static void setHook(ServiceLifecycle lifecycle) {
        synchronized (lock) {
            hook = lifecycle;
        }
    }

    public static int getState() {
        return connectState;
    }

    public static CommunicationService getInstance() {
        return instance;
    }

    /**
     * Gives an empty string when there is no session.
     */
    public String getSessionDump() {
        StringBuffer buffer = new StringBuffer();
        if (session != null) {
            session.appendDebugInfo(buffer);
        }
        return buffer.toString();
    }

    public String getSessionDesc() {
        return session != null ? session.getHqConnectedIp() : null;
    }

    /**
     * True only for states 4 and 5; state 3 counts as active in isStateActive but not as connected
     * here.
     */
    public boolean isConnected() {
        boolean connected = false;
        if (connectState == 5
                || connectState == 4) {
            connected = true;
        }
        return connected;
    }

    /**
     * When the boolean preference is true this always reports false, whatever the session says;
     * otherwise it reports the session's cbas auth state, or false with no session.
     */
    public boolean isCbasConnected() {
        boolean connected = false;
        boolean supportCbasDemo = SharedPrefs.getBoolean(
                "sp_key_cbas_test",
                "sp_name_cbas_lost", false);
        if (supportCbasDemo) {
            return false;
        }
        if (session != null) {
            connected = session.isCbasAuthed();
        }
        return connected;
    }

    /**
     * Same session check as isCbasConnected but without the preference override.
     */
    public boolean isServerConnected() {
        boolean connected = false;
        if (session != null) {
            connected = session.isCbasAuthed();
        }
        return connected;
    }

    public boolean isSessionReady() {
        boolean ready = false;
        if (session != null) {
            ready = session.isHqAuthed();
        }
        return ready;
    }

    public boolean isHangqingStarted() {
        return hangqingStarted;
    }

    public boolean isKeepAlive() {
        return keepAlive;
    }

    public boolean isKeepOnline() {
        return keepOnline;
    }

    public boolean isStateActive() {
        boolean active = false;
        if (connectState == 5
                || connectState == 4 || connectState == 3) {
            active = true;
        }
        return active;
    }

    public void resetSession() {
        if (session != null) {
            session.resetServer();
        }
    }

    public void setSessionLevel(int level) {
        if (session != null) {
            session.setConnectionStatus(level);
        }
    }

    public void reconnectFromRemote(ServerAddress2 data, ObjectList2 list) {
        if (session != null) {
            session.reconnectServerFromRemote(data, list);
        }
    }

    public void clearSession() {
        if (session != null) {
            session.onVipSidChanged();
        }
    }

    public void setSessionFlag(int index, boolean append) {
        if (session != null) {
            session.reConnectAllServer(index, append);
        }
    }

    public void bindSessionHandler(AuthRequestSender handler) {
        if (session != null) {
            session.setAuthListener(handler);
        }
    }

    public void dispatchMessage(TabListener listener) {
        if (dataManager != null) {
            dataManager.setSendListener(listener);
        }
        if (notifier != null) {
            notifier.dispatchMessage(listener);
        }
    }

    public void sendPacket(PacketListener listener) {
        if (session != null) {
            session.registerStatusListener(listener);
        }
    }

    public void setSessionCallback(IDefault listener) {
        if (session != null) {
            session.onConfigChanged(listener);
        }
    }

    public void sendFrame(SocketConnectionPool.ConnectionListener listener) {
        if (session != null) {
            session.unregisterConnectionListener(listener);
        }
    }

    public void setServerAddress(String host, int port) {
        if (session != null) {
            session.updateServerAddress(host, port);
        }
    }

    public void setConnectionListener(@Nullable ConnectionListener listener) {
        this.listener = listener;
    }

    public void sendMessage(SocketConnectionPool.ConnectionListener listener) {
        if (session != null) {
            session.registerConnectionListener(listener);
        }
    }

    public void setSessionEnabled(boolean enabled) {
        if (session != null) {
            session.setCbasAuthed(enabled);
        }
    }

    public void feedBytes(byte[] body, int offset, int length) {
        if (dataManager != null) {
            dataManager.sendBuffer(body, offset, length);
        }
    }

    public void setSessionToken(String token) {
        if (session != null) {
            session.setUserSid(token);
        }
    }

    /**
     * Stamps the time, reports a successful hq auth to the session, then calls the listener; the
     * listener is called even when there is no session.
     */
    public void onNetworkActive() {
        lastActiveTime = System.currentTimeMillis();
        if (session != null) {
            session.onHqAuthResult(true);
        }
        if (this.listener != null) {
            listener.onConnected();
        }
    }

    public void setKeepAlive(boolean flag) {
        keepAlive = flag;
    }

    public void releaseSession() {
        if (session != null) {
            session.stop();
        }
    }

    /**
     * False with no session; otherwise whether the session holds a cbas session.
     */
    public boolean hasSession() {
        boolean exists = false;
        if (session != null) {
            exists = session.hasCbasSession();
        }
        return exists;
    }

    public void setSessionOption(ServerManager2.ServerListener option) {
        if (session != null) {
            session.updateServerListener(option);
        }
    }

    public void closeCbasSession() {
        Logger10.info("AM_NET", "CommunicationService_closeCbasSession(): close cbas server.");
        if (session != null) {
            session.closeCbasSession();
        }
    }

    public void setSessionPolicy(ResultCallback19 policy) {
        if (session != null) {
            session.setServerInfoProvider(policy);
        }
    }

    public void stopSession() {
        if (session != null) {
            session.stopAuthTimeoutTask();
        }
    }

    public void setSessionTimeout(int timeout) {
        if (session != null) {
            session.setHqRandom(timeout);
        }
    }

    public void pauseSession() {
        if (session != null) {
            session.connectNextServer();
        }
    }

    public void setSessionAuth(int index, String value) {
        if (session != null) {
            session.putErrorMessage(index, value);
        }
    }

    public void sendCommand(ServerAddress2 data) {
        if (session != null) {
            session.connectSwitchServer(data);
        }
    }

    public void setSessionConfig(TransferListener listener) {
        if (session != null) {
            session.setCallback(listener);
        }
    }

    /**
     * Always passes true; disconnectServer lets the caller choose the flag, and
     * disconnectWhenExitApp does the same as this with another log line.
     */
    public void disconnect() {
        Logger10.info("AM_NET", "CommunicationService_disconnect(): disconnect server.");
        if (session != null) {
            session.disconnect(true);
        }
    }

    /** Drops the current servers and connects to the given one. */
    public void connect(String host, int port) {
        // The host and port are wrapped with an empty first string, a false flag and zero for the
        // last two numbers.
        if (session != null) {
            session.connectToServer(new ServerAddress2("", host, port, false, 0, 0));
        }
    }

    /** Drops the current link, then reconnects from the first server. */
    public void reconnect() {
        Logger10.info("AM_NET", "CommunicationService_reconnect(): reconnect server.");
        if (session != null) {
            session.disconnect(true);
            session.reConnectAllServer(7, false);
        }
    }

    /**
     * Starts the service with the quote-connect flag unless an instance is running. Start failures
     * are logged and swallowed.
     */
    public static void startIfNeeded(Context context) {
        if (getInstance() != null) {
            return;
        }
        Intent service = new Intent(context, CommunicationService.class);
        // This extra makes onStartCommand call initConnect(true) and set hangqingStarted once the
        // service starts.
        service.putExtra("hexin_connect_hangqing_flag_key", "hexin_connect_hangqing_flag");
        try {
            ServiceStarter.start(context, service);
        } catch (Exception e) {
            Logger10.info("AM_NET", "CommunicationService_startIfNeeded(): " + e);
        }
    }

    public void setSessionTask(StringResultCallback2 listener) {
        if (session != null) {
            session.setIpListener(listener);
        }
    }

    public void disconnectServer(boolean flag) {

        if (session != null) {
            session.disconnect(flag);
        }
    }

    public void refreshSession() {
        if (session != null) {
            session.clearAuthListener();
        }
    }

    public void disconnectWhenExitApp() {
        Logger10.info("AM_NET", "CommunicationService_disconnectWhenExitApp(): app exit need disconnect server.");
        if (session != null) {
            session.disconnect(true);
        }
    }

    public void suspendNetwork() {
        if (dataManager != null) {
            dataManager.clearSendListener();
        }
        if (notifier != null) {
            notifier.suspend();
        }
    }

    public void sendRequestPacket(PacketListener listener) {
        if (session != null) {
            session.removeStatusListener(listener);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        Logger10.info("AM_NET", "CommunicationService_onBind(): intent = " + intent);
        return new LocalBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventDispatcher4.INSTANCE.notifySecondEvent();
        Logger10.info("AM_NET", "communicationService onCreate: "
                + android.os.Process.myPid());
        instance = this;
        SeqGenerator.reset();
        if (dataManager == null) {
            dataManager = new CommunicationManager();
        }
        hangqingStarted = false;
        keepOnline = false;
        beginCreate();
        NetworkTypeHelper helper = new NetworkTypeHelper(this);
        // initialize runs before the deliverer is attached and before the network listener is
        // created from the session.
        session = new SocketConnectionPool();
        session.initialize(helper);
        notifier = new PackageDecoder();
        PackageDeliverer deliverer = new SimplePackageDeliverer(notifier);
        // The deliverer is started before the session receives it, and it hands packages to the
        // notifier that dispatchMessage and suspendNetwork later act on.
        deliverer.start();
        session.setPackageDeliverer(deliverer);
        dataManager.attachSession(session);
        // The lambda reads the dataManager field each time a request is sent, turning each request
        // into a packet first.
        RequestBuilder4.setSender(request -> dataManager.request(request.toPacket()));
        NetworkMonitor.register(session.createNetworkListener());
        endCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger10.info("AM_NET", "CommunicationService onDestroy: "
                + android.os.Process.myPid());
        notifyDestroy();
        NetworkMonitor.release();
        if (session != null) {
            session.destroy();
            session = null;
        }
        // Clearing the sender stops RequestBuilder4 from sending into the data manager that is
        // shut down next.
        RequestBuilder4.setSender(null);
        if (dataManager != null) {
            dataManager.shutdown();
        }
        hangqingStarted = false;
        keepOnline = false;
        instance = null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger10.info("AM_NET", "CommunicationService_notifyOnStartCommand() called with: intent = [" + intent + "], " +
                "flags = [" + flags + "], startId = [" + startId + "]");
        notifyStartCommand(intent, flags, startId);
        if (intent == null) {
            Logger10.debug("AM_NET", "CommunicationService_onstartCommand(): intent is null.");
            return Service.START_STICKY;
        }
        String keepFlag = BundleUtils.getStringExtra(intent, "hexin_connect_hangqing_keep_flag_key");
        if ("hexin_connect_hangqing_keep_flag".equals(keepFlag)) {
            session.initConnect(true);
            hangqingStarted = true;
            keepOnline = true;
        }
        String hqFlag = BundleUtils.getStringExtra(intent, "hexin_connect_hangqing_flag_key");

        if ("hexin_connect_hangqing_flag".equals(hqFlag)) {
            Logger10.debug("AM_NET", "CommunicationService_onstartCommand(): start init connect and " +
                    "flag = hexin_connect_hangqing_flag");
            session.initConnect(true);
            hangqingStarted = true;
        } else if ("hexin_connect_hangqing_watch_flag".equals(
                BundleUtils.getStringExtra(intent, "hexin_connect_hangqing_watch_flag_key"))) {
            Logger10.debug("AM_NET", "CommunicationService_onstartCommand(): start init connect and " +
                    "flag = hexin_connect_hangqing_watch_flag");
            session.initConnect(false);
        }
        return Service.START_STICKY;
    }

    /**
     * Only one listener is held; setConnectionListener replaces it, and onNetworkActive calls it.
     */
    public interface ConnectionListener {
        void onConnected();
    }

    /**
     * Lets clients bound in the same process reach the service object directly.
     */
    public class LocalBinder extends Binder {

        public CommunicationService getService() {
            return CommunicationService.this;
        }

    }

    public long getLastActiveTime() {
        return lastActiveTime;
    }

    public int getSessionCode() {
        // -1 when there is no session.
        return session != null ? session.getCbasSessionStatus() : -1;
    }

    public String getSessionServer() {
        // Empty string when there is no session.
        return session != null ? session.getUserSid() : "";
    }

    public CommunicationManager getDataManager() {
        return dataManager;
    }

    public String getSessionPort() {
        // The port number is turned into text by string concatenation; empty with no session.
        return session != null ? session.getHqConnectedPort() + "" : "";
    }

    public ServerAddress2 getSessionData() {
        return session != null ? session.getCurrentServerInfo() : null;
    }

    public int getSessionCounter() {
        // Reads the session's hq connect counter directly; 0 with no session.
        return session != null ? session.hqConnectCount.get() : 0;
    }

    public int getSessionIndex() {
        // -1 when there is no session.
        return session != null ? session.getConnectionStatus() : -1;
    }

    public String getSessionStatus() {
        // Gives an empty string when there is no session.
        StringBuffer buffer = new StringBuffer();
        if (session != null) {
            session.appendConnectedAddress(buffer);
        }
        return buffer.toString();
    }

    public String getSessionText(int index) {
        return session != null ? session.getErrorMessage(index) : "";
    }

}
