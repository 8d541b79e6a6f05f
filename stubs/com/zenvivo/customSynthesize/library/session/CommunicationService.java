// Plain stand-in for the speech synthesis engine SDK's connection service: the engine and its
// synthesis server are not available here. It keeps the listeners the app hands it; a connect
// finds no engine and tells the session listener it is disconnected, and commands and buffers
// sent to it are dropped, so a synthesis request ends through the app's own timeout.
package com.zenvivo.customSynthesize.library.session;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class CommunicationService extends Service {
    private static final String TAG = "SynthesizeService";
    private static volatile CommunicationService instance;

    private volatile SessionListener sessionListener;
    private volatile CommandListener commandListener;
    private volatile AudioDataListener audioDataListener;

    /** Null until the service has been created. */
    public static CommunicationService getInstance() {
        return instance;
    }

    /** The same instance as getInstance. */
    public static CommunicationService a() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "connect_synthesize_flag".equals(intent.getStringExtra("connect_synthesize_key"))) {
            g();
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        instance = null;
        super.onDestroy();
    }

    public void c(CommandListener listener) {
        commandListener = listener;
    }

    public void d(AudioDataListener listener) {
        audioDataListener = listener;
    }

    public void e(SessionListener listener) {
        sessionListener = listener;
    }

    /** Connects to the engine: there is none, so the session is reported disconnected. */
    public void g() {
        Log.i(TAG, "no speech synthesis engine in this build");
        SessionListener listener = sessionListener;
        if (listener != null) {
            listener.onDisconnected();
        }
    }

    public void sendCommand(int cmd) {
        Log.i(TAG, "no engine, command dropped: " + cmd);
    }

    public void sendBuffers(byte[] input, byte[] media, int refIndex) {
        Log.i(TAG, "no engine, buffers dropped for text index " + refIndex);
    }
}
