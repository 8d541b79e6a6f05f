/*
 * Lottie layer that stays in the layer tree but draws no pixels and reports no size.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.model.layer.Layer;

public class InvisibleLayer extends com.airbnb.lottie.model.layer.a {

    /**
     * 透明
     */
    public InvisibleLayer(LottieHostDrawable lottieDrawable, Layer layerModel) {
        super(lottieDrawable, layerModel);
    }

    /**
     * 不绘制
     */
    @Override
    public void t(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    }

    /**
     * 不测量
     */
    @Override
    public void c(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // The superclass call runs first, and its result in outBounds is then overwritten with an
        // empty rectangle, so callers always see zero bounds.
        super.c(outBounds, parentMatrix, applyParents);

        outBounds.set(0, 0, 0, 0);
    }
}
