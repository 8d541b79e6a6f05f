package com.evtanix.plat.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evtanix.android.service.push.PushConnect;

import unnamed.LogUtil2;
import unnamed.SharedPrefs;

public class PushReceiver$ScreenOnReceiver extends BroadcastReceiver {
	public void onReceive(Context context, Intent intent) {
		LogUtil2.debug("AM_PUSH", "ScreenOnReceiver_onReceive:info=" + intent.getAction());
		// Screen on stores the time and sends a heartbeat. Screen off resets the stored time to 0.
		// Other actions are ignored.
		if (Intent.ACTION_SCREEN_ON.equals(intent.getAction()) == true) {
			SharedPrefs.putLong(context, "_sp_request_time", "sp_key_screen_on_time", System.currentTimeMillis());
			PushConnect pushConnect = PushConnect.getInstance();
			pushConnect.heartBeat(true);
		}
		if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction()) == true) {
			SharedPrefs.putLong(context, "_sp_request_time", "sp_key_screen_on_time", 0L);
		}
	}
}
