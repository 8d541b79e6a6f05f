/*
 * Brings the SDK up in a fixed order: it checks both credentials, binds the device manager to the
 * application context, and stores the credentials for token building. It then starts
 * CommunicationService and registers the network receiver. An empty credential stops the sequence
 * before any of this state is touched. A handler on the main looper is also exposed so that
 * recognition client messages can be logged on the main thread.
 */
package com.zenvivo.recognize.library;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.zenvivo.recognize.library.auth.AuthTokenBuilder;
import com.zenvivo.recognize.library.bean.RecognizeResult2;
import com.zenvivo.recognize.library.util.DeviceManager;
import com.zenvivo.recognize.library.util.Logger2;
import com.zenvivo.recognize.library.network.NetworkCallback;
import com.zenvivo.recognize.library.network.NetworkStatusReceiver;
import com.zenvivo.recognize.library.session.CommunicationService;

import unnamed.DebugLog2;

public final class SdkInitializer {

    public static void initSdk(Context context, String appId, String appKey) {
        if (TextUtils.isEmpty(appId)) {
            Logger2.logInfo("appId is null or empty");
            return;
        }
        if (TextUtils.isEmpty(appKey)) {
            Logger2.logInfo("appKey is null or empty");
            return;
        }
        // The application context is passed instead of the caller's context, so the device manager
        // gets a context that lives as long as the application rather than an activity.
        DeviceManager.getInstance().init(context.getApplicationContext());
        // The credentials are stored here so that AuthTokenBuilder can later put them into the
        // JSON token and use them when deriving a device id.
        AuthTokenBuilder.setCredentials(appId, appKey);

        Intent intent = new Intent(context, CommunicationService.class);
        // The target SDK version is only logged. It does not change how the service is started
        // below.
        int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
        Logger2.logInfo("context.getApplicationInfo().targetSdkVersion -> " + targetSdkVersion);
        context.startService(intent);
        registerNetworkReceiver(context);
    }

    private static void registerNetworkReceiver(Context context) {
        NetworkStatusReceiver receiver = NetworkStatusReceiver.getInstance();
        receiver.register(context);
        receiver.setCallback(new NetworkCallback() {
            @Override
            public void onNetworkConnected() {
                DebugLog2.log("onNetworkConnected");
            }

            @Override
            public void onNetworkDisconnected() {
            }
        });
    }

    // 主线程处理识别客户端的日志消息
    public static Handler logHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Only what == 0 is handled, and msg.obj must then be a RecognizeResult2, or the cast
            // throws ClassCastException.
            if (msg.what == 0) {
                Logger2.logWarning("AsrClient:" + ((RecognizeResult2) msg.obj).getResultText());
            }
        }
    };
}
