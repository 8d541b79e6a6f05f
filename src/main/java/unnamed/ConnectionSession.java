/*
 * Base for a socket session that tracks connection status, times out a pending connect, and
 * reports connect outcomes to a TCP-connect log monitor. Subclasses supply openSession,
 * closeSession, send and getHostAddress, and drive state through setSessionStatus. That call
 * records start and finish times, may upload one log entry, and then notifies the status listener.
 * startConnTimer starts a Timer that sets the timeout status after 5 seconds unless stopConnTimer
 * runs first. LOCK_CLOSE_CONN guards listener assignment and callbacks, and LOCK_CONNECT guards
 * the timer fields.
 */
package unnamed;

import android.text.TextUtils;

import com.zenvivo.android.b2c.libmonitor.CommunicationMonitorManager;
import com.zenvivo.android.b2c.libmonitor.log.TCPConnectLogInfo;
import com.zenvivo.android.b2c.libmonitor.monitor.IMonitor;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 表示通信连接会话的抽象基类。
 * 该类管理连接状态、数据处理、监控以及与会话相关的各种实用程序。
 */
public abstract class ConnectionSession {

    /**
     * 会话计数器，每创建一个新会话自增。
     */
    public static int sessionId = 0;

    /**
     * 表示服务器会话的键名。
     */
    public static final String SERVER_SESSION_ID = "sessionId";

    // 数据包相关常量
    private static final int SOCKET_TIMEOUT_GAP = 60000;
    public static final int PACKET_FLAG_NUM = 4;
    public static final int PACKET_LENGTH_NUM = 8;
    public static final int PACKET_HEAD_LENGTH = 13;  // 数据包头的固定长度
    public static final char PACKET_FLAG = 253;       // 数据包标志位
    public static final char PACKET_LENGTH_FLAG = '0';
    public static final char PACKET_HEAD_OLD = 0;
    public static final int DATA_HEAD_LENGTH_POS = 12;
    public static final int DATA_HEAD_LENGTH = 24;
    /**
     * Delay in milliseconds passed to Timer.schedule in startConnTimer.
     */
    private static final int SESSION_CONNTIME = 5000;


    /**
     * Session type picks the tag "hq" or "cbas" in sessionStr and is reported as the server type
     * in connect logs. Any value other than SESSION_TYPE_HANGQING prints as "cbas".
     */
    public static final int SESSION_TYPE_HANGQING = 0;
    public static final int SESSION_TYPE_CBAS = 1;
    /**
     * Of these codes, only CONNECTING, CONNECTED, CONNECT_FAIL and CONNECTION_TIMEOUT affect
     * timing and logging in getConnectResult. The raw status is sent as the log's error code.
     */
    public static final int SESSION_STATUS_CONNECTING = 1;
    public static final int SESSION_STATUS_START_PARSE = 2;
    public static final int SESSION_STATUS_CONNECTING_OPEN_SOCKET = 3;
    public static final int SESSION_STATUS_CONNECTED = 4;
    public static final int SESSION_STATUS_DISCONNECTING = 6;
    public static final int SESSION_STATUS_DISCONNECTED = 7;
    public static final int SESSION_STATUS_CONNECT_FAIL = 8;
    public static final int SESSION_STATUS_CONNECTION_CANCELED = 9;
    public static final int SESSION_STATUS_CONNECTION_TIMEOUT = 10;


    public ChangeCallback sessionStatusListener;
    public DecodeCallback sessionDataListener;

    private int sessionType = SESSION_TYPE_HANGQING;
    /**
     * Public and written without a lock. setSessionStatus is the path that also logs and notifies.
     */
    public int sessionStatus;

    /**
     * volatile, so a flag set on one thread is seen by threads reading it.
     */
    public volatile boolean forceClose = false;
    /**
     * Once set, no more connect logs are uploaded for this session. It is set after any
     * non-success result is uploaded.
     */
    private boolean isLogUpload;

    /**
     * Read and written only through getRamdom and setRamdom; volatile for cross-thread visibility.
     */
    private volatile int mRamdom = 0;
    private volatile boolean mAuthState = false;

