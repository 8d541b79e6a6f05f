package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

/**
 * Turns the script-side values of an AnimationSpec into animator settings: times are given in
 * seconds, interpolators by their CSS-like names.
 */
public final class AnimationUtils2 {

    private AnimationUtils2() {
    }

    public static long toDurationMillis(float seconds) {
        return (long) (seconds * 1000);
    }

    public static long toStartDelayMillis(float seconds) {
        return (long) (seconds * 1000);
    }

    /** "ease-in", "ease-out", "ease-in-out" (and "ease"); anything else runs linearly. */
    public static TimeInterpolator toInterpolator(String name) {
        if (name == null) {
            return new LinearInterpolator();
        }
        switch (name) {
            case "ease-in":
                return new AccelerateInterpolator();
            case "ease-out":
                return new DecelerateInterpolator();
            case "ease":
            case "ease-in-out":
                return new AccelerateDecelerateInterpolator();
            default:
                return new LinearInterpolator();
        }
    }
}
