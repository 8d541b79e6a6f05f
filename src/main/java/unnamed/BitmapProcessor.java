package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * The night effect ThemeResourceManager puts on bitmaps: each colour channel scaled down, alpha
 * kept, drawn into a new bitmap of the same size.
 */
public class BitmapProcessor {
    private static final float NIGHT_SCALE = 0.6f;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public BitmapProcessor() {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setScale(NIGHT_SCALE, NIGHT_SCALE, NIGHT_SCALE, 1f);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    public Bitmap process(Bitmap source) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        return result;
    }
}
