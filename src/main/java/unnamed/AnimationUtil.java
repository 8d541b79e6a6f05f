package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.provider.Settings;

/**
 * Whether the system runs animations: the user or a test setting can switch them off (animator
 * duration scale 0).
 */
public final class AnimationUtil {

    private AnimationUtil() {
    }

    public static boolean isAnimationEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return ValueAnimator.areAnimatorsEnabled();
        }
        return Settings.Global.getFloat(AppContext.getApp().getContentResolver(),
                Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f) != 0.0f;
    }
}
