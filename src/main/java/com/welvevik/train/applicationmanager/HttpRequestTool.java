package com.welvevik.train.applicationmanager;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.welvevik.train.utils.net.STOkHttpTools;
import com.welvevik.train.utils.net.SimpleHttpCallback;

/**
 * Handler-style requests of the chat pages: a GET through the chat module's OkHttp client (which
 * carries the user's cookies) whose answer text reaches the handler as msg.obj under the given what.
 */
public final class HttpRequestTool {

    private HttpRequestTool() {
    }

    public static void sendRequestWithCookie(String url, final int what, final Handler handler) {
        STOkHttpTools.get(url, null, new SimpleHttpCallback() {
            @Override
            public void onResponse(@NonNull String response) {
                if (handler != null) {
                    handler.obtainMessage(what, response).sendToTarget();
                }
            }
        });
    }
}
