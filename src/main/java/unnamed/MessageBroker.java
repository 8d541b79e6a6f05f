/*
 * Keeps one websocket connection per process. getInstance builds the broker lazily, connect opens
 * a socket through OkHttp and registers the callback, and the listener passes each text frame to
 * the callbacks. connect, close, send and forget lock on the broker, so the socket field changes
 * under one lock. When the server closes or the connection fails, forget clears the field only if
 * it still holds that socket, so a late event from an old socket cannot drop a newer one.
 */
package unnamed;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The dev tools' websocket client, one per process. It connects only to the url it is given;
 * text from the server goes to every registered callback, and messages sent while no connection
 * is open are dropped.
 */
public class MessageBroker {
    private static final String TAG = "MessageBroker";
    /**
     * volatile makes the double-checked lock safe: other threads see only a fully built broker.
     */
    private static volatile MessageBroker instance;

    private final OkHttpClient client = new OkHttpClient();
    /**
     * Copy-on-write lets onMessage iterate on OkHttp's thread while connect adds callbacks.
     */
    private final List<MessageCallback> callbacks = new CopyOnWriteArrayList<>();
    private WebSocket webSocket;
    private String url;

    public interface MessageCallback {
        void onMessage(String message);
    }

    public static MessageBroker getInstance() {
        if (instance == null) {
            synchronized (MessageBroker.class) {
                if (instance == null) {
                    instance = new MessageBroker();
                }
            }
        }
        return instance;
    }

    /** Connects to url, or keeps the open connection when it is to the same url. */
    public synchronized void connect(String url, MessageCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
        // The callback was already added above, so a second caller of the same url joins the open
        // stream.
        if (webSocket != null && url != null && url.equals(this.url)) {
            return;
        }
        // The old socket is closed before the new url is checked, so a bad url leaves no
        // connection open.
        close();
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (RuntimeException e) {
            Log.w(TAG, "bad url: " + url, e);
            return;
        }
        this.url = url;
        webSocket = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onMessage(WebSocket socket, String text) {
                for (MessageCallback cb : callbacks) {
                    cb.onMessage(text);
                }
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                forget(socket);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                Log.w(TAG, "connection failed: " + MessageBroker.this.url, t);
                forget(socket);
            }
        });
    }

    public void connect(String url) {
        connect(url, null);
    }

    public synchronized void close() {
        if (webSocket != null) {
            // 1000 is the normal closure code; clearing the field now makes the later onClosed a
            // no-op in forget.
            webSocket.close(1000, null);
            webSocket = null;
        }
    }

    private synchronized void forget(WebSocket socket) {
        if (webSocket == socket) {
            webSocket = null;
        }
    }

    public synchronized boolean send(String message) {
        // Returns false when there is no socket or OkHttp refuses the message.
        return webSocket != null && webSocket.send(message);
    }

    public void sendMessage(String message) {
        send(message);
    }
}
