/*
 * Lottie layer that draws a single bitmap, scaled by the screen density, using the parent alpha
 * and an optional animated color filter. Both bounds and drawing fetch the bitmap fresh through
 * loadBitmap. Both stop early when the bitmap is null, and drawing also skips recycled bitmaps. A
 * value callback for the color filter property replaces the filter animation, and a null callback
 * removes it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.layer.Layer;

public class ImageLayer extends BaseLayer {
    public final Paint paint = new LayerPaint(3);
    public final Rect srcRect = new Rect();
    public final Rect dstRect = new Rect();
    /**
     * Null means no filter is set from here, and the paint keeps whatever filter it already had.
     */
    @Nullable
    public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    public ImageLayer(LottieDrawable lottieDrawable, Layer layerModel) {
        super(lottieDrawable, layerModel);
    }

    @Nullable
    public final Bitmap loadBitmap() {
        // Returns null when nothing is found for the layer's reference id, and callers handle that
        // case.
        String refId = o.k();
        return n.x(refId);
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);

        Bitmap bitmap = loadBitmap();
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // The bitmap size is multiplied by the density scale, so 100x50 at scale 2 gives
            // 200x100, before the rectangle is mapped.
            outBounds.set(0, 0, width * DensityUtils.getScale(), height * DensityUtils.getScale());
            m.mapRect(outBounds);
        }
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable ValueHolder6<T> callback) {
        super.addValueCallback(property, callback);
        // Compared by identity, so only the exact shared instance switches the filter animation.
        if (property == DrawingConstants.COLOR_FILTER_INSTANCE) {
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new ValueCallbackAnimation<>(callback);
            }
        }
    }

    /**
     * Draws the bitmap into a destination sized by the density scale. The source rectangle is the
     * full bitmap.
     */
    @Override
    public void t(@NonNull Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        Bitmap bitmap = loadBitmap();
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }

        float scale = DensityUtils.getScale();
        // Set on every frame because the same paint is reused across frames.
        paint.setAlpha(parentAlpha);
        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.getValue());
        }

        // Saving and restoring keeps parentMatrix from leaking into later drawing on this canvas.
        canvas.save();
        canvas.concat(parentMatrix);
        srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The cast truncates, so a width of 101 at scale 1.5 draws 151 pixels wide, not 152.
        dstRect.set(0, 0, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale));
        canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
        canvas.restore();
    }
}
