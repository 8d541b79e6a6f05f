/*
 * Keeps the socket sessions of two channels, type 0 (hq) and type 1 (cbas), drives their connect,
 * authenticate and reconnect cycle, and fans status changes out to two listener lists. A
 * connection starts with initConnect, which checks the network, runs server selection through
 * InitConnectCallback and DomainParseCallback, and ends in connectToServer and
 * createAndOpenSession. The opened Socket reports back through onChanged and onFrameDecoded, which
 * route by session type into the handle methods. A successful hq connect sends an auth request and
 * arms a timer; its expiry, like a failed connect, moves on to the next server via connectNext.
 * connectionStatus gates these steps, and initialize must run before any connect.
 */
package unnamed;

import android.net.NetworkInfo;
import android.os.Looper;
import android.text.TextUtils;

import com.evtanix.plat.android.CommunicationService;
import com.evtanix.plat.android.net.Socket;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.ELKRequestTimeUtil;
import com.landevex.elk.newelk.ELKUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Acts as both data and status listener of every Socket it opens, so all session traffic and state
 * changes arrive through onYuvDecoded, onChanged and onFrameDecoded.
 */
public class SocketConnectionPool implements ChangeCallback,  DecodeCallback {
    public NetworkTypeHelper networkManager;                  // 网络状态监听器
    public ServerAddress2 currentServerInfo;                        // 当前连接的服务器信息
    /**
     * Set true only by DomainParseCallback once selection is ready; while false,
     * reConnectAllServer falls back to initConnect, and handleNetworkConnected ignores network
     * events unless initFailed is set.
     */
    public boolean serverInitialized = false;         // 记录服务器是否加载过
    /**
     * Set true when the network check in InitConnectCallback fails; it lets handleNetworkConnected
     * restart initConnect when connectivity returns even though no server was ever selected.
     */
    public boolean initFailed = false;                // 记录是否初始化失败,初始化失败由网络消息触发再次初始化
    public String currentServerIp;                    // 当前连接的服务器IP
    public String userSid;                              // 当前连上服务器的SID
    public AuthRequestSender authListener;                  // 认证请求发送器
    public TransferListener callback;                       //连接上服务器后的服务器ui通知
    public ResultCallback19 serverInfoProvider;        // 服务器信息提供者
    public StringResultCallback2 ipListener;             // IP消息监听器
    public ServerManager2 serverSelector;                   // 服务器管理器
    /**
     * Only the low four bits carry the status; go through getConnectionStatus and
     * setConnectionStatus, which mask with 0x0F.
     */
    public volatile int connectionStatus;                      // 服务器链接状态
    public long connectStartTime;                      // 建立连接开始连接服务器的时间
    public PackageDeliverer packageDeliverer;   // 推送器
    /**
     * Static, so every pool shares this lock for its connectionListeners. Listeners are called
     * while it is held and while the list is iterated, so a listener must not register or
     * unregister from inside a callback.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];// connectionListeners 的锁
    public List<ConnectionListener> connectionListeners = new ArrayList<>(); //链接状态监听

    /**
     * Recreated on demand by startAuthTimeoutTask, because stopAuthTimeoutTask cancels it and a
     * cancelled Timer cannot schedule again.
     */
    public Timer authTimer;
    ///////////////////////////// auth /////////////////////////////////////////////////////////
    public static final Object AUTH_LOCK = new Object();
    public TimerTask authTimeoutTask;
    /**
     * Each AuthTimeoutTask firing without auth raises this by 2000 up to 12000, so successive
     * waits are 6000, 8000, 10000, then 12000 ms.
     */
    public int authTimeoutMs = 6000;// 延长超时时间（初始为6秒）
    ///////////////////////////// auth /////////////////////////////////////////////////////////

    public static final Map<Integer, String> errorMessages = new ConcurrentHashMap<>();

    // Socket 层状态通知监听列表
    public List<PacketListener> statusListeners;
    // 用来放socket队列本身的锁对象
    public final byte[] listenerLock = new byte[0];

    // 存放socket层相应的session
    public final Map<Integer, ConnectionSession> sessions = new ConcurrentHashMap<>();

    /**
     * Counts each hq session opened by createAndOpenSession.
     */
    public AtomicInteger hqConnectCount = new AtomicInteger(0);

    /**
     * Starts at -1 so registerStatusListener replays nothing until an hq status other than 13 or
     * 14 has been sent.
     */
    public int lastStatus = -1;//最后一个connect的状态，用来作为连接上后通知连接上的状态

    /**
     * Status 1 is one of the three values connectToServer accepts (1, 5, 6), so a fresh pool can
     * start its first connection.
     */
    public SocketConnectionPool() {
        setConnectionStatus(1);
    }

    /**
     * These static accessors let InitConnectCallback and DomainParseCallback reach pool state; the
     * setters return the value they just stored.
     */
    public static boolean setInitFailed(SocketConnectionPool pool, boolean initFailed) {
        pool.initFailed = initFailed;
        return initFailed;
    }

    public static void applyConnectionStatus(SocketConnectionPool pool, int status) {
        pool.setConnectionStatus(status);
    }

    public static void dispatchStatusChange(SocketConnectionPool pool, int sessionType, int status) {
        pool.notifyStatusChange(sessionType, status);
    }

    public static boolean setServerInitialized(SocketConnectionPool pool, boolean initialized) {
        pool.serverInitialized = initialized;
        return initialized;
    }

    public static ServerAddress2 getNextServerInfo(SocketConnectionPool pool, boolean isLastServer) {
        return pool.getNextConnectServerInfo(isLastServer);
    }

    public static ServerManager2 getServerSelector(SocketConnectionPool pool) {
        return pool.serverSelector;
    }

    public void setCallback(TransferListener listener){
        this.callback = listener;
    }

    /**
     * Must run before any connect, check or network call: serverSelector and networkManager stay
     * null until here, and runNetworkCheck silently skips its callback without a networkManager.
     */
    public void initialize(NetworkTypeHelper netManager) {
        serverSelector = ServerManager2.getInstance();
        networkManager = netManager;
    }

    /**
     * Without an hq session this writes server=null and port=0.
     */
    public void appendDebugInfo(StringBuffer sb) {
        sb.append("\nserver=");
        sb.append(getHqConnectedIp());
        sb.append("\nport=");
        sb.append(getHqConnectedPort());
        sb.append("\nnettype=");
        sb.append(NetworkTypeHelper.getNetworkType());
        sb.append("\n运营商信息=");
        sb.append(NetworkTypeHelper.getOperatorInfo());
        sb.append("\napntype=");
        sb.append(NetworkTypeHelper.getApnType());
        sb.append("\ndns=");
        sb.append(NetworkTypeHelper.getSystemProperty("net.dns1"));
    }

    public void setUserSid(String userSid) {
        this.userSid = userSid;
    }

    public String getUserSid() {
        return userSid;
    }

