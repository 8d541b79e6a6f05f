/*
 * Client side of a Messenger link to HostApiService, forwarding component API calls to the service
 * and routing replies back to the waiting callbacks. The constructor starts and binds the service;
 * onServiceConnected stores the outbound Messenger, and invoke fails with INTERNAL_ERROR until
 * then. Each invoke stores its callback under a new id and sends that id with the request. The
 * service echoes the id with a JSON result, and the main-thread handler looks up the callback,
 * calls it once and removes it.
 */
package com.zenvivo.android.b2c.falcon.api.host;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvivo.android.b2c.falcon.api.CallBackModel;
import com.zenvivo.android.b2c.falcon.api.ErrorInfo;
import com.zenvivo.android.b2c.falcon.api.FalconCallback;
import com.zenvivo.android.b2c.falcon.util.FalconLog;

import unnamed.JsonUtils;

public class HostApiManager implements ServiceConnection {

    private static final String TAG = "HostApiManager";
    /**
     * Pending callbacks keyed by request id; an entry lives from invoke until its reply arrives or
     * the service disconnects.
     */
    private SparseArray<FalconCallback> mApiCallbacks = new SparseArray<>();
    /**
     * Pre-incremented before use, so ids start at 1; a reply without a callbackId reads as 0 and
     * finds no callback.
     */
    private int mNextCallbackId = 0;
    private Messenger mSender;
    private Messenger mReceiver;
    private Handler mHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            CallBackModel callBackModel;
            FalconCallback falconCallback;
            Bundle data = msg.getData();
            if (data == null) {
                FalconLog.FALCON_API().w(TAG, "handleMessage: data == null");
                return;
            }
            int callbackId = data.getInt("callbackId");
            callBackModel = (CallBackModel) JsonUtils.fromJson(data.getString("result"), new TypeToken<CallBackModel>() {
            }.getType());
            falconCallback = mApiCallbacks.get(callbackId);
            // A reply whose id was already removed, for example after a disconnect cleared the
            // map, is dropped without any call.
            if (falconCallback != null) {
                falconCallback.call(callBackModel);
                mApiCallbacks.delete(callbackId);
            }
        }
    };

    public HostApiManager(Activity activity) {
        mReceiver = new Messenger(mHandler);
        Context appContext = activity.getApplicationContext();
        Intent intent = new Intent(appContext, HostApiService.class);
        // Started as well as bound, so unbinding alone does not end the service.
        appContext.startService(intent);
        appContext.bindService(intent, this, Context.BIND_IMPORTANT);
    }

    private void releaseResource() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        // Pending callbacks are dropped without being called, so their callers never get a result.
        mApiCallbacks.clear();
    }


    public void invoke(@Nullable String componentName, String componentId, @Nullable String api, @Nullable FalconCallback callback, @Nullable Object... params) {
        if (mSender == null || callback == null) {
            FalconLog.FALCON_API().e(TAG, "mSender == null,onServiceConnected not call yet");
            if (callback != null) {
                callback.call(new CallBackModel(ErrorInfo.INTERNAL_ERROR));
            }
            return ;
        }
        // Each call gets its own id, so overlapping calls that reuse one callback object keep
        // separate entries.
        int callbackId = ++mNextCallbackId;
        mApiCallbacks.put(callbackId, callback);
        Bundle args = new Bundle();
        args.putString("componentName", componentName);
        args.putString("apiName", api);
        args.putString("objectId", componentId);
        args.putInt("callbackId", callbackId);
        // All params travel as one JSON array string; HostApiService parses it back only when it
        // is a JSON array.
        args.putString("params", new Gson().toJson(params));
        Message msg = Message.obtain();
        msg.setData(args);
        // The service replies through replyTo, which delivers to mHandler on the main thread.
        msg.replyTo = mReceiver;
        try {
            mSender.send(msg);
        } catch (RemoteException e) {
            FalconLog.FALCON_API().e(TAG,"invoke send RemoteException,e={}",e);
            callback.call(new CallBackModel(ErrorInfo.INTERNAL_ERROR));
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        mSender = new Messenger(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        releaseResource();
    }
}
