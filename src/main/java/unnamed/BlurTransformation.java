/*
 * Glide bitmap transformation that shrinks the source by the sampling factor and blurs it by
 * radius. transformBitmap draws the source scaled into a pooled ARGB_8888 bitmap, then blurs it
 * with RenderScript and falls back to FastBlur when RenderScript throws. equals, hashCode and
 * updateDiskCacheKey depend only on radius and sampling, so transformations with equal settings
 * share cache entries.
 */
package unnamed;

import jp.wasabeef.glide.transformations.internal.FastBlur;
import jp.wasabeef.glide.transformations.internal.RSBlur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

/**
 * 模糊变换
 *
 */
public class BlurTransformation extends BitmapTransformation {

    private static final int VERSION = 1;
    /**
     * The version number is part of the cache key string, so changing it separates newly cached
     * results from older ones.
     */
    private static final String ID =
            "jp.wasabeef.glide.transformations.BlurTransformation." + VERSION;

    private static final int DEFAULT_RADIUS = 25;
    private static final int DEFAULT_SAMPLING = 1;

    public final int radius;
    public final int sampling;

    public BlurTransformation() {
        this(DEFAULT_RADIUS, DEFAULT_SAMPLING);
    }

    /**
     * @param radius  - 模糊半径
     */
    public BlurTransformation(int radius) {
        this(radius, DEFAULT_SAMPLING);
    }

    /**
     * @param radius  - 模糊半径
     * @param sampling - 进行模糊处理的图片采样率
     */
    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    public Bitmap transformBitmap(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                                     int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output is sized by integer division and is not scaled back to outWidth or outHeight;
        // for example, a 400 by 300 source with sampling 4 yields a 100 by 75 bitmap.
        int scaledWidth = width / sampling;
        int scaledHeight = height / sampling;

        Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        copyDensity(toTransform, bitmap);

        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampling lets the full-size source be drawn at its own
        // coordinates and land shrunk inside the smaller bitmap; the filter flag smooths that
        // downscale.
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);

        try {
            bitmap = RSBlur.blur(context, bitmap, radius);
        } catch (RSRuntimeException e) {
            bitmap = FastBlur.blur(bitmap, radius, true);
        }

        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BlurTransformation) {
            BlurTransformation other = (BlurTransformation) o;
            return other.radius == radius && other.sampling == sampling;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The defaults give 737513610 + 25000 + 10 = 737538620, and equal radius and sampling
        // always give equal hashes, matching equals.
        return 737513610 + radius * 1000 + sampling * 10;
    }

    @Override
    public String toString() {
        return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // For the defaults the key string is ID followed by "25", a separator and "1".
        messageDigest.update((ID + radius + "-" + sampling).getBytes(Key.CHARSET));
    }
}
