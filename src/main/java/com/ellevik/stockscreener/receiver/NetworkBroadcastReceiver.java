/*
 * Reacts to each broadcast it receives by checking connectivity through ActivityUtils, telling the
 * CommunicationService singleton to reconnect or to disconnect, and then posting the result as a
 * SessionConnectivityEvent on the default EventBus. onReceive calls the two helpers in a fixed
 * order: the disconnect toast comes first, and the event post always comes last.
 */
package com.ellevik.stockscreener.receiver;

import unnamed.ActivityUtils;
import app.core.common.util.ToastUtils;
import app.screener.core.event.SessionConnectivityEvent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ellevik.stockscreener.R;
import com.evtanix.plat.android.CommunicationService;

import org.greenrobot.eventbus.EventBus;

/**
 * 广播接收器—监听网络状态
 */
public class NetworkBroadcastReceiver extends BroadcastReceiver {

    /**
     * The connectivity flag is wrapped in a SessionConnectivityEvent and posted on the default EventBus.
     */
    public final void postNetworkState(boolean isConnected) {
        SessionConnectivityEvent networkStateEvent = new SessionConnectivityEvent();
        networkStateEvent.setConnected(isConnected);
        EventBus.getDefault().post(networkStateEvent);
    }

    public final void showDisconnectedToast(Context context) {
        ToastUtils.show(context, R.string.server_disconnected);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // 1 判断是否连上网络
        boolean isConnected = ActivityUtils.isNetworkConnected(context);
        // getInstance can return null here, and then the reconnect, disconnect and toast steps are
        // skipped. The connectivity event is still posted below in that case.
        CommunicationService communicationService = CommunicationService.getInstance();
        if (null != communicationService) {
            // 2 重连或断开服务器
            if (isConnected) {
                communicationService.reconnect();
            } else {
                communicationService.disconnect();
                showDisconnectedToast(context);
            }
        }
        postNetworkState(isConnected);
    }
}
