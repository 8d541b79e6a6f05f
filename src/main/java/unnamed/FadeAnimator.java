/*
 * Builds an animator through AnimatorBuilder that maps keyframes 0 and 1 to scale 0→1 and alpha
 * 255→0 over duration 1000. The constructor starts progress at 0.
 */
package unnamed;

import android.animation.ValueAnimator;

/**
 * 透明度变化
 */
public class FadeAnimator extends BaseAnimator {

    public FadeAnimator(){
        setProgress(0);
    }

    @Override
    public ValueAnimator createAnimator() {
        final float[] progresses = {0,1};
        return new AnimatorBuilder(this)
            .scale(progresses,0,1)
            .alpha(progresses,255,0)
            .duration(1000)
            .fractions(progresses)
            .build();
    }
}