    /**
     * Stays zero until the first recordSocketReceiveDataTime call, and isTimeOut treats zero as
     * never timed out.
     */
    private long mLastReceiveDataTime = 0;
    private String mSerSessionId = "";
    private final int mSessionId;

    // 连接监控相关变量
    private String connectedIP; // 连接的服务器IP
    private int connectedPort;  // 连接的服务器端口
    /**
     * Start and finish are each set only while still zero, so a repeated CONNECTING or finish
     * status keeps the first timestamp.
     */
    private long startTime;     // 连接开始时间
    private long finishTime;    // 连接结束时间

    // 计时器相关变量
    private Timer connTimer;
    public TimerTask connTask;

    /**
     * Guards connTimer and connTask across startConnTimer, stopConnTimer and the timeout task.
     */
    private final Object LOCK_CONNECT = new Object();
    /**
     * Guards both listener fields, so a listener set to null under this lock is not called
     * afterwards.
     */
    public final Object LOCK_CLOSE_CONN = new Object();

    /**
     * 构造函数 - 使用会话类型初始化连接会话。
     *
     * @param sessionType 会话类型。
     */
    public ConnectionSession(int sessionType) {
        // Shared static counter with no locking. Each instance keeps the value taken at creation.
        mSessionId = ++sessionId; // 为每个新会话自增
        this.sessionType = sessionType;
        // New sessions start as DISCONNECTED without going through setSessionStatus, so nothing is
        // logged or notified.
        sessionStatus = SESSION_STATUS_DISCONNECTED;
    }

    /**
     * 计时任务，用于处理连接超时的情况。
     */
    public class ConnectTimeoutTask extends TimerTask {

        @Override
        public void run() {
            // Cancels the timer from inside its own task first. It then reports TIMEOUT, which
            // logs the attempt and notifies the listener.
            stopConnTimer();
            setSessionStatus(SESSION_STATUS_CONNECTION_TIMEOUT);
        }
    }

    /**
     * 获取服务器的IP地址。
     *
     * @return 服务器的IP地址。
     */
    public abstract String getHostAddress();

    /**
     * 根据会话状态获取连接结果的字符串表示。
     *
     * @param stateResult 会话的状态。
     * @return 连接结果的字符串表示。
     */
    private String getConnectResult(int stateResult) {
        // Returns null for every status except the three outcomes, so only those are logged.
        // CONNECTING records the start time as a side effect.
        String result = null;
        switch (stateResult) {
            case SESSION_STATUS_CONNECTING:
                onConnectStart();
                break;
            case SESSION_STATUS_CONNECTED:
                onConnectFinish();
                result = "Y";
                break;
            case SESSION_STATUS_CONNECT_FAIL:
                onConnectFinish();
                result = "N";
                break;
            case SESSION_STATUS_CONNECTION_TIMEOUT:
                onConnectFinish();
                result = "TIMEOUT";
                break;
        }
        return result;
    }

    /**
     * 通知TCP连接日志监视器有关会话状态的信息。
     *
     * @param stateResult 会话的状态。
     */
    private void notifyTcpLogMonitor(int stateResult) {
        String result = getConnectResult(stateResult);

        IMonitor<TCPConnectLogInfo> tcpLogMonitor = CommunicationMonitorManager.getINSTANCE()
                .getTCPConnectMonitor();

        // Uploads only when nothing blocking has been uploaded yet, the status maps to a result,
        // and a monitor exists. Example: CONNECTED uploads "Y" and leaves isLogUpload false, so a
        // later TIMEOUT still uploads. A FAIL uploads "N" and blocks all later entries.
        if (!isLogUpload && !TextUtils.isEmpty(result) && tcpLogMonitor != null) {
            TCPConnectLogInfo tcpConnectLog = new TCPConnectLogInfo();
            tcpConnectLog.setResult(result);
            tcpConnectLog.setServer(connectedIP);
            tcpConnectLog.setCost(getUseTime());
            tcpConnectLog.setType(0);
            tcpConnectLog.setServerType(sessionType);
            tcpConnectLog.setErrorCode(stateResult);
            tcpLogMonitor.addUploadInfo(tcpConnectLog);

            // 如果失败，设置为已上传日志
            if (!"Y".equals(result)) {
                isLogUpload = true;
            }
        }
    }

