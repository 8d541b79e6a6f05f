package com.zenvivo.android.b2c.gms.hdp;

import com.sun.jna.Pointer;
import com.zenvivo.android.b2c.gms.HXGMSSessionManager;
import com.zenvivo.android.b2c.gms.callback.SessionStatusChangeListener;
import com.zenvivo.android.b2c.gms.constant.SessionStatus;
import com.zenvivo.android.b2c.gms.session.ReceivedPacketHandler;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.IntBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.json.JSONObject;
import org.robolectric.util.ReflectionHelpers;
import unnamed.BackgroundExecutor;

/**
 * Host stand-in for the native quote transport "hdp" (an Android .so that JNA cannot load on the JVM that runs
 * Robolectric), put in place by com.ellevik.stockscreener.ShadowHdpClient. Its channels talk HTTP to the quote
 * stand-in (stubs/standin, MarketService) at the address that the session's server entry gives (the assets'
 * LHGMSServerConfig): StartChannel connects and authenticates with the registered license (POST /gms/auth),
 * GmsCommonRequest posts each request's JSON to /gms, and each answer comes back as the library's callbacks hand it
 * on: connect and auth events to the session's status listener and the session manager, a response as a head
 * (context id, status, pack type) and the body through ReceivedPacketHandler on the background executor.
 */
public final class StandInHdpLibrary implements HdpGmsLibrary {

    private final Map<Integer, String> addresses = new ConcurrentHashMap<>();
    private final ExecutorService channelThread = Executors.newSingleThreadExecutor();
    private volatile String license = "{}";

    @Override
    public void SetCommonCallback(int channelId, Pointer reqEventCallback, Pointer eventCallback,
            Pointer pushCallback, Pointer rspCallback) {
    }

    @Override
    public void InitSDK(int userId, int terminalType, Pointer logCallback, String groupFilePath, int pathLength) {
    }

    @Override
    public void RegisterLicense(String license, int protocolVer, int licenseVer) {
        this.license = license;
    }

    @Override
    public byte StartChannel(int channelId, int groupId, String content, int contentLength, int connectTimeout,
            int reqTimeout, int autoReconnectTime, IntBuffer failFlagBuffer) {
        if (content == null || !content.contains(":")) {
            return HdpTypes.HDP_START_CHANNEL_CODE_ADDR;
        }
        addresses.put(channelId, content);
        channelThread.execute(() -> {
            try {
                int status = new JSONObject(post(channelId, "/gms/auth", license)).optInt("status_code", -1);
                onEvent(channelId, HdpTypes.HDP_CHANNEL_EVENT_CODE_CONNECT, "connected", 0);
                onEvent(channelId, status == 0 ? HdpTypes.HDP_CHANNEL_EVENT_CODE_AUTH_OK
                        : HdpTypes.HDP_CHANNEL_EVENT_CODE_AUTH_FAIL, status == 0 ? "succ" : "auth refused", status);
            } catch (Exception e) {
                onEvent(channelId, HdpTypes.HDP_CHANNEL_EVENT_CODE_RECON, String.valueOf(e), 0);
            }
        });
        return HdpTypes.HDP_START_CHANNEL_CODE_OK;
    }

    @Override
    public byte GmsCommonRequest(int channelId, int contextId, int serviceType, int ttl, String msgId,
            int msgLength, String content, int contentLength) {
        if (!addresses.containsKey(channelId)) {
            return HdpTypes.HDP_COMMON_REQUEST_CODE_CHANNEL;
        }
        BackgroundExecutor.execute(() -> {
            String body;
            try {
                body = post(channelId, "/gms?service_type=" + serviceType, content);
            } catch (Exception e) {
                ReceivedPacketHandler.dispatchClientError(contextId, 2);
                return;
            }
            JSONObject head = new JSONObject();
            try {
                head.put("status_code", 0).put("service_type", serviceType).put("pack_type", 1)
                        .put("response_flag", 0).put("context_id", contextId).put("trace_id", msgId);
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
            // no per-packet metrics: the library's struct cannot be made on this JVM (Robolectric instruments it)
            ReceivedPacketHandler.handleAndDispatchData(sessionId(channelId), head.toString(), body, null, null);
        });
        return HdpTypes.HDP_COMMON_REQUEST_CODE_OK;
    }

    @Override
    public HdpClient.HdpMetrics.ByValue GetMetrics(int channelId) {
        return new HdpClient.HdpMetrics.ByValue();
    }

    @Override
    public void CloseChannel(int channelId) {
        addresses.remove(channelId);
    }

    private String post(int channelId, String path, String json) throws Exception {
        HttpURLConnection connection =
                (HttpURLConnection) new URL("http://" + addresses.get(channelId) + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setConnectTimeout(3000);
        connection.setReadTimeout(10000);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return bytes.toString(StandardCharsets.UTF_8);
        }
    }

    private static String sessionId(int channelId) {
        return ReflectionHelpers.callInstanceMethod(HdpClient.client, "channelIdToSessionId",
                ReflectionHelpers.ClassParameter.from(int.class, channelId));
    }

    /** What the library's event callback does with an event (HdpClient's eventCallback, which only JNA would call). */
    private static void onEvent(int channelId, int eventCode, String msg, int authFailCode) {
        String sessionId = sessionId(channelId);
        Map<String, SessionStatusChangeListener> listeners =
                ReflectionHelpers.getField(HdpClient.client, "sessionIdStatusCallbackMap");
        SessionStatusChangeListener listener = listeners.get(sessionId);
        if (listener == null) {
            return;
        }
        switch (eventCode) {
            case HdpTypes.HDP_CHANNEL_EVENT_CODE_AUTH_OK:
                HXGMSSessionManager.getInstance().notifyAuthCallback(sessionId, 0, "succ");
                listener.onStatusChange(sessionId, SessionStatus.STATUS_AUTH_SUCC);
                break;
            case HdpTypes.HDP_CHANNEL_EVENT_CODE_CONNECT:
                listener.onStatusChange(sessionId, SessionStatus.STATUS_CONNECT_SUCC);
                break;
            case HdpTypes.HDP_CHANNEL_EVENT_CODE_AUTH_FAIL:
                HXGMSSessionManager.getInstance().notifyAuthCallback(sessionId, authFailCode, msg);
                listener.onStatusChange(sessionId, SessionStatus.STATUS_AUTH_FAIL);
                break;
            default:
                listener.onStatusChange(sessionId, SessionStatus.STATUS_CONNECT_FAIL);
                break;
        }
    }
}
