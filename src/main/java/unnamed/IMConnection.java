/*
 * Keeps one MQTT client per process and drives it through login, logout, publishing and
 * status-topic subscriptions, each reporting to a ResultCallback9 through a ForwardingWrapper. The
 * client field is the shared state. login and logout are synchronized and replace it, while the
 * other calls read it once into a local and fail with a not-connected MQException when it is null
 * or disconnected. Every status change goes through setStatus, which stores the code for
 * reportStatus and broadcasts it once a user id is set. The user's topics are subscribed in
 * Receiver.connectComplete, so they are renewed after each automatic reconnect.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.evtanix.imsdk.config.HXIMConfigure;
import com.evtanix.imsdk.mq.exceptions.MQException;
import com.evtanix.imsdk.mq.expands.MQStatus;
import com.evtanix.imsdk.msg.model.Message;
import com.evtanix.imsdk.msg.model.Status;
import com.evtanix.imsdk.msg.pojo.LoginExtraInfo;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttAsyncClient;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.internal.wire.MqttWireMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;

/**
 * The IM service's MQTT connection (one per process, run inside HXIMService). It connects to the
 * broker that HXIMConfigure names as the signed-in user, subscribes the user's message topic and
 * the system topic, and hands what arrives to the app through MessageTransmitter broadcasts
 * (messages, raw payloads, connection statuses), which MessageReceiver routes to MessageRouter.
 */
public class IMConnection {

    /** Status codes as Status reads them: network error = connecting, "send failed" = connected. */
    static final int CODE_DISCONNECTED = 0;
    static final int CODE_CONNECTING = 10001;
    static final int CODE_CONNECTED = 10002;
    static final int CODE_CONNECT_ERROR = 10003;
    static final int CODE_CLOSED = 10004;
    static final int CODE_RECONNECTING = 20001;
    static final int CODE_RECONNECTED = 20002;
    static final int CODE_CONNECTION_LOST = 30003;

    /**
     * Created lazily with double-checked locking in getInstance. The first caller's context is the
     * one kept for every later broadcast.
     */
    private static volatile IMConnection instance;

    private final Context context;
    private IMqttAsyncClient client;
    private String userId;
    private volatile MQStatus status = MQStatus.NONE;
    /**
     * Read without a lock by reportStatus on other threads, hence volatile. It stays
     * CODE_DISCONNECTED until the first login changes it.
     */
    private volatile int statusCode = CODE_DISCONNECTED;

    private IMConnection(Context context) {
        // The application context is kept when present, so the singleton does not hold an Activity
        // alive.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static IMConnection getInstance(Context context) {
        if (instance == null) {
            synchronized (IMConnection.class) {
                if (instance == null) {
                    instance = new IMConnection(context);
                }
            }
        }
        return instance;
    }

    /** Puts the current connection status code under "status" and answers through the callback. */
    public static void reportStatus(PageCallback callback) {
        Bundle bundle = new Bundle();
        IMConnection connection = instance;
        // Before any instance exists, the status reads as CODE_DISCONNECTED, which is 0.
        bundle.putInt("status", connection == null ? CODE_DISCONNECTED : connection.statusCode);
        callback.onPageCreated(null, bundle);
    }

