/*
 * Lays out nine animated dots in a 3x3 grid. createChildren gives each dot a start delay so the
 * cycle ripples diagonally across the grid, and onBoundsChange hands each dot one equal cell of
 * the clipped bounds.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;

/**
 * 3x3 网格动画
 */
public class BouncingDotsDrawable2 extends AnimatorSet2 {
    @Override
    public Animator2[] createChildren() {
        // Delays in ms run from 0 at the bottom-left (index 6), rising 100 per cell up or right,
        // to 400 at the top-right (index 2).
        int[] offset = new int[]{200, 300, 400, 100, 200, 300, 0, 100, 200};
        BouncingDot[] array = new BouncingDot[9];
        for (int i = 0; i < array.length; i++) {
            array[i] = new BouncingDot();
            array[i].setAnimationDelay(offset[i]);
        }
        return array;
    }

    @Override
    public void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        rect = clipBounds(rect);
        // Cells are a truncated 33% of each side, so a 100 px width gives 33 px cells and leaves 1
        // px unused at the right.
        int subW = (int) (rect.width() * 0.33f);
        int subH = (int) (rect.height() * 0.33f);
        for (int i = 0; i < getChildCount(); i++) {
            // row is the horizontal cell and column the vertical one; e.g. i = 5 lands third
            // across and second down.
            int row = i % 3;
            int column = i / 3;

            int l = rect.left + row * subW;
            int t = rect.top + column * subH;
            int r = l + subW;
            int b = t + subH;
            getChildAt(i).setDrawBounds(l, t, r, b);
        }
    }

    public class BouncingDot extends AnimatedPart {
        @Override
        public ValueAnimator createAnimator() {
            // The same fractions serve as keyframe times and interpolation points: the value falls
            // from 1 to 0 by 455 ms, returns to 1 by 910 ms and holds to 1300 ms.
            float[] keyframesFraction = new float[]{0f, .35f, .7f, 1f};
            return new AnimatorBuilder(this)
                    .keyframes(keyframesFraction, new Float[]{1f, 0f, 1f, 1f})
                    .duration(1300)
                    .interpolate(keyframesFraction)
                    .build();
        }

    }
}
