package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

/**
 * Subclasses supply transformBitmap; this class resolves target size and resource ownership.
 */
public abstract  class BitmapTransformation implements Transformation<Bitmap> {

    /**
     * Helper so a new bitmap keeps the source density.
     */
    public void copyDensity(@NonNull Bitmap from, @NonNull Bitmap to) {
        to.setDensity(from.getDensity());
    }

    @Override
    @NonNull
    public final Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth,
                                            int outHeight) {

        // Each dimension must be positive or Target.SIZE_ORIGINAL.
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height"
                    + ": " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Bitmap toTransform = resource.get();
        // SIZE_ORIGINAL is replaced by the source bitmap's own size.
        int targetWidth = outWidth == Target.SIZE_ORIGINAL ? toTransform.getWidth() : outWidth;
        int targetHeight = outHeight == Target.SIZE_ORIGINAL ? toTransform.getHeight() : outHeight;

        Bitmap transformed = transformBitmap(context.getApplicationContext(), bitmapPool, toTransform, targetWidth,
                targetHeight);
        final Resource<Bitmap> result;
        // When the subclass returns the input bitmap, the original resource is returned unchanged.
        // Any other bitmap is wrapped in a new pooled resource.
        if (toTransform.equals(transformed)) {
            result = resource;
        } else {
            result = BitmapResource.obtain(transformed, bitmapPool);
        }

        return result;
    }

    /**
     * Returns a {@link Bitmap} containing the transformed data from toTransform.
     *
     * @param pool        A {@link BitmapPool} that can be used to obtain and return {@link Bitmap}s used during the
     *                    transformation.
     * @param toTransform The {@link Bitmap} to transform.
     * @param outWidth    The ideal width of the transformed bitmap.
     * @param outHeight   The ideal height of the transformed bitmap.
     */
    public abstract Bitmap transformBitmap(@NonNull Context context, @NonNull BitmapPool pool,
                                              @NonNull Bitmap toTransform, int outWidth, int outHeight);
}
