package unnamed;

public class CrashCaptureSwitch {
    /**
     * A persisted flag that reads as off until something stores it.
     */
    public static boolean isCrashCaptureOpen() {
        return PreferenceStore.getBoolean("crash_capture_open", false);
    }

    public static void setCrashCaptureOpen(boolean open) {
        PreferenceStore.putBoolean("crash_capture_open", open);
    }
}
