/*
 * Holds two process-wide boolean switches, visible and enabled, as static fields that start false
 * and are read and written through plain static accessors with no synchronization.
 */
package unnamed;

public class DisplayFlags {

    public static boolean visible;
    public static boolean enabled;

    public static boolean getVisible() {
        return visible;
    }

    public static boolean getEnabled() {
        return enabled;
    }

    public static void setVisible(boolean visibleIn) {
        DisplayFlags.visible = visibleIn;
    }

    public static void setEnabled(boolean enabledIn) {
        DisplayFlags.enabled = enabledIn;
    }
}
