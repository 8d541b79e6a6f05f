/*
 * Static wrapper around one Handler bound to the main looper, so any thread can post, delay or
 * cancel Runnables that then run on the main thread.
 */
package com.welvevik.middleware;

import android.os.Handler;
import android.os.Looper;

public class GlobalHandler {
	private static Handler mGlobalHandler = new Handler(Looper.getMainLooper());
	public static void post(Runnable runable){
		mGlobalHandler.post(runable);
	}
	public static void postDelay(Runnable run,long delay){
		mGlobalHandler.postDelayed(run, delay);
	}
	public static void remove(Runnable run){
		mGlobalHandler.removeCallbacks(run);
	}
	 private GlobalHandler(){};
}
