/*
 * Bridges Java sessions to a native messaging library loaded through JNA by translating string
 * session ids to and from the integer channel ids the library uses. The outgoing calls
 * startChannel, setSessionCallback, sendRequest and closeChannel look up or allocate a channel id
 * and then call HdpGmsLibrary. Native callbacks map the channel id back to a session and pass the
 * data on to SessionStatusChangeListener, HXGMSSessionManager, ReceivedPacketHandler, the optional
 * HdpEventChangeListener and ELKService. Push and response work is queued on BackgroundExecutor,
 * while event and log callbacks run on the native calling thread. initSdk registers the log
 * callback, and setSessionCallback registers the event, push and response callbacks for a channel.
 */
package com.zenvivo.android.b2c.gms.hdp;

import static com.zenvivo.android.b2c.gms.hdp.HdpTypes.*;

import com.zenvivo.android.b2c.gms.HXGMSSessionManager;
import com.zenvivo.android.b2c.gms.callback.SessionStatusChangeListener;
import com.zenvivo.android.b2c.gms.constant.SessionStatus;
import com.zenvivo.android.b2c.gms.dto.HXGMSHdpMetrics;
import com.zenvivo.android.b2c.gms.log.ELKService;
import com.zenvivo.android.b2c.gms.log.HXGMSLog;
import com.zenvivo.android.b2c.gms.request.HXRequest;
import com.zenvivo.android.b2c.gms.server.ServerInfo;
import com.zenvivo.android.b2c.gms.session.ReceivedPacketHandler;
import com.sun.jna.Callback;
import com.sun.jna.CallbackReference;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.nio.IntBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import unnamed.BackgroundExecutor;

/**
 * The private constructor and the static client field give one shared instance, which the static
 * native callbacks reach through client.
 */
public final class HdpClient {

    public static final String TAG = "HdpClient";

    public static final HdpClient client = new HdpClient();

    private static final HdpGmsLibrary hdpGmsLibrary;

    /**
     * Capacity of the int buffer handed to StartChannel. A new buffer is allocated on each call
     * and is not read afterward.
     */
    private static final int INT_BUFFER_DEFAULT_SIZE = 100;

    /**
     * Runs on the thread the native library calls from. Each event first goes to the
     * HdpEventChangeListener. If a status listener is registered for the session, the event is
     * then mapped to a SessionStatus. Codes without a case here (FAILED, PROXY_ERR and WAIT) reach
     * only the event listener.
     */
    private static final InnerEventCallback eventCallback =
            (channelId, parsedLibHandlePtr, eventCode, msg, pushBytes, ipPortStr, requestCount, authFailCode) -> {
                // An unmapped channel id yields an empty session id, which then finds no status
                // listener.
                String sessionId = client.channelIdToSessionId(channelId);

                HXGMSLog.get().d(TAG,
                        "onEvent sessionId={}, eventCode={}, msg={}, ipPort={}, thread={}; ",
                        sessionId, eventCode, msg, ipPortStr, Thread.currentThread().getName());

                client.notifyHdpEventChange(sessionId, ipPortStr, eventCode);

                SessionStatusChangeListener callback =
                        client.sessionIdStatusCallbackMap.get(sessionId);
                if (callback == null) {
                    return;
                }

                switch (eventCode) {
                    case HDP_CHANNEL_EVENT_CODE_AUTH_OK:
                        // On auth success the session manager gets code 0 and message succ before
                        // the status change, the same order the failure branch uses.
                        HXGMSSessionManager.getInstance().notifyAuthCallback(sessionId, 0, "succ");
                        callback.onStatusChange(sessionId, SessionStatus.STATUS_AUTH_SUCC);
                        break;
                    case HDP_CHANNEL_EVENT_CODE_CONNECT:
                        callback.onStatusChange(sessionId, SessionStatus.STATUS_CONNECT_SUCC);
                        break;
                    // The three failure codes share one path and pass the native authFailCode and
                    // msg through unchanged.
                    case HDP_CHANNEL_EVENT_CODE_AUTH_FAIL:
                    case HDP_CHANNEL_EVENT_CODE_AUTH_FORMAT_ERROR:
                    case HDP_CHANNEL_EVENT_CODE_AUTH_OUT:
                        HXGMSSessionManager.getInstance().notifyAuthCallback(sessionId, authFailCode, msg);
                        callback.onStatusChange(sessionId, SessionStatus.STATUS_AUTH_FAIL);
                        break;
                    case HDP_CHANNEL_EVENT_CODE_RECON:
                        callback.onStatusChange(sessionId, SessionStatus.STATUS_CONNECT_FAIL);
                        break;
                    case HDP_CHANNEL_EVENT_CODE_DISCON:
                        callback.onStatusChange(sessionId, SessionStatus.STATUS_CONNECT_INTERRUPT);
                        break;
                    default:
                        break;
                }
            };

