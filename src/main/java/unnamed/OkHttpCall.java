/*
 * Turns one request from a BaseHttpRequest into an OkHttp call on a client whose timeouts match
 * this object's settings. buildCall tries the shared client, then the stored custom client, and
 * only when neither matches builds a new client from the shared one's builder and stores it as the
 * custom client. enqueue2 runs the call asynchronously, execute runs it synchronously, and
 * executeForString parses the synchronous response as text. Each of them builds a fresh call, so
 * the timeout setters must be called first to take effect.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpCall {

    /**
     * Timeouts in milliseconds, 6000 by default; the setters ignore values of zero or less.
     */
    public long readTimeout = 6000;
    public long writeTimeout = 6000;
    public long connectTimeout = 6000;

    public BaseHttpRequest requestFactory;

    /**
     * The last call and request built; each build overwrites them.
     */
    public Call call;
    public okhttp3.Request request;


    public OkHttpCall(BaseHttpRequest requestFactory) {
        this.requestFactory = requestFactory;
    }

    public final Call buildCall() {
        OkHttpClient client = HttpClientProvider.getInstance().getOkHttpClient();
        if (needsReconfigure(client)) {
            client = HttpClientProvider.getInstance().getCustomClient();
            if (needsReconfigure(client)) {
                client = HttpClientProvider.getInstance().getOkHttpClient().newBuilder().readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                        .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS).connectTimeout(connectTimeout, TimeUnit.MILLISECONDS).build();
            }
            // Stored even when the existing custom client already matched, so a later call with
            // the same timeouts finds it on the second check.
            HttpClientProvider.getInstance().setCustomClient(client);
        }

        Log.i("okhttp", "buildCall: pool size = " + HttpClientProvider.getInstance().getPoolSize());
        request = createRequest();
        return client.newCall(request);
    }

    public final Request createRequest() {
        return requestFactory.generateRequest();
    }

    /**
     * Null needs a client; when all three timeouts are zero or less there is nothing to enforce.
     * Otherwise any positive timeout that differs from the client's value forces a change: read
     * 6000 against a client read of 10000 gives true.
     */
    public final boolean needsReconfigure(OkHttpClient client) {
        if (client == null) {
            return true;
        }

        if (readTimeout <= 0 && writeTimeout <= 0 && connectTimeout <= 0) {
            return false;
        }

        boolean needReconfigure = false;
        if (readTimeout > 0 && readTimeout != client.readTimeoutMillis()) {
            needReconfigure = true;
        }

        if (writeTimeout > 0 && writeTimeout != client.writeTimeoutMillis()) {
            needReconfigure = true;
        }

        if (connectTimeout > 0 && connectTimeout != client.connectTimeoutMillis()) {
            needReconfigure = true;
        }

        return needReconfigure;
    }

    public void enqueue2(Callback responseCallback) {
        Call call = buildCall();
        this.call = call;
        call.enqueue(responseCallback);
    }

    /**
     * An IOException is logged and null is returned instead of being thrown.
     */
    public Response execute() {
        call = buildCall();
        try {
            Log.i("okhttp", "req()...");
            return call.execute();
        } catch (IOException e) {
            e.printStackTrace();
            Log.i("okhttp", "req()...e="+e);
        }
        return null;
    }

    /**
     * Any IOException from parsing is printed and null is returned.
     */
    public String executeForString() {
        ResponseParser3<String> responseParser3 = new ResponseStringTranslator();
        try {
            return responseParser3.parse(execute());
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Returns this so the setters can be chained before execute or enqueue2.
     */
    public OkHttpCall setConnectTimeout(long connectTimeout) {
        if (connectTimeout > 0) {
            this.connectTimeout = connectTimeout;
        }
        return this;
    }

    public OkHttpCall setReadTimeout(long readTimeout) {
        if (readTimeout > 0) {
            this.readTimeout = readTimeout;
        }
        return this;
    }

    public OkHttpCall setWriteTimeout(long writeTimeout) {
        if (writeTimeout > 0) {
            this.writeTimeout = writeTimeout;
        }
        return this;
    }
}
