package com.evtanix.android.service;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;

import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plugininterface.impl.PicShareManager;

import unnamed.LogUtil2;
import unnamed.PageStatHelper;

/**
 * The app's end of the photo editor, which runs in a process of its own: PhotoEditActivity binds
 * this service and sends what 0 to register its reply messenger, what 1 with a "cbas_key" to
 * record a click of the current page, and what 3 with the "imgpath" of an edited screenshot, which
 * opens the feedback page with it and then tells the editor to close (what 2, arg1 0).
 */
public class MessengerServer extends Service {

    private static final String TAG = "MessengerServer";

    /** The editor's reply messenger; null until it registers. */
    private Messenger client;

    private final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Bundle data = msg.getData();
            switch (msg.what) {
                case 0:
                    client = msg.replyTo;
                    break;
                case 1:
                    recordCbas(data != null ? data.getString("cbas_key") : null);
                    break;
                case 3:
                    openFeedback(data != null ? data.getString("imgpath") : null);
                    break;
                default:
                    break;
            }
        }
    });

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        client = null;
        return super.onUnbind(intent);
    }

    /** The key names a control of the editor, such as ".shots.pen.red", under the current page. */
    private void recordCbas(String cbasKey) {
        if (TextUtils.isEmpty(cbasKey)) {
            return;
        }
        String page = PageStatHelper.getCurrentPageTag();
        PageStatHelper.logBehavior(page != null ? page + cbasKey : cbasKey);
    }

    private void openFeedback(String imagePath) {
        Activity activity = MiddlewareProxy.getCurrentActivity();
        if (TextUtils.isEmpty(imagePath) || activity == null) {
            return;
        }
        PicShareManager.getInstance(activity).gotoFeedback(imagePath);
        replyClose();
    }

    private void replyClose() {
        if (client == null) {
            return;
        }
        Message reply = Message.obtain();
        reply.what = 2;
        reply.arg1 = 0;
        try {
            client.send(reply);
        } catch (RemoteException e) {
            LogUtil2.debug(TAG, "editor gone: " + e.getMessage());
        }
    }
}