    /**
     * The native call returns once the task is queued. Session lookup, wrapping the metrics in
     * HXGMSHdpMetrics and dispatch all happen on a BackgroundExecutor thread.
     */
    private static final InnerPushCallback pushCallback =
            (channelId, dataPtr, topic, businessCode, sessionListStr, receivedAt, hdpSessionMetricsPtr) -> {
                BackgroundExecutor.execute(() -> {
                    HXGMSLog.get().i(TAG,
                            "active thread count={}, currThreadName={}",
                            BackgroundExecutor.getExecutor().getActiveCount(),
                            Thread.currentThread().getName());
                    String sessionId = client.channelIdToSessionId(channelId);
                    ReceivedPacketHandler.handleAndDispatchData(sessionId, topic, sessionListStr, null,
                            new HXGMSHdpMetrics(hdpSessionMetricsPtr));
                });
            };

    /**
     * Logs the error code on the native thread, then queues the outcome. Code OK dispatches the
     * payload the same way as a push, TIMEOUT reports client error -1 for the request's contextId,
     * and any other code reports 2. For example, errorCode 1 leads to
     * dispatchClientError(contextId, -1).
     */
    private static final InnerRequestCallback rspCallback =
            (channelId, reqPtr, contextId, errorCode, topic, businessCode, sessionListStr, receivedAt,
             hdpSessionMetricsPtr) -> {

                HXGMSLog.get().d(TAG, "rspCallback errorCode={}", errorCode);

                BackgroundExecutor.execute(() -> {
                    HXGMSLog.get().i(TAG,
                            "active thread count={}, currThreadName={}",
                            BackgroundExecutor.getExecutor().getActiveCount(),
                            Thread.currentThread().getName());
                    if (errorCode == HDP_RESPONSE_CODE_OK) {
                        String sessionId = client.channelIdToSessionId(channelId);
                        ReceivedPacketHandler.handleAndDispatchData(sessionId, topic, sessionListStr, null,
                                new HXGMSHdpMetrics(hdpSessionMetricsPtr));
                        return;
                    }

                    if (errorCode == HDP_RESPONSE_CODE_TIMEOUT) {
                        ReceivedPacketHandler.dispatchClientError(contextId, -1);
                        return;
                    }

                    ReceivedPacketHandler.dispatchClientError(contextId, 2);
                });
            };

    /**
     * Each native log line is rewritten to carry the session id, written to the local debug log
     * and forwarded to ELKService with its level unchanged.
     */
    private static final InnerLogCallback logCallback = (level, message) -> {
        String logMessage = client.transLogChannelNumToSession(message);

        HXGMSLog.get().d(TAG, String.format("logCallback message:%s; thread:%s", logMessage,
                Thread.currentThread().getName()));
        ELKService.getService().notifyEvent(level, "gmssdkc++", logMessage, "", null);
    };

    /**
     * The four function pointers are created once in the static block. The callback objects stay
     * in static final fields so they remain reachable for as long as native code may call them,
     * which JNA requires.
     */
    private static final Pointer eventCallbackPointer;

    private static final Pointer pushCallbackPointer;

    private static final Pointer rspCallbackPointer;

    private static final Pointer logCallbackPointer;

    static {
        // Runs after client has been constructed, because client's initializer comes earlier in
        // the class. hdpGmsLibrary is assigned last, and reading INSTANCE loads the native
        // library.
        eventCallbackPointer = CallbackReference.getFunctionPointer(eventCallback);
        pushCallbackPointer = CallbackReference.getFunctionPointer(pushCallback);
        rspCallbackPointer = CallbackReference.getFunctionPointer(rspCallback);
        logCallbackPointer = CallbackReference.getFunctionPointer(logCallback);
        hdpGmsLibrary = HdpGmsLibrary.INSTANCE;
    }

