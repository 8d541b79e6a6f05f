/*
 * A Drawable that paints one Bitmap, stretched to fill its bounds when they are non-empty and
 * drawn at natural size from the top-left otherwise. Intrinsic and minimum sizes are fixed from
 * the bitmap in the constructor. Alpha and colour filter go into a single Paint that has dithering
 * and bitmap filtering on.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * 可缩放的Bitmap-Drawable
 */
public class BitmapWrapperDrawable extends Drawable {

    /**
     * Public and reassignable; the intrinsic sizes are not recomputed if another bitmap is
     * assigned later.
     */
    public Bitmap bitmap;
    public Paint paint;
    public int intrinsicWidth;
    public int intrinsicHeight;

    public BitmapWrapperDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;
        // A null bitmap gives a 0×0 drawable, and draw then paints nothing.
        if (bitmap != null) {
            intrinsicWidth = bitmap.getWidth();
            intrinsicHeight = bitmap.getHeight();
        } else {
            intrinsicWidth = 0;
            intrinsicHeight = 0;
        }

        paint = new Paint();
        paint.setDither(true);
        // Filtering smooths the bitmap when the bounds differ from its pixel size.
        paint.setFilterBitmap(true);
    }

    @Override
    public void draw(Canvas canvas) {
        // Recycled bitmaps are skipped because drawing one throws.
        if (bitmap != null && !bitmap.isRecycled()) {
            Rect rect = getBounds();
            if (!rect.isEmpty()) {
                // 如果bounds不为空，按bounds区域进行自适应拉伸
                // 不支持居中和平铺，居中和平铺可能需要自行实现canvas.drawXXX()来完成
                canvas.drawBitmap(bitmap, null, rect, paint);
            } else {
                // Empty bounds, for example before setBounds is called, fall back to an unscaled
                // draw at the origin.
                canvas.drawBitmap(bitmap, 0, 0, paint);
            }
        }
    }

    @Override
    public int getIntrinsicHeight() {
        return intrinsicHeight;
    }

    @Override
    public int getIntrinsicWidth() {
        return intrinsicWidth;
    }

    @Override
    public int getMinimumHeight() {
        return intrinsicHeight;
    }

    @Override
    public int getMinimumWidth() {
        return intrinsicWidth;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        // Always reported as translucent, because the bitmap's own alpha is not inspected.
        return PixelFormat.TRANSLUCENT;
    }
}
