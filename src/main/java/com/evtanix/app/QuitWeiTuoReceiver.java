/*
 * Reacts to screen-off and screen-on broadcasts by calling CommunicationService.applyConnectFlags
 * with two opposite boolean flags and whether the app is in the foreground. It returns early when
 * the intent, its action, the UI manager, its activity or that activity's application context is
 * null, and it ignores every other action.
 */
package com.evtanix.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.CommunicationService;
import com.evtanix.util.HexinUtils;

import unnamed.BaseMenuPresenter;
import unnamed.LogUtil2;

/**
 * 监听屏幕锁屏、亮屏广播
 */
public class QuitWeiTuoReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent != null) {
            String action = intent.getAction();
            BaseMenuPresenter uiManager = MiddlewareProxy.getUiManager();
            if(uiManager != null && action != null) {
                // Both the activity and its application context must exist, or the broadcast is
                // dropped without touching the connection flags.
                if(uiManager.getActivity() == null) {
                    return;
                }
                if(uiManager.getActivity().getApplicationContext() == null) {
                    return;
                }
                // 锁屏
                if(action.equals(Intent.ACTION_SCREEN_OFF)) {
                    LogUtil2.error("QuitWeiTuoReceiver", "QuitWeiTuoReceiver -> onReceive -> ACTION_SCREEN_OFF -> true ");
                    // Screen off passes true then false, and screen on passes the reverse; each
                    // call reads the current foreground state as the third argument.
                    CommunicationService.applyConnectFlags(true, false, HexinUtils.isAppOnforeground());
                }else if(action.equals(Intent.ACTION_SCREEN_ON)){//亮屏
                    LogUtil2.error("QuitWeiTuoReceiver", "QuitWeiTuoReceiver -> onReceive -> ACTION_SCREEN_ON -> false ");
                    CommunicationService.applyConnectFlags(false, true, HexinUtils.isAppOnforeground());
                }
            }
        }
    }
}
