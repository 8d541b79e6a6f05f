/*
 * Stamps wall-clock times into one NetEventModel as OkHttp reports each phase of a call. When the
 * call ends it logs the model's summary at debug level, or at warning level when the call fails.
 * The callbacks only record times, and the model turns pairs of them into durations. Because every
 * callback overwrites the same fields, a listener shared by two calls would mix their timings.
 */
package com.alrivia.lib_http.work;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivia.lib_http.work.model.NetEventModel;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Response;

/**
 * Records the phases of one HTTP call into its NetEventModel and logs them when the call ends
 * or fails.
 */
public class NetEventListener extends EventListener {

    private static final String TAG = "NetEventListener";

    private final NetEventModel model;

    public NetEventListener(@NonNull NetEventModel model) {
        this.model = model;
    }

    @Override
    public void callStart(@NonNull Call call) {
        model.callStart = System.currentTimeMillis();
        // The URL is recorded at the start, so a failure log still names the request.
        model.url = call.request().url().toString();
    }

    @Override
    public void dnsStart(@NonNull Call call, @NonNull String domainName) {
        model.dnsStart = System.currentTimeMillis();
    }

    @Override
    public void dnsEnd(@NonNull Call call, @NonNull String domainName, @NonNull List<InetAddress> inetAddressList) {
        model.dnsEnd = System.currentTimeMillis();
    }

    @Override
    public void connectStart(@NonNull Call call, @NonNull InetSocketAddress inetSocketAddress, @NonNull Proxy proxy) {
        model.connectStart = System.currentTimeMillis();
    }

    @Override
    public void secureConnectStart(@NonNull Call call) {
        model.secureConnectStart = System.currentTimeMillis();
    }

    @Override
    public void secureConnectEnd(@NonNull Call call, @Nullable Handshake handshake) {
        model.secureConnectEnd = System.currentTimeMillis();
    }

    @Override
    public void connectEnd(@NonNull Call call, @NonNull InetSocketAddress inetSocketAddress,
                           @NonNull Proxy proxy, @Nullable Protocol protocol) {
        model.connectEnd = System.currentTimeMillis();
    }

    @Override
    public void requestHeadersStart(@NonNull Call call) {
        // The wait phase starts when the request headers begin to go out, so the time to send a
        // request body counts toward the wait cost.
        model.requestStart = System.currentTimeMillis();
    }

    @Override
    public void responseHeadersEnd(@NonNull Call call, @NonNull Response response) {
        // Stamped once the response headers have been read, so the body download falls between
        // this time and callEnd.
        model.responseStart = System.currentTimeMillis();
    }

    @Override
    public void callEnd(@NonNull Call call) {
        model.callEnd = System.currentTimeMillis();
        Log.d(TAG, model.toString());
    }

    @Override
    public void callFailed(@NonNull Call call, @NonNull IOException ioe) {
        // callEnd is stamped on failure too, so the total covers the time up to the error. Phases
        // never reached stay 0 and show a cost of 0.
        model.callEnd = System.currentTimeMillis();
        model.error = ioe.toString();
        Log.w(TAG, model.toString());
    }
}
