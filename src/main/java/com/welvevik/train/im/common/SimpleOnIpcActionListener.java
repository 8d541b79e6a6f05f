/*
 * Supplies empty default callbacks for IPC actions, so a listener overrides only the ones it
 * needs. The one exception is the action-aware onSuccess, which reports a
 * "sns_message_send.success" analytics event. @CallSuper requires overrides to call super, which
 * keeps that event firing.
 */
package com.welvevik.train.im.common;

import android.os.Bundle;

import androidx.annotation.CallSuper;

import com.evtanix.imsdk.ipc.exception.IpcExcption;
import com.welvevik.services.ApplicationProvider;
import com.welvevik.util.UmsAgentUtilsKt;

import unnamed.IpcCallback;
import unnamed.MsgCommitResult;

public class SimpleOnIpcActionListener implements IpcCallback {

    @CallSuper
    @Override
    public void onSuccess(Bundle result) {

    }

    @CallSuper
    public void onSuccess(String actionId, Bundle result) {
        UmsAgentUtilsKt.onUmsEvent(ApplicationProvider.provide(), "sns_message_send.success");
    }

    @CallSuper
    public void commitMsgBackImmediately(String actionId, MsgCommitResult result) {

    }

    @CallSuper
    @Override
    public void onFailure(IpcExcption exception) {

    }

    @CallSuper
    public void onFailure(String actionId, IpcExcption exception) {

    }
}