    //sid 更新调用
    public void onVipSidChanged() {
        Logger10.info("AM_NET", "SocketConnectionPool_onUserSIDChanagerForVip():" +
                " vip sid states changed, we need disconnect and reinitial net.");
        // The auth timer stops before disconnecting so a pending AuthTimeoutTask cannot launch its
        // own reconnect on top of the new initConnect; resetServer and reconnectServerFromRemote
        // follow the same order.
        stopAuthTimeoutTask();
        disconnect(false);
        initConnect(false);
    }

    public final void startAuthTimeoutTask() {
        Logger10.info("AM_NET", "SocketConnectionPool_startAuthTimeoutTask(): " +
                "start auth timeout task.");
        // Any earlier task is cancelled so only one timeout is pending; the delay is read from
        // authTimeoutMs now, so a value raised by a previous timeout applies.
        synchronized (AUTH_LOCK) {
            if (authTimeoutTask != null) {
                authTimeoutTask.cancel();
            }
            authTimeoutTask = new AuthTimeoutTask();
            if (authTimer == null) {
                authTimer = new Timer("HQ_Auth_Timer");
            }
            authTimer.schedule(authTimeoutTask, authTimeoutMs);
        }
    }

    public final void stopAuthTimeoutTask() {
        Logger10.info("AM_NET", "SocketConnectionPool_startAuthTimeoutTask(): " +
                "stop auth timeout task.");
        synchronized (AUTH_LOCK) {
            // The whole Timer is cancelled and discarded, which ends its thread;
            // startAuthTimeoutTask builds a new one next time.
            if (authTimer != null) {
                authTimer.cancel();
                authTimer.purge();
                authTimer = null;
            }
            if (authTimeoutTask != null) {
                authTimeoutTask.cancel();
                authTimeoutTask = null;
            }
        }
    }

    /**
     * 用户主动断开连接
     */
    public void stop() {
        disconnect(false);
    }

    /**
     * 注册连接状态监听器
     */
    public void registerConnectionListener(ConnectionListener discListener) {
        // Null is ignored and a listener already present is not added again, so each is called
        // once per event.
        if (discListener == null) {
            return;
        }

        synchronized (EMPTY_BYTES) {
            if (!connectionListeners.contains(discListener)) {
                connectionListeners.add(discListener);
            }
        }
    }

    /**
     * 反注册连接状态监听器
     */
    public void unregisterConnectionListener(ConnectionListener discListener) {
        if (discListener == null) {
            return;
        }

        synchronized (EMPTY_BYTES) {
            connectionListeners.remove(discListener);
        }
    }

    /**
     * 消化网络消息（包括连接和断开）
     */
    public NetworkCallback createNetworkListener() {
        // Returns a new receiver on each call; its callbacks forward to handleNetworkDisconnected
        // and handleNetworkConnected of this pool.
        return new NetworkListener();
    }

    public void connectToServer(ServerAddress2 serverInfo) {
        Logger10.info("AM_NET", "SocketConnectionPool_connect(): serverinfo " +
                ">> " + serverInfo);

        // The existing hq session is closed before the null check, so even a null serverInfo tears
        // down the current hq connection; disconnect leaves the status at 1, which lets the guard
        // below pass.
        if (getHqSession() != null) {
            Logger10.info("AM_NET", "SocketConnectionPool_connect(): old session exist so disconnect it");
            disconnect(false);
        }

        // check server info
        if (serverInfo == null) { // 无服务器信息，连接失败
            Logger10.debug("AM_NET", "SocketConnectionPoolconnect(): " +
                    "connecting be return because serverInfo == null");
            return;
        }

        // set long is connecting
        int cs = getConnectionStatus();
        // Only statuses 1, 5 and 6 may start a connect. Example: status 3 with an hq session
        // present becomes 1 through the disconnect above and proceeds; status 3 with no hq session
        // returns here.
        if (cs != 1 && cs != 5 && cs != 6) { // 正在连接中，或者已连接，不发起重连
            Logger10.info("AM_NET", "SocketConnectionPoolconnect(): connecting be return " +
                    "cause connect status = " + cs);
            return;
        }
        // Status 2 is set before the socket opens, so a second call arriving meanwhile is refused
        // by the guard above.
        setConnectionStatus(2);

        // keep current server info
        currentServerInfo = serverInfo;
        createAndOpenSession(serverInfo);

        // 删除此次连接的服务器
        serverSelector.removeCurrentServer();
    }

    /**
     * Returns true only when it removed an hq session whose sessionStatus was not 7 and closed it;
     * disconnect notifies listeners only on true.
     */
    public final boolean closeSessionAndDisconnect() {
        // Status 4 marks a close in progress; a nested call returns false instead of closing
        // twice.
        if (getConnectionStatus() == 4) {
            Logger10.warn("AM_NET", "SocketConnectionPool_closeSessionAndDisconnetToServer(): return cause " +
                    "connect status is disconnecting...");
            return false;
        }

        // 设置当前断开中的状态
        setConnectionStatus(4);

        boolean shouldBuild = false;
        // 关闭hq channel
        ConnectionSession session = removeSession(0);
        if (session != null) {
            session.setAuthState(false);
            // A session already at status 7 is only dropped from the map, not closed again, and
            // does not count as a disconnect.
            if (session.sessionStatus != 7) {
                session.closeSession();
                shouldBuild = true;
            }
        } else {
            Logger10.warn("AM_NET", "SocketConnectionPool_closeSessionAndDisconnetToServer(): " +
                    "session is null.");
        }

        // 如果当前的状态不是断开，则赋值为断开
        if (getConnectionStatus() != 1) {
            // The pool ends at status 1 whether or not a session was found.
            setConnectionStatus(1);
        }

        return shouldBuild;
    }

    /**
     * After disconnecting and resetting the selector index, an uninitialized pool goes through
     * initConnect(false) and noticeType is not sent; otherwise listeners get noticeType and
     * connectNext starts the walk through the list.
     */
    public void reConnectAllServer(int noticeType, boolean isConnectLastServer) {
        Logger10.info("AM_NET", "SocketConnectionPool_reConnectAllServer(): noticeType = " + noticeType
                + ", isConnectLastServer = " + isConnectLastServer);
        disconnect(false);
        if (serverSelector != null) {
            serverSelector.resetServerIndex();
        }
        if (!serverInitialized) {
            Logger10.info("AM_NET", "SocketConnectionPool_reConnectAllServer(): return cause " +
                    "sever not initialazid, we init it.");
            initConnect(false);
            return;
        }
        notifyStatusChange(0, noticeType);
        connectNext(false);
    }

    /**
     * Unlike connectToServer, this has no status guard and leaves connectionStatus alone; any
     * existing cbas session is closed by createAndOpenSession. A null server leaves cbas
     * unconnected.
     */
    public void connectCbasServer() {
        serverSelector.resetCbasIndex();
        ServerAddress2 serverInfo = serverSelector.getCbasServer();
        Logger10.info("AM_NET", "SocketConnectionPool_connectCbasServer(): start connecting cbas server -> "
                + serverInfo);
        if (serverInfo != null) {
            createAndOpenSession(serverInfo);
        }
    }

