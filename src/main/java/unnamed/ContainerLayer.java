/*
 * Wraps a layer's shapes in one shape group named "__container" and forwards key-path resolution,
 * bounds and drawing to that group, so the layer renders as its contents. The constructor builds
 * the group from layerModel.l() and links it with empty content lists. The overrides D, c and t
 * each hand their arguments to containerGroup, and only c calls the base class first.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.airbnb.lottie.model.layer.Layer;

import java.util.Collections;
import java.util.List;

public class ContainerLayer extends com.airbnb.lottie.model.layer.a {
    public final ShapeGroupContent containerGroup;

    public ContainerLayer(k55 lottieDrawable, Layer layerModel) {
        super(lottieDrawable, layerModel);
        c68 shapeGroup = new c68("__container", layerModel.l(), false);
        containerGroup = new ShapeGroupContent(lottieDrawable, this, shapeGroup);
        // Both lists are empty, so the group is linked with nothing before or after it.
        containerGroup.setContents(Collections.emptyList(), Collections.emptyList());
    }

    @Override
    public void D(qf4 keyPath, int depth, List<qf4> accumulator, qf4 currentPartialKeyPath) {
        containerGroup.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
    }

    @Override
    public void c(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.c(outBounds, parentMatrix, applyParents);
        containerGroup.getBounds(outBounds, m, applyParents);
    }

    @Override
    public void t(@NonNull Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // Draws only the group; unlike c, this makes no super call.
        containerGroup.draw(canvas, parentMatrix, parentAlpha);
    }
}
