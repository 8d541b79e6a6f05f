/*
 * Holds one process-wide volatile flag; setEnabled stores it, then notifies the single listener if
 * one is set, even when the value has not changed.
 */
package unnamed;

/**
 * 全局开关状态，状态变化时通知监听者
 */
public class FlagNotifier {

    public static volatile boolean enabled;

    public static StateListener listener;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        FlagNotifier.enabled = enabled;
        if (listener != null) {
            listener.onStateChanged(enabled);
        }
    }

    public interface StateListener {
        void onStateChanged(boolean enabled);
    }
}