    /**
     * 远程命令重连服务器
     */
    public void reconnectServerFromRemote(ServerAddress2 serverInfo, ObjectList2 sw) {
        Logger10.info("AM_NET", "SocketConnectionPoolreconnectServerFromRemote(): we need " +
                "disconnect and reinitial net.");
        Logger.u("AM_NET", "SocketConnectionPool" + sw);
        stopAuthTimeoutTask();
        disconnect(false);
        // serverInfo is not connected directly; it goes to the selector, and the connection comes
        // from initConnect's normal selection.
        serverSelector.loadFallbackServers(serverInfo);
        initConnect(false);
    }

    public void connectNextServer() {
        connectNext(false);
    }

    public void updateServerAddress(String serverIP, int serverPort) {
        serverSelector.setCbasServer(serverIP, serverPort);
    }

    /**
     * Synchronized on the map so closing the old session and storing the new one of the same type
     * happen as one step for concurrent openers; the map is keyed by type, so it keeps at most one
     * session per type.
     */
    public final void createAndOpenSession(ServerAddress2 serverInfo) {
        synchronized (sessions) {
            int sessionType = serverInfo.getSessionType();
            Logger10.info("AM_NET", "SocketConnectionPool_createAndOpenSession(sessionType="
                    + sessionType + "): serverInfo >> " + serverInfo);

            // 关闭原来的session，如果没有则什么也不做
            ConnectionSession oldSession = removeSession(sessionType);
            if (oldSession != null) {
                oldSession.closeSession();
            }

            // The ip and connectStartTime are tracked only for hq; notifyHqStatus reports the ip,
            // and handleHangqingConnected and handleHangqingConnectFailed measure elapsed time
            // from the start time.
            if (sessionType == 0) {
                currentServerIp = serverInfo.getIp();
            }

            // CBAS 会话且开启时关闭dns解析的缓存
            boolean isCBASCache = sessionType == 1
                    && networkManager.isCbasEnabled();
            if (isCBASCache) {
                serverSelector.disableDnsCache();
            }

            // 标识开始链接行情服务器
            if (serverInfo.getSessionType() == 0) {
                hqConnectCount.incrementAndGet();
                connectStartTime = System.currentTimeMillis();
            }

            // The pool registers as both listeners before openSession, so events raised while
            // opening reach onChanged; the session enters the map only after openSession returns.
            Socket session = new Socket(sessionType, serverInfo);
            session.setSessionDataListener(this);
            session.setSessionStatusListener(this);
            session.openSession();

            sessions.put(sessionType, session);
        }
    }

    /**
     * Only unmaps the session; callers decide whether to close it.
     */
    public final ConnectionSession removeSession(int sessionType) {
        Logger10.debug("AM_NET", "SocketConnectionPool_delSession(sessionType=" + sessionType + ")");
        return sessions.remove(sessionType);
    }

    public void setPackageDeliverer(PackageDeliverer packageDeliverer) {
        this.packageDeliverer = packageDeliverer;
    }

    @Override
    public void onYuvDecoded(byte[] yuv, int length, int packageId, int subPackageID, int sourceType, int frameType, byte[] attachment) {
        // Received data goes unchanged to the deliverer; with none set it is dropped after a debug
        // log.
        if (packageDeliverer != null) {
            Logger10.info("AM_DATA_REC", "\t------startReceivePackage:\n"
                    + "SocketConnectionPool_dataReceived(" + sessionName(sourceType) + "): packageid = "
                    + packageId + ", instanceid = " + subPackageID + ", data len = " + length);
            packageDeliverer.deliver(yuv, length, packageId, subPackageID, sourceType, frameType, attachment);
        } else {
            Logger10.debug("AM_DATA_REC", "SocketConnectionPool_dataReceived(): package deliverer is null.");
        }
    }

    @Override
    public void onChanged(ConnectionSession session, int status) {
        // hq status changes feed two paths: notifyHqStatus posts a UI report, then
        // handleHangqingSessionStatus updates the connection. Types other than 0 and 1 are
        // ignored.
        if (session.getSessionType() == 0) {
            notifyHqStatus(status);
            handleHangqingSessionStatus(session, status);
        } else if (session.getSessionType() == 1) {
            handleCbasSessionStatus(session, status);
        }
    }

    /**
     *
     * @param sessionId  会话类型（0 行情，1 CBAS）
     * @param status  session 状态
     * @param session  之前通知session状态所属的session
     */
    @Override
    public void onFrameDecoded(int sessionId, int status, ConnectionSession session) {
        // The session argument lets the handlers check its current status before acting.
        if (sessionId == 0) {
            handleHangqingDataStatus(0, status, session);
        } else if (sessionId == 1) {
            handleCbasDataStatus(1, status, session);
        }
    }

    public void appendConnectedAddress(StringBuffer sb) {
        sb.append(getHqConnectedIp());
        sb.append(":");
        sb.append(getHqConnectedPort());
    }

    public void onConfigChanged(IDefault configChangeListener) {
        // NO need implement it yet, just do nothing.
    }

    /**
     * 初始化网络连接
     */
    public void initConnect(final boolean isConnectLastServer) {
        Logger10.info("AM_NET", "SocketConnectionPool_initConnect(): isConnectLastServer = "
                + isConnectLastServer);
        // Only the network check runs now; InitConnectCallback then starts selection and
        // DomainParseCallback connects, so this returns before any socket exists.
        runNetworkCheck(new InitConnectCallback(this, isConnectLastServer));
    }

    public final void notifyStatusChange(final int sessionType, final int connectStatus) {
        Logger10.info("AM_NET", "SocketConnectionPool_notifyStatusChange() called with: " +
                "sessionType = [" + sessionType + "], status = [" + connectStatus + "]");

        // Statuses 13 and 14 come from isHqSessionTimedOut on every session check, so they are
        // kept out of lastStatus and a routine check cannot overwrite what new listeners are
        // replayed.
        if (sessionType == 0
                && connectStatus != 13
                && connectStatus != 14) {
            lastStatus = connectStatus;
        }

        synchronized (listenerLock) {
            if (statusListeners == null) {
                return;
            }

            for (PacketListener listener : statusListeners) {
                listener.onStatusChange(sessionType, connectStatus);
            }
        }
    }

    /**
     * 注册连接状态监听器
     */
    public void registerStatusListener(PacketListener listener) {
        if (listener == null) {
            return;
        }

        synchronized (listenerLock) {
            if (statusListeners == null) {
                statusListeners = new ArrayList<>();
            }

            // A new listener at once gets the last hq status only when it is 4, 7 or 11; other
            // values, and the initial -1, are not replayed.
            if (!statusListeners.contains(listener)) {
                statusListeners.add(listener);

                // 补充通知新监听器最后一次行情连接状态
                Logger10.info("AM_NET", "SocketConnectionPool_registerStatusChangeListener and notify last status:" + lastStatus);
                if (lastStatus == 4 || lastStatus == 7
                        || lastStatus == 11) {
                    listener.onStatusChange(0, lastStatus);
                }
            }
        }
    }

