package com.evtanix.plat.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.evtanix.android.service.push.PushConnect;

import unnamed.LogUtil2;
import unnamed.ServiceLauncher;
import unnamed.SharedPrefs;

/**
 * The push service's broadcast receivers: BootReceiver starts the service after boot, and
 * ScreenOnReceiver keeps the push connection alive while the screen is on.
 */
public class PushReceiver {

	public static class BootReceiver extends BroadcastReceiver {

		public void onReceive(Context context, Intent intent) {
			LogUtil2.debug("PushReceiver", "BootReceiver_onReceive:info=" + ", ConnectionChangeReceiver is " + this);
			// The boot time is recorded on every broadcast, even when no service is started.
			SharedPrefs.putLong(context, "_sp_request_time", "sp_key_boot_time", System.currentTimeMillis());
			CommunicationService staticInstance = CommunicationService.getInstance();
			// The service starts only when no instance exists yet and push is enabled. A missing
			// "open_push" setting counts as enabled.
			if (staticInstance == null) {
				SharedPreferences sharedPreferences = context.getSharedPreferences("push_setting.dat", Context.MODE_PRIVATE);
				boolean open = true;
				if (sharedPreferences != null) {
					open = sharedPreferences.getBoolean("open_push", true);
				}
				if (open) {
					Intent startServiceIntent = new Intent(context, CommunicationService.class);
					startServiceIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startServiceIntent.putExtra("hexin_connect_push_flag_key", "hexin_connect_push_flag");
					ServiceLauncher.start(context, startServiceIntent);
				}
			}
		}
	}

	public static class ScreenOnReceiver extends BroadcastReceiver {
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
}
