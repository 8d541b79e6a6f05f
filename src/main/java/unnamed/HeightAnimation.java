/*
 * Android Animation that sets a view's layout height on each frame, moving it linearly from the
 * start height to the end height.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class HeightAnimation extends Animation {
    public final View view;

    public float heightDelta;

    public final int startHeight;

    public HeightAnimation(View v, int a, int b) {
        this.view = v;
        this.startHeight = a;
        this.heightDelta = (float) (b - a);
    }

    public void applyTransformation(float progress, Transformation t) {
        ViewGroup.LayoutParams lp = this.view.getLayoutParams();
        // E.g. 100 to 300 at progress 0.5 gives 100 + 200 * 0.5 = 200; the int cast truncates any
        // fraction.
        lp.height = (int) (((float) this.startHeight) + (this.heightDelta * progress));
        this.view.requestLayout();
    }

    public boolean willChangeBounds() {
        return true;
    }
}
