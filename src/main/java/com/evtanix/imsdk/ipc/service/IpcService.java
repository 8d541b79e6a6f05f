/*
 * Bound-service base class that exposes an IIpcService binder to other processes. A remote client
 * calls sendAction, which runs the subclass's handleAction, and registers a listener to receive
 * results. Subclasses report each outcome through onActionSuccess or onActionFailure, which pass
 * it to that listener across the process boundary. Binding also stores the service as a static
 * context, and onDestroy clears it again.
 */
package com.evtanix.imsdk.ipc.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.evtanix.imsdk.ipc.exception.IpcExcption;

import unnamed.IIpcService;
import unnamed.IMessageActionListener;
import unnamed.Logger;
import unnamed.SyncProviderHolder;

public abstract class IpcService extends Service {
    /**
     * The client sets this through the binder; while it is null, success and failure reports are
     * logged but go nowhere.
     */
    public IMessageActionListener messageActionListener = null;
    /**
     * Holds the service itself from the first bind until onDestroy, and is null before binding and
     * after destruction.
     */
    public static Context appContext;

    /**
     * 请求事务接口
     *
     * @param requestCode 请求事务编号
     * @param params      请求参数
     */
    public abstract void handleAction(int requestCode, Bundle params);

    public final void onActionFailure(int requestCode, IpcExcption ipcExcption) {
        Logger.getInstance().log("IpcService:onActionFailure:requestCode=" + requestCode, ipcExcption);
        if (messageActionListener != null) {
            Bundle mBundle = new Bundle();
            // The exception travels serialized under the key ipc_exception, so the receiving side
            // must read that same key.
            mBundle.putSerializable("ipc_exception", ipcExcption);
            try {
                // A RemoteException here is only printed, and the failure is not delivered again.
                messageActionListener.onActionFailure(requestCode, mBundle);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public final void onActionSuccess(int requestCode, Bundle result) {
        Logger.getInstance().log("IpcService:onActionSuccess:requestCode=" + requestCode, null);
        if (messageActionListener != null) {
            Logger.getInstance().log("IpcService:onActionSuccess:requestCode=" + requestCode + "  messageActionListener is not null", null);
            try {
                messageActionListener.onActionSuccess(requestCode, result);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 等待跨进程来调用
     * 端对端的连接
     */
    @Override
    public final IBinder onBind(Intent intent) {

        appContext = this;
        Logger.getInstance().log("IpcService:onBind！！！", null);

        SyncProviderHolder.syncIfEnabled();

        // Each bind creates a new binder, but every binder writes to the same listener field of
        // this one service.
        return new ServiceBinder();
    }


    public class ServiceBinder extends IIpcService.Stub {

        @Override
        public void sendAction(int requestCode, Bundle params) throws RemoteException {
            // Runs on the binder thread that received the transaction, not on the main thread.
            IpcService.this.handleAction(requestCode, params);
        }

        @Override
        public void setMessageActionListener(IMessageActionListener messageActionListener) throws RemoteException {
            // Replaces any earlier listener, so only the client that registered last receives
            // results.
            IpcService.this.messageActionListener = messageActionListener;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Any exception thrown while dispatching, including from handleAction, is printed and
            // the transaction is reported as handled instead of reaching the caller.
            try {
                return super.onTransact(code, data, reply, flags);
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
        }

    }

    /**
     * 获取应用上下文
     */
    public static Context getAppContext() {
        return appContext;
    }


    @Override
    public boolean onUnbind(Intent intent) {
        Logger.getInstance().log("IpcService:onUnbind！！！", null);
        return super.onUnbind(intent);
    }


    @Override
    public void onDestroy() {
        appContext = null;
        Logger.getInstance().log("IpcService:onDestroy！！！", null);
        super.onDestroy();
    }


}
