package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Shader;

/**
 * The photo editor's mosaic layer (order 1): strokes drawn as DoodleLayer draws them, but painted
 * with a pixelated copy of the picture (blocks of BLOCK_SIZE pixels) laid over the picture's
 * bounds, so that a stroke hides what is under it.
 */
public class MosaicLayer extends DoodleLayer {

    public static final int BLOCK_SIZE = 24;
    public static final int MOSAIC_STROKE_WIDTH = 48;

    public final Rect mosaicBounds = new Rect();

    public MosaicLayer(Bitmap bitmap, Rect rect) {
        super(bitmap, rect);
    }

    @Override
    public void init() {
        super.init();
        order = 1;
        strokeWidth = MOSAIC_STROKE_WIDTH;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (layer < 0) {
            return;
        }
        if (cachedBitmap == null || !mosaicBounds.equals(bounds)) {
            buildMosaic();
        }
        if (paint.getShader() != null) {
            super.onDraw(canvas);
        }
    }

    /** Scales the picture down to one pixel a block and back up unfiltered, over the bounds. */
    public final void buildMosaic() {
        int w = bounds.width();
        int h = bounds.height();
        if (bitmap == null || bitmap.isRecycled() || w <= 0 || h <= 0) {
            return;
        }
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, w / BLOCK_SIZE), Math.max(1, h / BLOCK_SIZE), false);
        Bitmap mosaic = Bitmap.createScaledBitmap(small, w, h, false);
        if (small != mosaic) {
            small.recycle();
        }
        recycleBitmap(cachedBitmap);
        cachedBitmap = mosaic;
        BitmapShader shader = new BitmapShader(mosaic, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        matrix.setTranslate(bounds.left, bounds.top);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        mosaicBounds.set(bounds);
    }
}