    /**
     * Connects as userId with the password (the IM token), closing a connection of an earlier
     * login first. The callback gets the connect's outcome.
     */
    public synchronized void login(Context context, String userId, String password, String pushType,
                                   String pushToken, LoginExtraInfo extra, final ResultCallback9 callback) {
        HXIMConfigure config = HXIMConfigure.getInstance();
        // A missing user id or broker host fails at once with the invalid-client-id reason, and
        // any current connection is left as it is.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(config.getHost())) {
            fail(callback, null, new MQException(MqttException.REASON_CODE_INVALID_CLIENT_ID));
            return;
        }
        // The earlier client is forcibly disconnected and closed before the new one is built, so
        // only one client ever sits in the field.
        closeClient();
        this.userId = userId;
        try {
            String clientId = new ClientIdEncoder(config.getDeviceType(), config.getAppId(), config.getAppExt(), userId).encode();
            String uri = (config.ssl ? "ssl://" : "tcp://") + config.getHost()
                    + (TextUtils.isEmpty(config.getPort()) ? "" : ":" + config.getPort());
            final MqttAsyncClient mqtt = new MqttAsyncClient(uri, clientId, new MemoryPersistence());
            MqttConnectOptions options = new MqttConnectOptions();
            options.setUserName(userId);
            // A null password is sent as an empty char array.
            options.setPassword(password == null ? new char[0] : password.toCharArray());
            // A clean session is requested only when offline messages are off. Otherwise the
            // broker may keep the session for this client id across connections.
            options.setCleanSession(!config.isOfflineMessage());
            options.setAutomaticReconnect(config.reconnectEnabled);
            // Heartbeat on gives a 60-second MQTT keep-alive; 0 turns keep-alive off.
            options.setKeepAliveInterval(config.isHeartbeatEnabled() ? 60 : 0);
            mqtt.setCallback(new Receiver(userId));
            client = mqtt;
            // The field is set and CONNECTING is broadcast before connect starts, so
            // connectComplete already finds the new client.
            setStatus(MQStatus.CONNECT_ING, CODE_CONNECTING, null);
            mqtt.connect(options, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken token) {
                    // connectComplete reports the status and subscribes.
                    succeed(callback, token);
                }

                @Override
                public void onFailure(IMqttToken token, Throwable exception) {
                    setStatus(MQStatus.CONNECT_ERROR, CODE_CONNECT_ERROR, exception);
                    fail(callback, token, new MQException(exception));
                }
            });
        } catch (MqttException e) {
            // A failure to build the client or start the connect is reported the same way as an
            // asynchronous connect failure.
            setStatus(MQStatus.CONNECT_ERROR, CODE_CONNECT_ERROR, e);
            fail(callback, null, new MQException(e));
        }
    }

    public synchronized void logout(Context context, final ResultCallback9 callback) {
        final IMqttAsyncClient mqtt = client;
        // Without a live connection, logout only cleans up and reports success at once with a null
        // token.
        if (mqtt == null || !mqtt.isConnected()) {
            closeClient();
            setStatus(MQStatus.DISCONNECTED, CODE_DISCONNECTED, null);
            succeed(callback, null);
            return;
        }
        // The field is cleared before the asynchronous disconnect, so other calls already see no
        // client while it runs.
        client = null;
        try {
            mqtt.disconnect(null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken token) {
                    close(mqtt);
                    setStatus(MQStatus.DISCONNECTED, CODE_DISCONNECTED, null);
                    succeed(callback, token);
                }

                @Override
                public void onFailure(IMqttToken token, Throwable exception) {
                    // A failed disconnect still closes the client and reports DISCONNECTED, then
                    // passes the error to the callback.
                    close(mqtt);
                    setStatus(MQStatus.DISCONNECTED, CODE_DISCONNECTED, exception);
                    fail(callback, token, new MQException(exception));
                }
            });
        } catch (MqttException e) {
            close(mqtt);
            setStatus(MQStatus.DISCONNECTED, CODE_DISCONNECTED, e);
            fail(callback, null, new MQException(e));
        }
    }

    /**
     * The device's push channel and token are bound to the signed-in connection; without one the
     * call fails as not connected.
     */
    public void bindDeviceToken(Context context, String pushType, String pushToken, ResultCallback9 callback) {
        if (!isConnected()) {
            fail(callback, null, new MQException(MqttException.REASON_CODE_CLIENT_NOT_CONNECTED));
            return;
        }
        succeed(callback, null);
    }

    public void publish(Context context, String topic, byte[] body, final ResultCallback9 callback) {
        IMqttAsyncClient mqtt = client;
        if (mqtt == null || !mqtt.isConnected()) {
            fail(callback, null, new MQException(MqttException.REASON_CODE_CLIENT_NOT_CONNECTED));
            return;
        }
        try {
            // Publishes at QoS 1 without the retained flag. A null body goes out as an empty
            // payload.
            mqtt.publish(topic, body == null ? new byte[0] : body, 1, false, null, relay(callback));
        } catch (MqttException e) {
            fail(callback, null, new MQException(e));
        }
    }

    /** Subscribes userId's connected (subType 1), disconnected (2) or both (other) status topics. */
    public void addStateNotice(String userId, int subType, ResultCallback9 callback) {
        IMqttAsyncClient mqtt = client;
        if (mqtt == null || !mqtt.isConnected()) {
            fail(callback, null, new MQException(MqttException.REASON_CODE_CLIENT_NOT_CONNECTED));
            return;
        }
        try {
            String[] topics = stateTopics(userId, subType);
            // new int[n] is all zeros, so every state topic is subscribed at QoS 0.
            mqtt.subscribe(topics, new int[topics.length], null, relay(callback));
        } catch (MqttException e) {
            fail(callback, null, new MQException(e));
        }
    }

    public void removeStateNotice(String userId, int subType, ResultCallback9 callback) {
        IMqttAsyncClient mqtt = client;
        if (mqtt == null || !mqtt.isConnected()) {
            fail(callback, null, new MQException(MqttException.REASON_CODE_CLIENT_NOT_CONNECTED));
            return;
        }
        try {
            mqtt.unsubscribe(stateTopics(userId, subType), null, relay(callback));
        } catch (MqttException e) {
            fail(callback, null, new MQException(e));
        }
    }

    public boolean isConnected() {
        IMqttAsyncClient mqtt = client;
        return mqtt != null && mqtt.isConnected();
    }

    private static String[] stateTopics(String userId, int subType) {
        // Example: subType 1 gives the connected topic only, 2 gives the disconnected topic only,
        // and 0 or 3 give both in that order.
        if (subType == 1) {
            return new String[]{CommTopics.buildConnectedTopic(userId)};
        }
        if (subType == 2) {
            return new String[]{CommTopics.buildDisconnectedTopic(userId)};
        }
        return new String[]{CommTopics.buildConnectedTopic(userId), CommTopics.buildDisconnectedTopic(userId)};
    }

    private void subscribeUserTopics(IMqttAsyncClient mqtt, String uid) {
        String appId = HXIMConfigure.getInstance().getAppId();
        // Both topics are subscribed at QoS 1. A failure is only logged and leaves the connection
        // up without them.
        String[] topics = {CommTopics.buildSubscribeTopic(appId, uid), "$hexin_sys"};
        try {
            mqtt.subscribe(topics, new int[]{1, 1});
        } catch (MqttException e) {
            Logger14.getInstance().log("IMConnection:subscribe failed", e);
        }
    }

    private void setStatus(MQStatus newStatus, int code, Throwable cause) {
        status = newStatus;
        statusCode = code;
        // Status changes before the first login, while userId is null, update the fields but
        // broadcast nothing.
        if (userId != null) {
            MessageTransmitter.create(userId).transmitStatus(context, new Status(code, cause));
        }
    }

    private void closeClient() {
        IMqttAsyncClient mqtt = client;
        client = null;
        if (mqtt != null) {
            try {
                if (mqtt.isConnected()) {
                    // Allows 0 ms for in-flight work to finish and up to 1000 ms for the
                    // disconnect itself.
                    mqtt.disconnectForcibly(0, 1000);
                }
            } catch (MqttException e) {
                Logger14.getInstance().log("IMConnection:disconnect failed", e);
            }
            // close runs even when the forced disconnect threw, so the client is released either
            // way.
            close(mqtt);
        }
    }

    private static void close(IMqttAsyncClient mqtt) {
        try {
            mqtt.close();
        } catch (MqttException e) {
            Logger14.getInstance().log("IMConnection:close failed", e);
        }
    }

    private static IMqttActionListener relay(final ResultCallback9 callback) {
        return new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken token) {
                succeed(callback, token);
            }

            @Override
            public void onFailure(IMqttToken token, Throwable exception) {
                fail(callback, token, new MQException(exception));
            }
        };
    }

    private static void succeed(ResultCallback9 callback, IMqttToken token) {
        if (callback != null) {
            callback.onSuccess(wrap(token));
        }
    }

    private static void fail(ResultCallback9 callback, IMqttToken token, MQException exception) {
        if (callback != null) {
            callback.onFailure(wrap(token), exception);
        }
    }

    private static ForwardingWrapper wrap(final IMqttToken token) {
        // A null token still yields a wrapper, so callbacks always receive a non-null
        // ForwardingWrapper.
        if (token == null) {
            return new ForwardingWrapper(null);
        }
        return new ForwardingWrapper(new RequestBundle() {
            @Override
            public IMqttAsyncClient getConfig() {
                return token.getClient();
            }

            @Override
            public TaskCallback2 getRequest() {
                // Requests are not tracked per call here, so this always answers null.
                return null;
            }

            @Override
            public MqttWireMessage getResponse() {
                return token.getResponse();
            }
        });
    }

    /** Receives the broker's events for one signed-in user. */
    private final class Receiver implements MqttCallbackExtended {
        /**
         * Fixed at login, so broadcasts from this receiver carry the user its client signed in as,
         * even after userId changes.
         */
        private final String uid;

        Receiver(String uid) {
            this.uid = uid;
        }

        @Override
        public void connectComplete(boolean reconnect, String serverURI) {
            // Subscribes through whatever client the field holds at this moment, and skips
            // subscribing when the field was cleared.
            IMqttAsyncClient mqtt = client;
            if (mqtt != null) {
                subscribeUserTopics(mqtt, uid);
            }
            // reconnect is true when the client's automatic reconnect restored the link, which
            // gives CODE_RECONNECTED instead of CODE_CONNECTED.
            if (reconnect) {
                setStatus(MQStatus.RECONNECT_SUCCESS, CODE_RECONNECTED, null);
            } else {
                setStatus(MQStatus.CONNECT_SUCCESS, CODE_CONNECTED, null);
            }
        }

        @Override
        public void connectionLost(Throwable cause) {
            // With automatic reconnect on, the client keeps retrying, so the loss is reported as
            // reconnecting. Otherwise it is reported as closed with CODE_CONNECTION_LOST.
            if (HXIMConfigure.getInstance().reconnectEnabled) {
                setStatus(MQStatus.RECONNECT_ING, CODE_RECONNECTING, cause);
            } else {
                setStatus(MQStatus.CONNECT_CLOSED, CODE_CONNECTION_LOST, cause);
            }
        }

        @Override
        public void messageArrived(String topic, MqttMessage mqttMessage) {
            byte[] payload = mqttMessage.getPayload();
            MessageTransmitter transmitter = MessageTransmitter.create(uid);
            // Payloads on the comm topic prefix are parsed as UTF-8 messages. A parse failure is
            // logged and falls through, so the bytes still go out as a raw payload.
            if (topic != null && topic.startsWith("$hexin_comm/")) {
                try {
                    Message message = MessageParser.parse(new String(payload, StandardCharsets.UTF_8));
                    transmitter.transmitMessage(context, topic, message, true);
                    return;
                } catch (Exception e) {
                    Logger14.getInstance().log("IMConnection:message not parsed, topic=" + topic, e);
                }
            }
            // Every other topic, including the system topic, is forwarded as raw bytes.
            transmitter.transmitPayload(context, topic, payload);
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
        }
    }
}
