/*
 * A CircleStrokeDrawer that starts at progress 0 and builds a one-second animator whose value
 * rises from 0 to 1 by 70% of the run and then holds.
 */
package unnamed;

import android.animation.ValueAnimator;

public class ColorPulseAnimator extends CircleStrokeDrawer {
    public ColorPulseAnimator() {
        setProgress(0.0F);
    }

    @Override
    public ValueAnimator createAnimator() {
        // The same keyframe fractions drive values, colors and the interpolator, so all three
        // change at 0, 0.7 and 1.
        final float[] fractions = {0.0F, 0.7F, 1.0F};
        return new AnimatorBuilder(this).
                setValues(fractions, 0.0F, 1.0F, 1.0F).
                setColors(fractions, 0xFF, 0xB2, 0x00).
                setDuration(1000L).
                setInterpolator(InterpolatorFactory.createInterpolator(0.21F, 0.53F, 0.56F, 0.8F, fractions)).
                build();
    }
}
