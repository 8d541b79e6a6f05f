/*
 * Runs the recognition server connection as a started service that publishes itself in a static
 * instance while it exists. initConnect queues work on a single worker: close any old socket,
 * connect with the evaluator's timeout, send the auth packet and JSON token, then start a reader
 * thread. The reader takes int-length frames of UTF-8 JSON. It passes "token" frames to the token
 * listeners and "current", "result" and "error" frames to the RecognizeCallback. When the reader
 * ends, it closes the connection if its socket is still the current one. A failed connect, or a
 * read timeout before any token, reaches the TokenTimeoutListener.
 */
package com.zenvivo.recognize.library.session;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.zenvivo.recognize.library.SpeechEvaluator;
import com.zenvivo.recognize.library.auth.AuthTokenBuilder;
import com.zenvivo.recognize.library.bean.RecognizeResult;
import com.zenvivo.recognize.library.callback.DecodeTokenListener;
import com.zenvivo.recognize.library.callback.RecognizeCallback;
import com.zenvivo.recognize.library.session.token.TokenTimeoutListener;
import com.zenvivo.recognize.library.util.BytesEncoder;
import com.zenvivo.recognize.library.util.Logger2;

import org.json.JSONObject;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps the connection to the recognition server (SpeechEvaluator's ip and port). A start with
 * the "connect_recognize_key" extra, or initConnect, opens it and sends the auth packet and JSON
 * token as length-prefixed frames; the server's JSON frames then report the token state and the
 * results to the session's listeners. The server itself is outside this app.
 */
public class CommunicationService extends Service {
    /**
     * Set in onCreate and cleared in onDestroy; callers such as HotWordManager check it for null
     * before sending.
     */
    private static volatile CommunicationService instance;

    /**
     * A single worker runs connects and closes in the order they were asked for.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private volatile TokenTimeoutListener tokenTimeoutListener;
    private volatile DecodeTokenListener decodeTokenListener;
    private volatile RecognizeCallback recognizeCallback;
    private Socket socket;
    private DataOutputStream out;

    /** Null until the service has been created. */
    public static CommunicationService getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only a start carrying this flag value connects; other starts just keep the service
        // running. START_STICKY asks the system to recreate the service if it is killed.
        if (intent != null && "connect_recognize_flag".equals(intent.getStringExtra("connect_recognize_key"))) {
            initConnect();
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        instance = null;
        // The close runs on the worker after any queued connect; shutdown lets that queued work
        // finish but accepts no new work.
        worker.execute(this::closeConnection);
        worker.shutdown();
        super.onDestroy();
    }

    public void setTokenTimeoutListener(TokenTimeoutListener listener) {
        this.tokenTimeoutListener = listener;
    }

    public void setDecodeTokenListener(DecodeTokenListener listener) {
        this.decodeTokenListener = listener;
    }

    public void setRecognizeCallback(RecognizeCallback callback) {
        this.recognizeCallback = callback;
    }

    /** Opens a new connection (closing the old one) and asks for a decode token. */
    public void initConnect() {
        worker.execute(() -> {
            closeConnection();
            SpeechEvaluator evaluator = SpeechEvaluator.createEvaluator();
            // Seconds become milliseconds: a timeout of 10 gives 10000 ms for the connect and for
            // each read until a token arrives; 0 means no limit for both.
            int timeoutMs = evaluator.getRecognizeTimeout() * 1000;
            Socket s = new Socket();
            try {
                s.connect(new InetSocketAddress(evaluator.getIp(), evaluator.getPort()), timeoutMs);
                s.setSoTimeout(timeoutMs);
                // Socket and stream are set under the same lock as send and closeConnection, so
                // those methods see them together.
                synchronized (this) {
                    socket = s;
                    out = new DataOutputStream(s.getOutputStream());
                }
                send(AuthTokenBuilder.buildPacket());
                send(AuthTokenBuilder.buildJsonToken());
            } catch (IOException e) {
                Logger2.info("connect failed: " + e.getMessage());
                closeQuietly(s);
                TokenTimeoutListener l = tokenTimeoutListener;
                if (l != null) l.onTokenTimeout();
                return;
            }
            // The reader needs its own thread because it blocks on reads; it keeps s so it can
            // tell whether a newer connection has replaced it.
            new Thread(() -> readLoop(s), "recognize-reader").start();
        });
    }

    /** Sends one length-prefixed frame; false when there is no connection or the write fails. */
    public synchronized boolean send(byte[] frame) {
        if (out == null || frame == null) {
            return false;
        }
        try {
            // The length prefix comes from BytesEncoder; replies are read with
            // DataInputStream.readInt, a 4-byte big-endian length.
            out.write(BytesEncoder.encodeLength(frame.length));
            out.write(frame);
            out.flush();
            return true;
        } catch (IOException e) {
            Logger2.info("send failed: " + e.getMessage());
            return false;
        }
    }

    private void readLoop(Socket s) {
        boolean tokenSeen = false;
        try {
            DataInputStream in = new DataInputStream(s.getInputStream());
            // The loop ends only by an exception: a closed socket, end of stream in readInt,
            // malformed JSON or a timeout.
            while (!s.isClosed()) {
                int length = in.readInt();
                byte[] body = new byte[length];
                in.readFully(body);
                JSONObject json = new JSONObject(new String(body, "UTF-8"));
                String type = json.optString("type");
                if ("token".equals(type)) {
                    tokenSeen = true;
                    onToken(json.optInt("state"));
                    // After the grant, results may take longer than the connect timeout.
                    s.setSoTimeout(0);
                } else {
                    onResultFrame(type, json);
                }
            }
        } catch (java.net.SocketTimeoutException e) {
            // Only a timeout before the first token frame counts as a token timeout.
            if (!tokenSeen) {
                TokenTimeoutListener l = tokenTimeoutListener;
                if (l != null) l.onTokenTimeout();
            }
        } catch (Exception e) {
            Logger2.info("connection closed: " + e.getMessage());
        } finally {
            synchronized (this) {
                // A reader whose socket a newer initConnect has replaced must not close the new
                // connection.
                if (socket == s) {
                    closeConnection();
                }
            }
        }
    }

    /**
     * onTokenReady runs for every token frame, whatever its state; state 0 is a grant, and any
     * other state (such as -2101 or 2) goes to onTokenStatus.
     */
    private void onToken(int state) {
        TokenTimeoutListener timeout = tokenTimeoutListener;
        if (timeout != null) timeout.onTokenReady();
        DecodeTokenListener l = decodeTokenListener;
        if (l == null) return;
        if (state == 0) {
            l.onTokenGranted(state);
        } else {
            l.onTokenStatus(state);
        }
    }

    /**
     * Frames of other types are dropped, and nothing is reported while no callback is set.
     */
    private void onResultFrame(String type, JSONObject json) {
        RecognizeCallback cb = recognizeCallback;
        if (cb == null) return;
        if ("current".equals(type)) {
            cb.onCurrentResult(json.optString("text"));
        } else if ("result".equals(type)) {
            cb.onResult(new RecognizeResult(json.optString("text")));
        } else if ("error".equals(type)) {
            cb.onError(json.optInt("code"), json.optString("msg"));
        }
    }

    private synchronized void closeConnection() {
        closeQuietly(socket);
        socket = null;
        out = null;
    }

    private static void closeQuietly(Socket s) {
        if (s == null) return;
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }
}
