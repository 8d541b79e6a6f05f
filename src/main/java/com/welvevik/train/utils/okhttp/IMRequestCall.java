package com.welvevik.train.utils.okhttp;

import com.welvevik.train.utils.net.STOkHttpTools;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.BaseOkHttpRequest;

/**
 * A built request, run on the chat's HTTP client (STOkHttpTools.getDefaultClient): queued with a
 * callback, or run at once for its body.
 */
public class IMRequestCall {
    private final BaseOkHttpRequest request;

    public IMRequestCall(BaseOkHttpRequest request) {
        this.request = request;
    }

    private Call newCall() {
        return STOkHttpTools.getDefaultClient().newCall(request.generateRequest());
    }

    public void enqueue(Callback callback) {
        newCall().enqueue(callback);
    }

    /**
     * Runs the request on the calling thread: the body of a 2xx answer, else null (also when the
     * request fails).
     */
    public String reqString() {
        try (Response response = newCall().execute()) {
            ResponseBody body = response.body();
            return response.isSuccessful() && body != null ? body.string() : null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