    /**
     * Maps session id to channel id. Entries are added only by sessionIdToChannelId and never
     * removed, so a session keeps its channel id across closeChannel and a later startChannel.
     * Access is guarded by the two synchronized lookup methods.
     */
    private final Map<String, Integer> sessionIdMap = new HashMap<>();

    /**
     * Synchronized because native callback threads read it while callers add and remove listeners.
     */
    private final Map<String, SessionStatusChangeListener> sessionIdStatusCallbackMap =
            Collections.synchronizedMap(new HashMap<>());

    /**
     * Translates a nonzero GmsCommonRequest result into the error code sent to
     * ReceivedPacketHandler. It is filled in the constructor.
     */
    private final Map<Integer, Integer> hdpReqCodeMap = new HashMap<>();

    /**
     * Matches one digit in square brackets at the start of a log line, such as [3]. A channel id
     * of 10 or more is not matched.
     */
    private Pattern regex = Pattern.compile("^\\[[0-9]\\]");

    /**
     * Next channel id to hand out. It starts at 0 and is incremented once for each new session id.
     */
    private int currChannelId = 0;

    private HdpEventChangeListener hdpEventChangeListener;

    /**
     * CONTEXT and PACKET map to -3, SESSION to -7, and INIT and CHANNEL to -6. sendRequest also
     * uses -3 as the fallback for codes not in the map.
     */
    private HdpClient() {
        hdpReqCodeMap.put(HDP_COMMON_REQUEST_CODE_CONTEXT, -3);
        hdpReqCodeMap.put(HDP_COMMON_REQUEST_CODE_PACKET, -3);
        hdpReqCodeMap.put(HDP_COMMON_REQUEST_CODE_SESSION, -7);
        hdpReqCodeMap.put(HDP_COMMON_REQUEST_CODE_INIT, -6);
        hdpReqCodeMap.put(HDP_COMMON_REQUEST_CODE_CHANNEL, -6);
    }

    /**
     * Drops the status listener before closing, so events raised during the close are no longer
     * turned into status changes. The channel id mapping is kept.
     */
    public void closeChannel(String sessionId) {
        HXGMSLog.get().d(TAG, "closeChannel: sessionId={} thread={}", sessionId,
                Thread.currentThread().getName());
        sessionIdStatusCallbackMap.remove(sessionId);
        hdpGmsLibrary.CloseChannel(sessionIdToChannelId(sessionId));
    }

    /**
     * Fetches the native counters by value and only logs them; nothing is returned to the caller.
     */
    public void getMetrics(String sessionId) {
        HdpMetrics.ByValue result = hdpGmsLibrary.GetMetrics(sessionIdToChannelId(sessionId));
        HXGMSLog.get().d(TAG, "getMetrics: result.status={} thread={}", result,
                Thread.currentThread().getName());
    }

    /**
     * A null server list path is sent as an empty string with length 0.
     */
    public void initSdk(int type, int serviceTypes, String serverListFilePath) {
        serverListFilePath = (serverListFilePath == null) ? "" : serverListFilePath;
        hdpGmsLibrary.InitSDK(type, serviceTypes, logCallbackPointer, serverListFilePath,
                serverListFilePath.length());
    }

    /**
     * The first length argument is taken from str, so str must not be null.
     */
    public void registerLicense(String str, int len) {
        hdpGmsLibrary.RegisterLicense(str, str.length(), len);
    }

    /**
     * Allocates a channel id if the session has none, sends the request and returns the native
     * result code unchanged. A nonzero code is also dispatched as a client error for the request's
     * contextId. For example, code 3 becomes -7 and an unmapped code 9 becomes -3.
     */
    public int sendRequest(HXRequest request) {

        int channelId = sessionIdToChannelId(request.getSessionId());
        int contextId = request.getContextId();
        int serviceType = request.getServiceType();
        int ttl = request.getTtl();
        String traceId = request.getTraceId();
        String requestBody = request.getRequestBodyStr();

        // Lengths are Java char counts, and traceId and requestBody must not be null.
        byte byteCode = hdpGmsLibrary.GmsCommonRequest(channelId, contextId, serviceType, ttl,
                traceId, traceId.length(), requestBody, requestBody.length());

        if (byteCode != HDP_COMMON_REQUEST_CODE_OK) {
            Integer errorCode = hdpReqCodeMap.get((int) byteCode);
            ReceivedPacketHandler.dispatchClientError(
                    contextId,
                    (errorCode == null ? -3 : errorCode));
        }
        HXGMSLog.get().d(TAG, "sendRequest: request.apiName={} reqErrorCode={} thread={}",
                request.getApiName(), byteCode, Thread.currentThread().getName());
        return byteCode;
    }

