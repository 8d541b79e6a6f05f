/*
 * Runs request timeouts on the main thread by posting a delayed empty message whose what is the
 * context id; if it is not cancelled first, the handler reports a client error of -1 for that id.
 * cancelRequestTimeout removes every pending message with that id, so one call clears repeated
 * starts.
 */
package com.zenvivo.android.b2c.gms.request;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zenvivo.android.b2c.gms.session.ReceivedPacketHandler;

/**
 * RequestTimeOutHandler
 */
public class RequestTimeOutHandler {
    private static final String TAG = "RequestTimeOutHandler";

    private static Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int contextId = msg.what;
            ReceivedPacketHandler.dispatchClientError(contextId, -1);
        }
    };


    public static void cancelRequestTimeout(int contextId) {
        mHandler.removeMessages(contextId);
    }

    public static void startRequestTimeout(int contextId,int delay) {
        mHandler.sendEmptyMessageDelayed(contextId,delay);
    }


}
