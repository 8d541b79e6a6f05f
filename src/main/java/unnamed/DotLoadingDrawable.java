/*
 * Draws twelve dots that blink in turn: every dot runs the same 1200 ms alpha cycle, started 100
 * ms after the previous one.
 */
package unnamed;

import android.animation.ValueAnimator;

public class DotLoadingDrawable extends AnimationDrawableBase {

    @Override
    public AnimatedShape[] createAnimators() {
        DotAnimator[] animations = new DotAnimator[12];
        for (int i = 0; i < 12; i++) {
            DotAnimator animation = new DotAnimator();
            animation.setStartDelay(i * 100);
            animations[i] = animation;
        }
        return animations;
    }

    public class DotAnimator extends BaseAnimator {
        public DotAnimator() {
            // Starts fully transparent, so a dot stays hidden until its delayed start.
            setAlpha(0);
        }

        @Override
        public ValueAnimator createAnimator() {
            //0时绘制不显示，动画开始  0.4是极快的渐显过程  1.2动画结束一个周期
            final float[] animFractions = {0f, 0.39f, 0.4f, 1f};
            // The four values 0, 0, 255, 0 pair with the four fractions: alpha holds at 0 until
            // 468 ms, reaches 255 at 480 ms, then fades to 0 by 1200 ms.
            return new AnimatorBuilder(this)
                    .setKeyframes(animFractions, 0, 0, 255, 0)
                    .setDuration(1200)
                    .setFractions(animFractions)
                    .build();
        }


    }
}