    public void setEventChangeListener(HdpEventChangeListener hdpEventChangeListener) {
        this.hdpEventChangeListener = hdpEventChangeListener;
    }

    /**
     * The listener is stored before the native registration, so an event raised just after
     * registration already finds it. The request-event callback slot is passed as null.
     */
    public void setSessionCallback(String sessionId, SessionStatusChangeListener callback) {
        HXGMSLog.get().d(TAG, "setCommonCallback:{} thread={}", sessionId, Thread.currentThread().getName());
        sessionIdStatusCallbackMap.put(sessionId, callback);

        hdpGmsLibrary.SetCommonCallback(sessionIdToChannelId(sessionId), null, eventCallbackPointer,
                pushCallbackPointer, rspCallbackPointer);
    }

    /**
     * Reuses or allocates the session's channel id and serialises serverInfo through toString. It
     * returns the native start result widened from byte to int. HDP_CHANNEL_TYPE_GMS is always
     * passed as the group id.
     */
    public int startChannel(String sessionId, ServerInfo serverInfo) {

        String serverInfoStr = serverInfo.toString();
        IntBuffer channelId = IntBuffer.allocate(INT_BUFFER_DEFAULT_SIZE);

        return hdpGmsLibrary.StartChannel(
                sessionIdToChannelId(sessionId),
                HDP_CHANNEL_TYPE_GMS,
                serverInfoStr,
                serverInfoStr.length(),
                serverInfo.getConnectTimeout(),
                serverInfo.getFailRetryTimes(),
                serverInfo.getReconnectInterval(),
                channelId);
    }

    /**
     * These signatures must match the native callback types parameter for parameter, because JNA
     * builds the native stubs from them. The static lambdas above implement them.
     */
    public interface InnerRequestCallback extends Callback {

        void onData(int channelId, Pointer reqPtr, int contextId, int errorCode, String topic,
                    int businessCode, String sessionListStr, int receivedAt,
                    HdpRspMetrics.ByReference hdpSessionMetricsPtr);

    }

    public interface InnerEventCallback extends Callback {

        void onEvent(int channelId, Pointer parsedLibHandlePtr, int eventCode, String msg,
                     int pushBytes,
                     String ipPortStr, int requestCount, int authFailCode);

    }

    public interface InnerPushCallback extends Callback {

        void onPush(int channelId, Pointer pointer, String topic, int businessCode,
                    String sessionListStr, int receivedAt,
                    HdpRspMetrics.ByReference hdpSessionMetricsPtr);

    }

    public interface InnerLogCallback extends Callback {

        void log(int level, String message);

    }

    /**
     * Mirrors the native struct that GetMetrics returns. JNA lays out the fields in getFieldOrder
     * order, so that list must match the native field order and types.
     */
    public static class HdpMetrics extends Structure {

        public int status;
        public long rsp_count;
        public long rsp_bytes;
        public long push_count;
        public long push_bytes;
        public long req_count;
        public long req_error_count;
        public long reconnect_count;
        public long queue_count;

        @Override
        public List<String> getFieldOrder() {
            return Arrays.asList("status", "rsp_count", "rsp_bytes", "push_count", "push_bytes",
                    "req_count",
                    "req_error_count", "reconnect_count", "queue_count");
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("HdpMetrics{");
            sb.append("status=").append(status);
            sb.append(", rsp_count=").append(rsp_count);
            sb.append(", rsp_bytes=").append(rsp_bytes);
            sb.append(", push_count=").append(push_count);
            sb.append(", push_bytes=").append(push_bytes);
            sb.append(", req_count=").append(req_count);
            sb.append(", req_error_count=").append(req_error_count);
            sb.append(", reconnect_count=").append(reconnect_count);
            sb.append(", queue_count=").append(queue_count);
            sb.append('}');
            return sb.toString();
        }

        /**
         * GetMetrics is declared to return this type, so JNA copies the whole struct out of the
         * native return value.
         */
        public static class ByValue extends HdpMetrics implements Structure.ByValue {

        }

