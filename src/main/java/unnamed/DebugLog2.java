/*
 * Static debug logger behind one global switch that starts off. Null input is ignored, messages go
 * to logcat under a fixed tag, and throwables go to standard error.
 */
package unnamed;

import android.util.Log;

public class DebugLog2 {

	public static boolean enabled = false;

	public static void setEnabled(boolean enabled) {
		DebugLog2.enabled = enabled;
	}

	/**
	 * 打印日志
	 */
	public static void log(String s) {
		if (s == null)
			return;
		
		if (enabled) {
			Log.d("hx_test", s);
		}
	}
	public static void logError(Throwable t){
		if (t == null) {
            return;
        }
		if (enabled) {
			t.printStackTrace();
		}
	}
}
