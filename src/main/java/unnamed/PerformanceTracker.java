package unnamed;

/**
 * Render-time tracking switch of a LottieComposition (setPerformanceTrackingEnabled). Nothing in
 * the program records render times yet, so the tracker keeps only whether it is enabled.
 */
public class PerformanceTracker {

    private boolean enabled = false;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