    /**
     * 反注册连接状态监听器
     */
    public void removeStatusListener(PacketListener listener) {
        synchronized (listenerLock) {
            if (statusListeners != null) {
                statusListeners.remove(listener);
            }
        }
    }

    /**
     * callback is read when the posted task runs, so one cleared by destroy in the meantime
     * receives nothing.
     */
    public final void notifyCallbackAsync(final int event) {
        ThreadUtils2.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.markStart(event);
                }
            }
        });
    }

    /**
     * serverIp and port are captured at posting, but currentServerInfo and its match type are read
     * when the task runs, so they can describe a later server than the ip and port.
     */
    public final void notifyCallbackWithData(final int event, final String serverIp, final int port) {
        ThreadUtils2.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    int serverType = serverSelector.getServerMatchType(currentServerInfo);
                    callback.report(currentServerInfo, event, serverIp, port, serverType);
                }
            }
        });
    }

    /**
     * 检查用于发送数据会话的连接状态
     */
    public void checkSession(SessionCheckCallback callback) {
        // A null callback throws; a type other than 0 or 1 is only logged and the callback gets
        // neither onSessionOk nor a fail reason.
        if (callback == null) {
            throw new IllegalArgumentException("check socket channel," +
                    "but callback is null.");
        }

        int sessionType = callback.getSessionType();
        if (sessionType == 0) {
            checkHqSession(callback);
        } else if (sessionType == 1) {
            checkCbasSession(callback);
        } else {
            Logger10.debug("AM_NET", "SocketConnectionPool_check(): invalidate session type : "
                    + sessionType);
        }
    }

    public final void checkNetAndReconnect() {
        Logger10.info("AM_NET", "SocketConnectionPool_checkNetAndReconnect():");
        runNetworkCheck(new NetworkTypeHelper.Callback() {
            @Override
            public void onSuccess(int type) {
                Logger10.info("AM_NET", "SocketConnectionPool_checkNetAndReconnect_goNextSuccess(): " +
                        "start reConnectAllServer.");
                // With the network up, the hq list restarts from its first index with notice
                // status 2.
                reConnectAllServer(2, true);
            }

            @Override
            public void onFail() {
                Logger10.debug("AM_NET", "SocketConnectionPool_checkNetAndReconnect_goNextFail(): " +
                        "net error.");
                notifyStatusChange(0, 1);
            }
        });
    }

    public final void connectNext(final boolean isConnectLastServer) {
        Logger10.info("AM_NET", "SocketConnectionPool_connectNext(): isConnectLastServer = "
                + isConnectLastServer);
        // A server from serverInfoProvider wins over the selector's list; null here means both
        // have nothing left.
        ServerAddress2 serverInfo = getNextConnectServerInfo(isConnectLastServer);
        if (serverInfo == null) {
            // Listeners learn the walk ended with status 9 when networkManager reports a state
            // other than 0, and status 3 when it reports 0.
            if (networkManager.getNetworkState() != 0) {
                notifyStatusChange(0, 9);
            } else {
                notifyStatusChange(0, 3);
            }

            Logger10.info("AM_NET", "SocketConnectionPool_connectNext(): return " +
                    "cause all server has tried");
            return;
        }

        // On the main looper the connect goes through connectSpecifiedServer, which first runs a
        // network check; on any other thread, such as the auth Timer thread, it connects directly.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            connectSpecifiedServer(serverInfo);
        } else {
            connectToServer(serverInfo);
        }
    }

    public final void checkCbasSession(SessionCheckCallback callback) {
        // Fail reason 1 means no cbas session and 2 means one exists but is not authenticated; a
        // reconnect happens only when the callback asks for it, closing the unauthenticated
        // session first.
        if (hasCbasSession()) {
            if (isSessionAuthed(1)) {
                callback.onSessionOk();
            } else {
                callback.setFailReason(2);
                if (callback.shouldReconnect()) {
                    Logger10.info("AM_NET", "SocketConnectionPool_checkCBASSession(): reconnect cbas server.");
                    closeCbasSession();
                    connectCbasServer();
                }
            }
        } else {
            callback.setFailReason(1);
            if (callback.shouldReconnect()) {
                Logger10.info("AM_NET", "SocketConnectionPool_checkCBASSession(): connect cbas server.");
                connectCbasServer();
            }
        }
    }

    public final void checkHqSession(SessionCheckCallback callback) {
        // isHqSessionTimedOut returns true when the hq session exists, is authenticated, has not
        // timed out and the status allows use.
        if (isHqSessionTimedOut()) {
            callback.onSessionOk();
        } else {
            // Reason 2 only when an hq session exists but is not authenticated; no session, or an
            // authenticated one that failed the timeout or status test, gives 1.
            int reason = 1;
            ConnectionSession socket = getSessionByType(0);
            if (socket != null && !isSessionAuthed(0)) {
                reason = 2;
            }

            callback.setFailReason(reason);
            // 正在连接或已连接时不重连，避免连接抖动
            boolean shouldConnect = (callback.shouldReconnect()
                    && (getConnectionStatus() != 2
                    && getConnectionStatus() != 3
                    && getConnectionStatus() != 6));

            // Statuses 2, 3 and 6 block the reconnect even when the callback asks; status 5, set
            // by a detected timeout, lets checkNetAndReconnect run.
            if (shouldConnect) {
                Logger10.debug("AM_NET", "SocketConnectionPool_checkSession() : session not " +
                        "ok ,we checkNetAndReconnect().");
                checkNetAndReconnect();
            } else {
                Logger10.debug("AM_NET", "SocketConnectionPool_checkSession() : session not ok but " +
                        "we no reconnecting, connect status = " + getConnectionStatus());
            }
        }
    }

    public final boolean isHqSessionTimedOut() {
        ConnectionSession session = getSessionByType(0);
        // Each call with an hq session notifies 13 when session.isTimeOut() is true and 14
        // otherwise; a timeout also logs to ELK and sets status 5, which connectToServer and
        // handleNetworkConnected treat as reconnectable.
        boolean isTimeOut = session != null && session.isTimeOut();
        int timeOutState = isTimeOut ? 13 : 14;
        if (session != null) {
            notifyStatusChange(0, timeOutState);

            if (isTimeOut) {
                ELKRequestTimeUtil.INSTANCE.timeoutHQConnect();
                setConnectionStatus(5);
            }
        }

        // Example: status 3 with an authenticated, not timed-out session gives true; the same
        // session at status 6 gives false.
        return !isTimeOut
                && session != null
                && isSessionAuthed(0)
                && (getConnectionStatus() != 1
                && getConnectionStatus() != 5
                && getConnectionStatus() != 4
                && getConnectionStatus() != 6);
    }

    public void setAuthListener(AuthRequestSender listener) {
        authListener = listener;
    }

    public void clearAuthListener() {
        authListener = null;
    }

    public final void clearConnectionListeners() {
        synchronized (EMPTY_BYTES) {
            connectionListeners.clear();
        }
    }

    /**
     * Order matters: the auth timer stops first so it cannot reconnect, disconnect(true) reaches
     * connection listeners before they are cleared at the end, and cbas is closed separately
     * because disconnect only handles hq.
     */
    public void destroy() {
        Logger10.info("AM_NET", "SocketConnectionPool_destroyConnectRes(): service destroy we close session.");

        stopAuthTimeoutTask();
        disconnect(true);
        closeCbasSession();

        if (packageDeliverer != null) {
            packageDeliverer.release();
            packageDeliverer = null;
        }


        synchronized (listenerLock){
            if(statusListeners!=null){
                statusListeners.clear();
            }
        }

        // 清理监听器
        callback = null;
        clearConnectionListeners();

    }

    public void resetServer() {
        Logger10.info("AM_NET", "SocketConnectionPoolresetServer(): we need disconnect " +
                "and reinitial net.");
        stopAuthTimeoutTask();
        disconnect(false);

        if (serverSelector != null) {
            // The list is reloaded and its index reset before initConnect, so the next selection
            // starts from the first entry of the reloaded list.
            serverSelector.reloadServerList();
            serverSelector.resetServerIndex();
        }

        initConnect(false);
    }

    /**
     * shouldBuildEncryption is only passed on to onDisconnected; the monitor and listeners are
     * touched only when closeSessionAndDisconnect actually closed an hq session.
     */
    public void disconnect(boolean shouldBuildEncryption) {
        if (closeSessionAndDisconnect()) {
            Logger10.info("AM_NET", "SocketConnectionPool_disconnect(): disconnect success, " +
                    "need clear buffer -> " + shouldBuildEncryption);


            // Clears the value putErrorMessage stores for code 0.
            TcpRequestMonitor.getInstance().setSas(null);
            // 通知连接断开
            notifyDisconnected(shouldBuildEncryption);
        } else {
            Logger10.info("AM_NET", "SocketConnectionPool_disconnect(): disconect faild.");
        }
    }

    public final void notifyDisconnected(boolean shouldBuild) {
        synchronized (EMPTY_BYTES) {
            for (ConnectionListener listener : connectionListeners) {
                listener.onDisconnected(shouldBuild);
            }
        }
    }

    public void closeCbasSession() {
        Logger10.debug("AM_NET", "SocketConnectionPool_closeCbasSession(): close cbas server.");
        // The cbas flag is cleared and onCbasUnauthed sent first, even when no cbas session
        // exists; a session already at status 7 is removed without another close.
        setCbasAuthed(false);
        ConnectionSession cbasSession = removeSession(1);
        if (cbasSession != null && cbasSession.sessionStatus != 7) {
            cbasSession.closeSession();
        }
    }

    public void connectSwitchServer(final ServerAddress2 serverInfo) {
        if (serverInfo == null) {
            Logger10.debug("AM_NET", "SocketConnectionPool_connectSwitchServer(): " +
                    "return cause serverInfo is null.");
            return;
        }

        Logger10.info("AM_NET", "SocketConnectionPool_connectSwitchServer(): serverInfo -> "
                + serverInfo);
        // The current hq connection is dropped before the network check; if the check fails, the
        // next server from the normal list is tried instead of serverInfo.
        disconnect(false);

        runNetworkCheck(new NetworkTypeHelper.Callback() {
            @Override
            public void onSuccess(int networkState) {
                Logger10.info("AM_NET", "SocketConnectionPool_connectSwitchServer_goNextSuccess(): " +
                        "sucType = " + networkState);
                connectToServer(serverInfo);
            }

            @Override
            public void onFail() {
                Logger10.info("AM_NET", "SocketConnectionPool_connectSwitchServer_goNextFail(): " +
                        "start connect next server");
                connectNextServer();
            }
        });
    }

    public final void handleNetworkDisconnected(String netTypeName) {
        Logger10.info("AM_NET", "SocketConnectionPoolhandleNetWorkDisConnedted()"
                + " called with: netTypeName = [" + netTypeName + "]");

        // Only hq is torn down; a cbas session is left as it is.
        disconnect(false);
        notifyStatusChange(0, 1);
    }

    public final void handleNetworkConnected(String netTypeName, NetworkInfo connectivity) {
        Logger10.info("AM_NET", "SocketConnectionPool_handleNetworkConnected()" +
                " called with: cachedTypeName = [ " + networkManager.getCachedTypeName()
                + " ], netTypeName = [" + netTypeName + "], info = [" + connectivity + "]");

        // No reconnect while the service is missing, or while it reports connected but not
        // keep-online.
        CommunicationService service = CommunicationService.getInstance();
        if (service == null) {
            Logger10.debug("AM_NET", "SocketConnectionPool_handleNetworkConnected(): return cause service == null");
            return;
        }
        if (service.isConnected() && !service.isKeepOnline()) {
            Logger10.warn("AM_NET", "SocketConnectionPool_handleNetworkConnected(): return " +
                    "cause app is exiting and status = " + CommunicationService.getState());
            return;
        }

        int connectStatus = getConnectionStatus();
        boolean isConnectLastServer = false;
        boolean isNeedReconnect = false;

        // Decides from the status before this event: 1 and 4 reconnect to the last server, 5
        // reconnects from the list, 3 reconnects only when the network type name differs from the
        // cached one, and any other status does nothing.
        switch (connectStatus) {
            case 1:   // 未链接的时候重连且连接上次服务器
                isConnectLastServer = true;
                isNeedReconnect = true;
                break;
            case 3: // 已连接的时候不重连，除非网络类型有变化
                if (!TextUtils.equals(netTypeName, networkManager.getCachedTypeName())) {
                    isNeedReconnect = true;
                }
                break;
            case 4: // 断开中时重连且连接上次服务器
                isConnectLastServer = true;
                isNeedReconnect = true;
                break;
            case 5: // 连接超时的时候重连
                isNeedReconnect = true;
                break;
            default:
                break;
        }

        // The cache is updated only after the comparison in case 3, so the next event compares
        // against this network type.
        networkManager.setTypeName(netTypeName);
        Logger10.info("AM_NET", "SocketConnectionPool_handleNetworkConnected(): isNeedReconnect = " + isNeedReconnect
                + ", server init = " + serverInitialized
                + ", net invalid -> isInitFailed = " + initFailed);

        // 服务器未初始化过且未初始化失败时，不对网络状态消息做处理
        if (!isNeedReconnect || (!serverInitialized && !initFailed)) {
            // Example: status 1 with serverInitialized false and initFailed true passes on to
            // initConnect(true); with both false it returns, since initialization has neither run
            // nor failed.
            return;
        }

        disconnect(false);
        initConnect(isConnectLastServer);
    }

    public void notifySendAuthRequest(int sessionType) {
        // Without an authListener nothing is sent and no hq auth timer starts. For hq, listeners
        // hear onAuthRequesting before the request and the timer starts after it.
        if (authListener != null) {
            Logger10.info("AM_NET", "SocketConnectionPool_notifySendAuthRequest(sessionType="
                    + sessionType + "): " + "start auth.");

            if (sessionType == 0) {
                notifyAuthRequesting();
            }
            authListener.sendAuthRequest(sessionType);

            // 发起HQ验证请求后，则开启验证超时机制
            if (sessionType == 0) {
                startAuthTimeoutTask();
            }
        } else {
            Logger10.debug("AM_NET", "SocketConnectionPool_notifySendAuthRequest(sessionType="
                    + sessionType + "): " + "authListener == null.");
        }
    }

    public final void notifyAuthRequesting() {
        synchronized (EMPTY_BYTES) {
            for (ConnectionListener listener : connectionListeners) {
                listener.onAuthRequesting();
            }
        }
    }

    /**
     * Each call drops the current cbas server and tries the next; a null result ends the retry
     * chain started by failures in handleCbasSessionStatus.
     */
    public final void connectNextCbasServer() {
        // 移除当前的CBAS ServerInfo
        serverSelector.removeCbasServer();
        ServerAddress2 serverInfo = serverSelector.getCbasServer();
        if (serverInfo != null) {
            Logger10.warn("AM_NET", "SocketConnectionPool_connectNextCbasServer(): serverInfo-> " + serverInfo);
            createAndOpenSession(serverInfo);
        } else {
            Logger10.warn("AM_NET", "SocketConnectionPool_connectNextCbasServer(): serverInfo is null.");
        }
    }

    /**
     * 检测socketChannel对应的session是否可用
     *
     * @param sessionType SocketChannel所属Session的类型
     * @return true for ok, and false is not ok.
     */
    public boolean isSessionAuthed(int sessionType) {
        // True only when a session of that type exists and its auth flag is set.
        ConnectionSession session = sessions.get(sessionType);
        return session != null && session.getAuthSate();
    }

    /**
     * 获取指定类型session的状态，无session时返回 7
     */
    public final int getSessionStatusOf(int sessionType) {
        ConnectionSession session = sessions.get(sessionType);
        if (session != null) {
            return session.getSessionStatus();
        }
        // 7 is the same value closeSessionAndDisconnect and closeCbasSession treat as nothing left
        // to close.
        return 7;
    }

    /**
     * 服务器信息更新回调
     *
     * @param serverListener 监听器
     */
    public void updateServerListener(ServerManager2.ServerListener serverListener) {
        //no need implement it yet, just do nothing.
    }

    public boolean isCbasAuthed() {
        return isSessionAuthed(1);
    }

    public boolean isHqAuthed() {
        return isSessionAuthed(0);
    }

    /**
     * Listeners are notified even when no cbas session exists to hold the flag.
     */
    public void setCbasAuthed(boolean isAuthed) {
        ConnectionSession session = getCbasSession();
        if (session != null) {
            session.setAuthState(isAuthed);
        }

        Logger10.info("AM_NET", "SocketConnectionPool_setCbasConnectToServer(): 设置CBAS 验证状态-> "
                + isAuthed);
        if (isAuthed) {
            notifyCbasAuthed();
        } else {
            notifyCbasUnauthed();
        }
    }

    public final void notifyCbasAuthed() {
        synchronized (EMPTY_BYTES) {
            for (ConnectionListener listener : connectionListeners) {
                listener.onCbasAuthed();
            }
        }
    }

    public final void notifyCbasUnauthed() {
        synchronized (EMPTY_BYTES) {
            for (ConnectionListener listener : connectionListeners) {
                listener.onCbasUnauthed();
            }
        }
    }

    public ConnectionSession getCbasSession() {
        return sessions.get(1);
    }

    public ConnectionSession getHqSession() {
        return sessions.get(0);
    }

    public boolean hasCbasSession() {
        return getSessionByType(1) != null;
    }

    /**
     * A false result does nothing here; a pending AuthTimeoutTask, if any, handles the failure. On
     * success the timer stops before the session flag is set.
     */
    public void onHqAuthResult(boolean isAuthed) {
        Logger10.info("AM_NET", "SocketConnectionPool_setConnectToServer(): HQ通道认证成功!!!.");
        if (isAuthed) {
            notifyStatusChange(0, 4);

            stopAuthTimeoutTask();
            ConnectionSession session = getSessionByType(0);
            if (session != null) {
                session.setAuthState(true);
            }
            notifyHqAuthed();
        }
    }

    public final void notifyHqAuthed() {
        synchronized (EMPTY_BYTES) {
            for (ConnectionListener listener : connectionListeners) {
                listener.onHqAuthed();
            }
        }
    }

    public final void notifyDataSent(int sessionType) {
        synchronized (EMPTY_BYTES) {
            for (ConnectionListener listener : connectionListeners) {
                listener.onDataSent(sessionType);
            }
        }
    }

    /**
     * 获取已经链接到的服务器IP地址
     *
     * @return 服务器IP地址
     */
    public String getHqConnectedIp() {
        ConnectionSession session = getSessionByType(0);
        if (session != null) {
            return session.getConnectedIP();
        }
        return null;
    }

    /**
     * 获取已经链接到的服务器的端口号
     *
     * @return 服务器端口号
     */
    public int getHqConnectedPort() {
        ConnectionSession session = getSessionByType(0);
        if (session != null) {
            return session.getConnectedPort();
        }
        return 0;
    }

    public ServerAddress2 getCurrentServerInfo() {
        return currentServerInfo;
    }

    public void setServerInfoProvider(ResultCallback19 serverInfoProvider) {
        this.serverInfoProvider = serverInfoProvider;
    }

    /**
     * 提供给外部返回当前服务器类型
     *
     * @return 当前服务器类型
     */
    public int getCurrentServerType() {
        // 0 when no server has been connected; the field is copied so a concurrent change cannot
        // null it between check and use.
        int serverType = 0;
        ServerAddress2 serverAddress = currentServerInfo;
        if (serverAddress != null) {
            serverType = serverAddress.getServerType();
        }

        return serverType;
    }

    public int getConnectionStatus() {
        // Example: a stored 0x23 reads as 3; upper bits are kept by setConnectionStatus and
        // ignored here.
        return connectionStatus & 0x0F;
    }

    public final void setConnectionStatus(int status) {
        // Clears the low four bits and ORs in status, so status must be 0 to 15. Example: 0x13
        // with status 5 becomes 0x15.
        connectionStatus = (connectionStatus & ~0x0F) | status;
        Logger10.info("AM_NET","SocketConnectionPool_setConnectionStatus(): status = "  + status);
    }

    public int getCbasSessionStatus() {
        return getSessionStatusOf(1);
    }

    public int getHqRandom() {
        ConnectionSession session = getHqSession();
        // 0 without an hq session; setHqRandom likewise does nothing then.
        return session != null ? session.getRamdom() : 0;
    }

    public void setHqRandom(int ramdom) {
        ConnectionSession session = getHqSession();
        if (session != null) {
            session.setRamdom(ramdom);
        }
    }

    public final void handleHangqingConnected(ConnectionSession session) {
        // Elapsed time since createAndOpenSession recorded connectStartTime for this hq session.
        long connectedTime = System.currentTimeMillis() - connectStartTime;

        String msg = "建立链接成功:" + session.getConnectedIP() + ":" + session.getConnectedPort()
                + "耗时：" + connectedTime + "    这是当前列表的第" + serverSelector.getPreviousIndex() + "个ip" + serverSelector.getServerListJson();
        Logger10.info("AM_CONNECT", msg);
        ELKUtils.sendInfoElk(20001, msg, ELKEnum.ELKBusinessType.CONNECT, String.valueOf(connectedTime));

        // Status 3 is set before the auth request, so checkHqSession does not start a reconnect
        // while auth is pending.
        setConnectionStatus(3);
        if (serverInfoProvider != null) {
            serverInfoProvider.onResult("1440");
        }
        // Sending the hq auth request also arms the auth timer through notifySendAuthRequest.
        notifySendAuthRequest(0);
    }

    public final void notifyHqStatus(int status) {
        // Status 1 reports the selector's current index through markStart, while 4, 8 and 10
        // report events 16, 64 and 32 with the current ip and port, port being -1 when no server
        // info is kept.
        switch (status) {
            case 1:
                notifyCallbackAsync(serverSelector.getCurrentIndex());
                break;
            case 4:
                ServerAddress2 si = currentServerInfo;
                int port = si != null ? si.getPort() : -1;
                notifyCallbackWithData(16, currentServerIp, port);
                break;
            case 8:
                si = currentServerInfo;
                port = si != null ? si.getPort() : -1;
                notifyCallbackWithData(64, currentServerIp, port);
                break;
            case 10:
                si = currentServerInfo;
                port = si != null ? si.getPort() : -1;
                notifyCallbackWithData(32, currentServerIp, port);
                break;
            default:
                break;
        }
    }

    public final void connectSpecifiedServer(final ServerAddress2 serverInfo) {
        Logger10.info("AM_NET", "SocketConnectionPool_checkAndSpecifiedServer():");
        runNetworkCheck(new NetworkTypeHelper.Callback() {
            @Override
            public void onSuccess(int type) {
                Logger10.info("AM_NET", "SocketConnectionPool_checkAndSpecifiedServer_goNextSuccess(): server-> "
                        + String.valueOf(serverInfo));
                connectToServer(serverInfo);
            }

            @Override
            public void onFail() {
                Logger10.debug("AM_NET", "SocketConnectionPool_checkAndSpecifiedServer_goNextFail(): net error.");
                // Network failure only notifies status 1; no further server is tried.
                notifyStatusChange(0, 1);
            }
        });
    }

    /**
     * 处理CBAS Session状态变化，主要包括：
     * 1、CBAS Session正在连接
     * 2、CBAS Session连接失败或者断开连接
     * 3、CBAS Session连接超时
     * 4、CBAS Session已经连接上服务器
     *
     * @param session     当前session
     * @param status 当前session状态
     */
    public final void handleCbasSessionStatus(ConnectionSession session, int status) {
        // Statuses 8 and 10 close the session and move to the next cbas server; 4 sends the cbas
        // auth request, which starts no timer.
        switch (status) {
            case 7: // session断开
                Logger10.warn("AM_NET", "SocketConnectionPool_handleCBASSessionStatusChanged(): CBAS session连接断开.");
                session.setAuthState(false);
                break;
            case 4: // 连接成功
                Logger10.info("AM_NET", "SocketConnectionPool_handleCBASSessionStatusChanged(): CBAS session连接成功");
                notifySendAuthRequest(1);
                break;
            case 1:
                Logger10.info("AM_NET", "SocketConnectionPool_handleCBASSessionStatusChanged(): CBAS session正在建立连接");
                break;
            case 8: // session连接失败
                Logger10.debug("AM_NET", "SocketConnectionPool_handleCBASSessionStatusChanged(): CBAS session连接失败");
                closeCbasSession();
                connectNextCbasServer();
                break;
            case 10: // session连接超时
                Logger10.debug("AM_NET", "SocketConnectionPool_handleCBASSessionStatusChanged(): CBAS session连接超时 ");
                closeCbasSession();
                connectNextCbasServer();
                break;
            default:
                break;
        }
    }

    public final void handleHangqingSessionStatus(ConnectionSession session, int status) {
        switch (status) {
            case 1: // 正在连接
                Logger10.info("AM_NET", "SocketConnectionPool_handleHangqingSessionStatusChanged(): session connecting...");
                break;
            case 4: // 连接成功
                handleHangqingConnected(session);
                break;
            case 8: // 连接失败
            case 10: // 连接超时
                handleHangqingConnectFailed(session, status);
                break;
            case 7: // session断开
                Logger10.info("AM_NET", "SocketConnectionPool_handleHangqingSessionStatusChanged(): session disconnected.");
                session.setAuthState(false);
                // The pool returns to status 1 without notifying listeners or reconnecting; a
                // later check or network event has to restart it.
                setConnectionStatus(1);
                break;
            default:
                break;
        }
    }

    public final void handleHangqingConnectFailed(ConnectionSession session, int status) {
        String type = status == 10 ? "建立连接超时:" : "建立连接失败:";
        // Status 10 gets the timeout label and 8 the failure label.
        long connectedTime = System.currentTimeMillis() - connectStartTime;

        ELKUtils.sendWarningElk(20001,
                (type + session.getConnectedIP() + ":" + session.getConnectedPort() + "耗时" + connectedTime),
                ELKEnum.ELKBusinessType.SOCKET);

        Logger10.warn("AM_NET", "SocketConnectionPool_handleHangqingSessionStatusChanged(): session connect faild or timeout.");
        // 链接失败后主动断开当前链接并连接下一个服务器
        disconnect(false);
        // Together with connectNext this walks the server list one entry per failure until
        // getNextConnectServerInfo returns null.
        connectNextServer();
    }

    public final void handleHangqingDataStatus(int sessionType, int status, ConnectionSession socket) {
        switch (status) {
            case 11: //消息发送成功
                Logger10.verbose("AM_NET", "SocketConnectionPool_handleHangqingDataStatusChange(): hq data send success" +
                        " and start flush req buffer.");
                notifyDataSent(sessionType);
                break;
            case 9: // 发送消息失败
                // After auth, a send failure disconnects with true and reports 6 without
                // reconnecting; before auth, it disconnects, stops the auth timer so that timer
                // cannot also reconnect, and tries the next server.
                if (isSessionAuthed(0)) {
                    Logger10.debug("AM_NET", "SocketConnectionPool_handleHangqingDataStatusChange(): " +
                            "hq data send error and auth ok, disconnect server.");
                    disconnect(true);
                    notifyStatusChange(sessionType, 6);
                } else {
                    Logger10.debug("AM_NET", "SocketConnectionPool_handleHangqingDataStatusChange(): " +
                            "hq data send error, reconnect server.");
                    disconnect(false);
                    stopAuthTimeoutTask();
                    connectNextServer();
                }
                break;
            case 10: // 接收消息失败
                // A receive failure acts only while the session is at status 4; otherwise nothing
                // is done.
                if (socket != null && socket.getSessionStatus() == 4) {
                    Logger10.debug("AM_NET", "SocketConnectionPool_handleHangqingDataStatusChange(): " +
                            "hq data receiver error, disconnect server.");
                    disconnect(true);
                    notifyStatusChange(sessionType, 5);
                } else {
                    Logger10.debug("AM_NET", "SocketConnectionPool_handleHangqingDataStatusChange(): " +
                            "hq data send error but session disconnect, do noting.");
                }
                break;
            default:
                break;
        }
    }

    public final void handleCbasDataStatus(int sessionType, int status, ConnectionSession socket) {
        switch (status) {
            case 11: //消息发送成功
                Logger10.info("AM_NET", "SocketConnectionPool_handleCBASDataStatusChange(): CBAS 数据发送成功");
                notifyDataSent(sessionType);
                // cbas sends also report status 15 to status listeners, which hq sends do not.
                notifyStatusChange(sessionType, 15);
                break;
            case 9: // 发送消息失败
                Logger10.debug("AM_NET", "SocketConnectionPool_handleCBASDataStatusChange(): CBAS 数据发送失败");
                closeCbasSession();
                notifyStatusChange(sessionType, 6);
                break;
            case 10: // 接收消息失败
                Logger10.debug("AM_NET", "SocketConnectionPool_handleCBASDataStatusChange(): CBAS 数据接收失败");
                if (socket != null && socket.getSessionStatus() == 4) {
                    closeCbasSession();
                    notifyStatusChange(sessionType, 5);
                }
                break;
            default:
                break;
        }
    }

    public final String sessionName(int sessionType) {
        // Any type other than 0 is named cbas.
        return (sessionType == 0) ? "hq" : "cbas";
    }

    public final ConnectionSession getSessionByType(int sessionType) {
        return sessions.get(sessionType);
    }

    public final ServerAddress2 getNextConnectServerInfo(boolean isLastServer) {
        ServerAddress2 serverInfo = getServerInfoFromProvider(isLastServer);
        if (serverInfo == null) {
            serverInfo = serverSelector.getNextServer();
            Logger10.info("AM_NET", "SocketConnectionPool_getNextConnectServerInfo(): use system serverinfo >> "
                    + serverInfo);
        } else {
            Logger10.info("AM_NET", "SocketConnectionPool_getNextConnectServerInfo(): use custom serverinfo >> "
                    + serverInfo);
        }

        return serverInfo;
    }

    public final ServerAddress2 getServerInfoFromProvider(boolean isLastServer) {
        ServerAddress2 serverInfo = null;
        // Without a provider this yields null, which sends getNextConnectServerInfo to the
        // selector.
        if (serverInfoProvider != null) {
            serverInfo = serverInfoProvider.prepare(isLastServer);
        }

        return serverInfo;
    }

    public final void runNetworkCheck(NetworkTypeHelper.Callback callback) {
        // With no networkManager the callback is never invoked, so the caller's chain stops
        // silently.
        if (networkManager != null) {
            networkManager.check(callback);
        }
    }

    public void setIpListener(StringResultCallback2 listener) {
        this.ipListener = listener;
    }

    public String getErrorMessage(int code) {
        // errorMessages is static, so codes are shared by all pools; an unknown code returns null.
        return errorMessages.get(code);
    }

    public void putErrorMessage(int error, String message) {
        errorMessages.put(error, message);

        // Code 0 also passes message to ipListener and stores message, underscore and hq ip in the
        // monitor; with no hq session the ip part is the text null, e.g. x_null. A null message
        // makes the ConcurrentHashMap put throw NullPointerException.
        if (error == 0) {
            if (ipListener != null) {
                ipListener.onResult(message);
            }
            TcpRequestMonitor.getInstance().setSas(message + "_" + getHqConnectedIp());
        }
    }

    /**
     * Every callback runs while the static EMPTY_BYTES lock is held, on the thread that raised the
     * event.
     */
    public interface ConnectionListener {
        void onAuthRequesting(); // 请求验证

        void onHqAuthed();    // 行情验证成功

        void onCbasAuthed(); // CBAS验证成功

        void onCbasUnauthed();  // CBAS验证失效

        void onDisconnected(boolean isReinit);    // 已关闭数据连接

        void onDataSent(int sessionType);// 数据发送成功
    }

    /**
     * checkHqSession and checkCbasSession call exactly one of onSessionOk or setFailReason, with
     * reason 1 or 2, and consult shouldReconnect only after a failure.
     */
    public interface SessionCheckCallback {
        // 当前会话类型
        int getSessionType();

        // 认证会话通过
        void onSessionOk();

        // 认证会话不通过的原因
        void setFailReason(int flag);

        // 是否需要重连
        boolean shouldReconnect();
    }

    /**
     * Passes each network event to the enclosing pool, turning the NetworkInfo into a type name
     * first.
     */
    public class NetworkListener extends NetworkStateReceiver {
        @Override
        public void onNetWorkDisConnedted(String netTypeName) {
            handleNetworkDisconnected(netTypeName);
        }

        @Override
        public void onNetworkConnected(NetworkInfo info) {
            handleNetworkConnected(NetworkStateReceiver.getNetworkTypeName(info), info);
        }
    }

    public class AuthTimeoutTask extends TimerTask {
        @Override
        public void run() {
            // Auth is checked again because onHqAuthResult may succeed just before the timer
            // fires.
            if (!isHqAuthed()) {
                ServerAddress2 serverInfo = serverSelector != null ? serverSelector.getCurrentServer() : null;
                Logger10.warn("AM_NET", "SocketConnectionPool$AuthTimerTask_run(): hq auth timeout(" + authTimeoutMs + ") and server info -> "
                        + serverInfo + ", we just connect next server.");

                // step1: disconnect all session
                disconnect(true);
                // Listeners get status 10 before the wait is lengthened and the next server is
                // tried.
                notifyStatusChange(0, 10);

                // 延长超时时间（初始为6秒）
                if (authTimeoutMs < 12000) {
                    authTimeoutMs += 2000;
                } else {
                    authTimeoutMs = 12000;
                }

                if (FlagNotifier.isEnabled()) {
                    if (NetworkTypeHelper.shouldUseOldProtocol()) {
                        Logger10.info("AM_MINIDATAHEAD", "SocketConnectionPool_run: auth timeout, change to old protocal");
                        FlagNotifier.setEnabled(false);
                    }
                }

                // step2: connect next
                connectNextServer();
            } else {
                Logger10.warn("AM_NET", "SocketConnectionPool$AuthTimerTask_run(): already auth over do noting, mAuthTimeOut=" + authTimeoutMs);
            }
        }
    }

}