    /**
     * 处理连接完成的逻辑。
     */
    private void onConnectFinish() {
        if (finishTime <= 0) {
            finishTime = System.currentTimeMillis();
        }
    }

    /**
     * 处理连接开始的逻辑。
     */
    private void onConnectStart() {
        if (startTime <= 0) {
            startTime = System.currentTimeMillis();
        }
    }

    /**
     * 打开会话。
     */
    public abstract void openSession();

    /**
     * 关闭会话。
     */
    public abstract void closeSession();

    /**
     * 向服务器发送数据。
     *
     * @param data   要发送的数据。
     * @param offset 数据的偏移量。
     * @param count  数据的长度。
     */
    public abstract void send(byte[] data, int offset, int count);

    /**
     * 获取会话的认证状态。
     *
     * @return 认证状态：true表示已认证，false表示未认证。
     */
    public boolean getAuthSate() {
        return mAuthState;
    }

    /**
     * 获取连接的IP地址。
     *
     * @return 连接的IP地址。
     */
    public String getConnectedIP() {
        return connectedIP;
    }

    /**
     * 获取连接的端口号。
     *
     * @return 连接的端口号。
     */
    public int getConnectedPort() {
        return connectedPort;
    }

    /**
     * 获取会话的随机数。
     *
     * @return 随机数。
     */
    public int getRamdom() {
        return mRamdom;
    }

    /**
     * 获取服务器会话ID。
     *
     * @return 服务器会话ID。
     */
    public String getSerSessionId() {
        return mSerSessionId;
    }

    /**
     * 获取会话ID。
     *
     * @return 会话ID。
     */
    public int getSessionId() {
        // Returns the counter value taken when this session was created.
        return mSessionId;
    }

    /**
     * 获取会话状态。
     *
     * @return 会话状态。
     */
    public int getSessionStatus() {
        return sessionStatus;
    }

    /**
     * 获取会话类型。
     *
     * @return 会话类型。
     */
    public int getSessionType() {
        return sessionType;
    }

    /**
     * 获取连接的使用时间。
     *
     * @return 连接的使用时间，单位为毫秒。
     */
    public long getUseTime() {
        // Returns 0 unless both times are set and finish is later. Example: start 1000 and finish
        // 1800 give 800, while a finish with no recorded start gives 0.
        return finishTime > startTime && startTime > 0 ? finishTime - startTime : 0;
    }

    /**
     * 检查会话是否超时。
     *
     * @return true如果会话超时，否则为false。
     */
    public boolean isTimeOut() {
        // Reports a timeout only after data has arrived at least once and then none for more than
        // 60000 ms. A session that never received data is never timed out here.
        if (mLastReceiveDataTime > 0) {
            long timeGap = System.currentTimeMillis() - mLastReceiveDataTime;
            if (timeGap > SOCKET_TIMEOUT_GAP) {
                return true;
            }
        }
        return false;
    }

    /**
     * 通知数据状态变化。
     *
     * @param connectStatus 连接状态。
     * @param session       连接会话对象。
     */
    public void notifyDataStatus(int connectStatus, final ConnectionSession session) {
        // The unlocked check skips the lock when no listener is set. The re-check inside the lock
        // avoids calling a listener cleared in the meantime. The callback runs while
        // LOCK_CLOSE_CONN is held.
        if (sessionDataListener != null) {
            synchronized (LOCK_CLOSE_CONN) {
                if (sessionDataListener != null) {
                    sessionDataListener.onFrameDecoded(getSessionType(), connectStatus, session);
                }
            }
        }
    }

    /**
     * 记录Socket接收数据的时间。
     */
    public void recordSocketReceiveDataTime() {
        // Logs the gap since the previous receive. On the first call the previous value is 0, so
        // the logged interval is the whole current epoch time.
        long timeInterval = mLastReceiveDataTime;
        mLastReceiveDataTime = System.currentTimeMillis();
        timeInterval = mLastReceiveDataTime - timeInterval;
        Logger10.log("AM_NET", "Session_recordSocketReceiveDataTime(" + sessionStr()
                + "): receive data and last time interval -> " + timeInterval);
    }

