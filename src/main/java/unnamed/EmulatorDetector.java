package unnamed;

import android.os.Build;

import com.dorrodor.security.core.DebugCheckUtil;

/**
 * The start-up security check of Hexin: whether the app runs on an emulator, judged from the
 * build properties that emulator images carry, and whether a debugger is attached.
 */
public final class EmulatorDetector {

    public static final EmulatorDetector INSTANCE = new EmulatorDetector();

    /**
     * Receives a line naming the build property that marked the device as an emulator.
     */
    public interface Reporter {
        void report(String info);
    }

    private EmulatorDetector() {
    }

    /**
     * @param reporter told which property gave the emulator away; not called on a real device
     * @return true when a build property names an emulator image
     */
    public boolean isEmulator(Reporter reporter) {
        String finding = null;
        if (startsWith(Build.FINGERPRINT, "generic") || startsWith(Build.FINGERPRINT, "unknown")) {
            finding = "fingerprint=" + Build.FINGERPRINT;
        } else if (contains(Build.MODEL, "google_sdk") || contains(Build.MODEL, "Emulator")
                || contains(Build.MODEL, "Android SDK built for")) {
            finding = "model=" + Build.MODEL;
        } else if (contains(Build.MANUFACTURER, "Genymotion")) {
            finding = "manufacturer=" + Build.MANUFACTURER;
        } else if (startsWith(Build.BRAND, "generic") && startsWith(Build.DEVICE, "generic")) {
            finding = "brand=" + Build.BRAND + ", device=" + Build.DEVICE;
        } else if ("google_sdk".equals(Build.PRODUCT) || startsWith(Build.PRODUCT, "sdk_")
                || "sdk".equals(Build.PRODUCT)) {
            finding = "product=" + Build.PRODUCT;
        } else if (contains(Build.HARDWARE, "goldfish") || contains(Build.HARDWARE, "ranchu")) {
            finding = "hardware=" + Build.HARDWARE;
        }
        if (finding != null && reporter != null) {
            reporter.report("emulator: " + finding);
        }
        return finding != null;
    }

    public boolean isDebugConnected() {
        return DebugCheckUtil.getInstance().isDebuggerConnected();
    }

    /**
     * Runs onDebugged when a debugger is attached to the app named by tag.
     */
    public void runDebugCheck(Runnable onDebugged, String tag) {
        if (isDebugConnected()) {
            LogUtil.info("securityCheck", tag + ": debugger attached");
            if (onDebugged != null) {
                onDebugged.run();
            }
        }
    }

    private static boolean startsWith(String value, String prefix) {
        return value != null && value.startsWith(prefix);
    }

    private static boolean contains(String value, String part) {
        return value != null && value.contains(part);
    }
}
