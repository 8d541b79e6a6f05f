/*
 * Glide transformation that centre-crops each bitmap to the requested size and then paints it
 * through a rounded-rectangle path, so only the corners enabled by setNeedCorner are cut away and
 * left transparent. The radius and the four corner flags make up key(), which feeds the disk cache
 * key, equals and hashCode. Two transforms with the same settings therefore share cached results.
 * Changing the flags after construction changes the key as well.
 */
package com.welvevik.train.common.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Crops a picture to its view (centre crop) and rounds the chosen corners by a radius in pixels;
 * all four corners are rounded until setNeedCorner picks some.
 */
public class RoundRadiusTransform extends BitmapTransformation {

    private static final String ID = "com.welvevik.train.common.transform.RoundRadiusTransform";

    private final float radius;
    private boolean topLeft = true;
    private boolean topRight = true;
    private boolean bottomLeft = true;
    private boolean bottomRight = true;

    public RoundRadiusTransform(int radius) {
        this.radius = radius;
    }

    public void setNeedCorner(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Scales and crops the input so it fills outWidth by outHeight; the rounded path is then
        // drawn over exactly that size.
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        // ARGB_8888 with alpha on is needed so the cut corners stay transparent; a pooled bitmap
        // may come back with alpha turned off.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP never shows at the edges, because the path covers the bitmap's own bounds.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float tl = topLeft ? radius : 0;
        float tr = topRight ? radius : 0;
        float br = bottomRight ? radius : 0;
        float bl = bottomLeft ? radius : 0;
        Path path = new Path();
        // The radii array holds an x,y pair per corner in the order top-left, top-right,
        // bottom-right, bottom-left, which is why br comes before bl. For example, radius 12 with
        // setNeedCorner(true, true, false, false) gives {12,12,12,12,0,0,0,0}.
        path.addRoundRect(new RectF(0, 0, width, height),
                new float[]{tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    private String key() {
        // Radius 12 with all corners on gives ID followed by "12.0truetruetruetrue".
        return ID + radius + topLeft + topRight + bottomLeft + bottomRight;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundRadiusTransform && key().equals(((RoundRadiusTransform) o).key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }
}