    /**
     * 将会话类型转换为字符串表示。
     *
     * @return 会话类型的字符串表示。
     */
    public String sessionStr() {
        return sessionType == SESSION_TYPE_HANGQING ? "hq" : "cbas";
    }

    /**
     * 设置认证状态。
     *
     * @param isAuth 认证状态：true表示已认证，false表示未认证。
     */
    public void setAuthState(boolean isAuth) {
        mAuthState = isAuth;
        Logger10.log("AM_NET", "Session_setAuthState("
                + sessionStr() + "): " + isAuth);
    }

    /**
     * 设置连接的IP地址。
     *
     * @param connectedIP 连接的IP地址。
     */
    public void setConnectedIP(String connectedIP) {
        this.connectedIP = connectedIP;
    }

    /**
     * 设置连接的端口号。
     *
     * @param connectedPort 连接的端口号。
     */
    public void setConnectedPort(int connectedPort) {
        this.connectedPort = connectedPort;
    }

    /**
     * 设置会话的随机数。
     *
     * @param mRamdom 随机数。
     */
    public void setRamdom(int mRamdom) {
        this.mRamdom = mRamdom;
    }

    /**
     * 设置服务器会话ID。
     *
     * @param mSerSessionId 服务器会话ID。
     */
    public void setSerSessionId(String mSerSessionId) {
        this.mSerSessionId = mSerSessionId;
    }

    /**
     * 设置会话的数据监听器。
     *
     * @param listener 会话的数据监听器。
     */
    public void setSessionDataListener(DecodeCallback listener) {
        synchronized (LOCK_CLOSE_CONN) {
            this.sessionDataListener = listener;
        }
    }

    /**
     * 设置会话的状态。
     *
     * @param sessionStatus 会话的状态。
     */
    public void setSessionStatus(int sessionStatus) {
        // The field is set before logging and notifying, so a listener calling getSessionStatus
        // sees the new value. The log monitor runs even when no listener is set.
        this.sessionStatus = sessionStatus;

        notifyTcpLogMonitor(sessionStatus);

        // Same double-checked pattern as notifyDataStatus, with the callback run under the lock.
        if (sessionStatusListener != null) {
            synchronized (LOCK_CLOSE_CONN) {
                if (sessionStatusListener != null) {
                    sessionStatusListener.onChanged(this, sessionStatus);
                }
            }
        }
    }

    /**
     * 设置会话的状态变化监听器。
     *
     * @param listener 会话的状态变化监听器。
     */
    public void setSessionStatusListener(ChangeCallback listener) {
        synchronized (LOCK_CLOSE_CONN) {
            this.sessionStatusListener = listener;
        }
    }

    /**
     * 设置会话类型。
     *
     * @param sessionType 会话类型。
     */
    public void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }

    /**
     * 启动连接计时器。
     */
    public void startConnTimer() {
        Logger10.log("AM_NET", "Session_startConnTimer(" + sessionStr() + ")");
        // Each call makes a fresh task and reuses any existing Timer. An earlier task that is
        // still scheduled keeps its schedule, since only the reference is replaced.
        synchronized (LOCK_CONNECT) {
            connTask = new ConnectTimeoutTask();
            if (connTimer == null) {
                connTimer = new Timer("timer_Session_connecting");
            }
            // Fires once after SESSION_CONNTIME (5000 ms).
            connTimer.schedule(connTask, SESSION_CONNTIME);
        }
    }

    /**
     * 停止连接计时器。
     */
    public void stopConnTimer() {
        Logger10.log("AM_NET", "Session_stopConnTimer(" + sessionStr() + ").");
        synchronized (LOCK_CONNECT) {
            // Both fields are nulled so the next startConnTimer builds a new Timer, because a
            // cancelled Timer cannot schedule again.
            if (connTask != null) {
                connTask.cancel();
                connTask = null;
            }
            if (connTimer != null) {
                connTimer.cancel();
                connTimer = null;
            }
        }
    }
}
