/*
 * Reads and writes a saved crash-capture on/off flag in DoKit's preference store under the key
 * crash_capture_open, defaulting to off.
 */
package unnamed;

import com.didichuxing.doraemonkit.util.DoKitSPUtil;

public class CrashCaptureSwitch {
    public static boolean isCrashCaptureOpen() {
        return DoKitSPUtil.getBoolean("crash_capture_open", false);
    }

    public static void setCrashCaptureOpen(boolean open) {
        DoKitSPUtil.putBoolean("crash_capture_open", open);
    }
}
