/*
 * Draws three dots that grow and shrink one after another, built on AnimatorSet2 with three
 * DotScaleAnimation children. onCreateChild supplies the children and onChildCreated staggers the
 * second and third. onBoundsChange lays the dots out in a row across the inner bounds.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;

public class BouncingDotsDrawable extends AnimatorSet2 {

    @Override
    public void onChildCreated(Animator2... items) {
        super.onChildCreated(items);
        // Only the second and third children get a delay here (160 and 320), which gives a
        // left-to-right stagger.
        items[1].setAnimationDelay(160);
        items[2].setAnimationDelay(320);
    }

    @Override
    public Animator2[] onCreateChild() {
        return new Animator2[]{
                new DotScaleAnimation(),
                new DotScaleAnimation(),
                new DotScaleAnimation()
        };
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        Rect inner = computeInnerBounds(bounds);
        // Each dot's diameter is a quarter of the inner width. Example: inner width 120 gives
        // radius 15 and diameter 30, with lefts at 0, 40 and 80 from inner.left, leaving a 10 px
        // gap between dots.
        int radius = inner.width() / 8;
        int top = inner.centerY() - radius;
        int bottom = inner.centerY() + radius;
        for (int i = 0; i < getChildCount(); i++) {
            int left = inner.left + (inner.width() * i) / 3;
            getChildAt(i).setDrawBounds(left, top, left + 2 * radius, bottom);
        }
    }

    public class DotScaleAnimation extends BaseAnimator {
        public DotScaleAnimation() {
            // Starts at scale 0, so the dots are invisible before the animation runs.
            setScale(0f);
        }

        @Override
        public ValueAnimator onCreateAnimation() {
            // Key fractions 0, 0.4, 0.8 and 1 map to scales 0, 1, 0 and 0. The dot grows over the
            // first 40% of the 1400 duration, shrinks back by 80%, then stays hidden for the rest.
            float[] fractions = {0f, 0.2f * 2, 0.2f * 4, 1f};
            return new ValueAnimatorBuilder(this)
                    .scale(fractions, 0f, 1f, 0f, 0f)
                    .duration(7 * 200)
                    .easing(fractions)
                    .build();
        }
    }
}
