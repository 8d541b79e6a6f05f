/*
 * Service end of the Messenger link: it receives API requests on the main thread, runs them
 * through the registered invokers and posts results back to each request's replyTo Messenger.
 * handleMessage unpacks the bundle written by HostApiManager.invoke and hands it to
 * handleApiInvoke. That method looks up an invoker, reuses or creates the component instance and
 * calls onInvoke with a HostApiCallBack. The callback and the unsupported-API path both reply
 * through obtainCallBackMessage and sendCallBackMessage with the original callbackId, so the
 * client can match each reply to its request.
 */
package com.zenvivo.android.b2c.falcon.api.host;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.zenvivo.android.b2c.falcon.FalconSDK;
import com.zenvivo.android.b2c.falcon.api.CallBackModel;
import com.zenvivo.android.b2c.falcon.api.ErrorInfo;
import com.zenvivo.android.b2c.falcon.api.ErrorInfoException;
import com.zenvivo.android.b2c.falcon.api.FalconCallback;
import com.zenvivo.android.b2c.falcon.api.FalconInvokers;
import com.zenvivo.android.b2c.falcon.api.IInvoker;
import com.zenvivo.android.b2c.falcon.api.bridge.ComponentsHolder;
import com.zenvivo.android.b2c.falcon.api.fl.IFalconComponent;
import com.zenvivo.android.b2c.falcon.util.FalconLog;

import java.util.ArrayList;

import unnamed.JsonUtils;
import unnamed.SourceBundle;

public class HostApiService extends Service {
    private static final String TAG = "HostApiService";

    @NonNull
    private final ComponentsHolder componentsHolder = new ComponentsHolder();
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Bundle data = msg.getData();
            if (data == null) {
                return;
            }
            String componentName = data.getString("componentName");
            String apiName = data.getString("apiName");
            String paramsString = data.getString("params");
            Object[] objects = null;
            // Anything other than a JSON array string, including a missing key, leaves objects
            // null for the invoker.
            if (JsonUtils.isJsonArray(paramsString)) {
                objects = (Object[]) JsonUtils.fromJson(paramsString, new TypeToken<Object[]>() {
                }.getType());
            }
            String objectId = data.getString("objectId");
            // Defaults to 0 when absent; client ids start at 1, so such a reply matches no
            // callback.
            int callbackId = data.getInt("callbackId", 0);
            FalconLog.FALCON_API().i(TAG, "received message: componentName={},apiName={},callBackId={},params={}", componentName, apiName, callbackId, objects);
            handleApiInvoke(msg.replyTo, componentName, objectId, apiName, callbackId, objects);
        }
    };
    @NonNull
    private Messenger mReceiver = new Messenger(mHandler);

    private void handleApiInvoke(@NonNull Messenger callback,
                                 @NonNull String componentName,
                                 @NonNull String objectId,
                                 @NonNull String apiName,
                                 int callbackId,
                                 @Nullable Object[] objects) {
        // A null invoker from this lookup leads to a JSAPI_NOT_SUPPORT reply instead of running
        // anything.
        ArrayList invokers = FalconInvokers.getInvoker(componentName);
        IInvoker invoker = FalconSDK.INSTANCE.getApiManager().getInvoker(invokers, apiName);
        if (invoker != null) {
            IFalconComponent falconComponent = componentsHolder.getComponent(componentName, objectId);
            if (falconComponent == null) {
                // The first call for this name and id creates the instance and caches it.
                falconComponent = invoker.createInstance();
                componentsHolder.putComponent(componentName, objectId, falconComponent);
            }
            HostApiCallBack hostApiCallBack = new HostApiCallBack(null, callbackId, callback);
            try {
                // Context is passed as null, so APIs reached this way run without a FalconContext.
                invoker.onInvoke(null, falconComponent, componentName, apiName, hostApiCallBack, objects);
            } catch (ErrorInfoException e1) {
                FalconLog.FALCON_API().e(TAG, "invoker.onInvoke exception,e={}", e1);
                hostApiCallBack.call(e1.toModel());
            } catch (Exception e) {
                FalconLog.FALCON_API().e(TAG, "invoker.onInvoke exception,e={}", e);
                hostApiCallBack.call(new CallBackModel(ErrorInfo.INTERNAL_ERROR, e.getMessage()));
            }
        } else {
            sendCallBackMessage(callback, obtainCallBackMessage(callbackId, new CallBackModel(ErrorInfo.JSAPI_NOT_SUPPORT)));
        }
    }

    /**
     * Sends the result of a host API call back to the requesting messenger.
     */
    public class HostApiCallBack extends FalconCallback {
        private int callBackId;
        @NonNull
        private Messenger sender;

        public HostApiCallBack(SourceBundle sourceBundle, int callBackId, @NonNull Messenger sender) {
            super(sourceBundle);
            this.callBackId = callBackId;
            this.sender = sender;
        }

        @Override
        public void call(Object o) {
            // A ready CallBackModel is sent as is; any other value, including null, is wrapped in
            // a new CallBackModel first.
            if (o instanceof CallBackModel) {
                sendCallBackMessage(sender, obtainCallBackMessage(callBackId, o));
            } else {
                sendCallBackMessage(sender, obtainCallBackMessage(callBackId, new CallBackModel(o)));
            }
        }
    }

    private static Message obtainCallBackMessage(int callbackId, Object o) {
        Message message = Message.obtain();
        Bundle bundle = new Bundle();
        bundle.putInt("callbackId", callbackId);
        // The keys callbackId and result match what HostApiManager's handler reads back.
        bundle.putString("result", JsonUtils.toJson(o));
        message.setData(bundle);
        return message;
    }

    private static void sendCallBackMessage(Messenger messenger, Message message) {
        try {
            messenger.send(message);
        } catch (RemoteException e) {
            // A failed send is only logged; the client's callback then stays pending.
            FalconLog.FALCON_API().e(TAG, "RemoteException,e={}", e);
        }
    }


    @Override
    public IBinder onBind(Intent intent) {
        FalconLog.FALCON_API().i(TAG, "onBind");
        // Clients get a Messenger over mReceiver's binder, so their messages land in mHandler.
        return mReceiver.getBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FalconLog.FALCON_API().i(TAG, "onCreate");
        // Replaces the Messenger made at field initialization with another one over the same
        // handler.
        mReceiver = new Messenger(mHandler);
    }

    @Override
    public void onDestroy() {
        FalconLog.FALCON_API().i(TAG, "onDestroy");
        if (mHandler != null) {
            // Drops queued requests not yet handled; their clients receive no reply.
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        FalconLog.FALCON_API().i(TAG, "onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }


}