        public static class ByReference extends HdpMetrics implements Structure.ByReference {

        }
    }

    /**
     * Size and timing data that the native library passes by reference to the push and response
     * callbacks.
     */
    public static class HdpRspMetrics extends Structure {

        public long hdp_session_bytes;
        public long hdp_session_time;
        public long hdp_unpack_time;
        public long hdp_enqueue_time;
        public long hdp_dequeue_time;
        public long hdp_send_time;

        public HdpRspMetrics() {

        }

        /**
         * Reads the native memory at p into the fields at once, so the Java values reflect the
         * struct at construction time.
         */
        public HdpRspMetrics(Pointer p) {
            super(p);
            read();
        }

        @Override
        public List<String> getFieldOrder() {
            return Arrays.asList("hdp_session_bytes", "hdp_session_time", "hdp_unpack_time",
                    "hdp_enqueue_time",
                    "hdp_dequeue_time", "hdp_send_time");
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("HdpRspMetrics{");
            sb.append("hdp_session_bytes=").append(hdp_session_bytes);
            sb.append(", hdp_session_time=").append(hdp_session_time);
            sb.append(", hdp_unpack_time=").append(hdp_unpack_time);
            sb.append(", hdp_enqueue_time=").append(hdp_enqueue_time);
            sb.append(", hdp_dequeue_time=").append(hdp_dequeue_time);
            sb.append(", hdp_send_time=").append(hdp_send_time);
            sb.append('}');
            return sb.toString();
        }

        public static class ByValue extends HdpRspMetrics implements Structure.ByValue {

        }

        public static class ByReference extends HdpRspMetrics implements Structure.ByReference {

        }
    }

    /**
     * Scans sessionIdMap linearly. It returns an empty string when no session owns channelId, and
     * the callbacks pass that on as the session id.
     */
    private synchronized String channelIdToSessionId(int channelId) {
        for (Map.Entry<String, Integer> entry : sessionIdMap.entrySet()) {
            Integer eChannelId = entry.getValue();
            if (eChannelId == null) {
                continue;
            }

            if (channelId == eChannelId) {
                return entry.getKey();
            }
        }
        return "";
    }

    /**
     * Splits ipPortStr on colons and parses only a value with exactly one colon. For example,
     * h:443 gives host h and port 443, while a value with no port or with several colons gives an
     * empty host and port 0. A non-numeric port is logged and left at 0.
     */
    private void notifyHdpEventChange(String sessionId, String ipPortStr, int eventCode) {
        if (client.hdpEventChangeListener == null) {
            return;
        }

        String ipAddress = "";
        int port = 0;
        String[] ipPortList = ipPortStr.split(":");
        if (ipPortList.length == 2) {
            ipAddress = ipPortList[0];
            try {
                port = Integer.parseInt(ipPortList[1]);
            } catch (Exception e) {
                HXGMSLog.get().w(TAG, "parse port error, port={}", ipPortList[1]);
            }
        }
        client.hdpEventChangeListener.onEventChange(ipAddress, port, sessionId, eventCode);
    }

    /**
     * Returns the existing id, or else assigns currChannelId, so the first session gets 0 and the
     * next new one gets 1. The method is synchronized so two callers cannot receive the same id.
     */
    private synchronized int sessionIdToChannelId(String sessionId) {
        Integer channelId = sessionIdMap.get(sessionId);
        if (channelId != null) {
            return channelId.intValue();
        }

        channelId = Integer.valueOf(currChannelId);
        sessionIdMap.put(sessionId, channelId);
        currChannelId++;
        return channelId;
    }

    /**
     * Rewrites a log line that starts with [n] as [sessionId] followed by the original line. For
     * example, [2] connected for session abc becomes [abc] [2] connected. Other lines, and any
     * line that fails to parse, are returned unchanged.
     */
    private String transLogChannelNumToSession(String message) {
        try {
            if (regex.matcher(message).find()) {
                // Index 1 is the single digit the pattern guarantees.
                int channelId = Integer.parseInt(message.substring(1, 2));
                String [] output = {String.valueOf(channelIdToSessionId(channelId)), message};
                // The String array fills both format placeholders as varargs.
                return String.format("[%s] %s", output);
            }
        } catch (Exception e) {
            HXGMSLog.get().w(TAG, "transLogChannelNumToSession error", e);
        }
        return message;
    }
}
