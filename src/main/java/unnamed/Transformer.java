package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Maps chart values to pixels and back: values are scaled to the content rect of the view port,
 * then zoomed and moved by its touch matrix, then shifted by the content offsets.
 */
public class Transformer {

    protected Matrix mMatrixValueToPx = new Matrix();
    protected Matrix mMatrixOffset = new Matrix();
    protected ImageZoomHelper mViewPortHandler;

    private final Matrix mPixelToValueMatrixBuffer = new Matrix();
    private final float[] ptsBuffer = new float[2];

    public Transformer(ImageZoomHelper viewPortHandler) {
        this.mViewPortHandler = viewPortHandler;
    }

    /**
     * Scales the range xChartMin..xChartMin+deltaX and yChartMin..yChartMin+deltaY onto the
     * content rect, with y growing upwards.
     */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        float scaleX = mViewPortHandler.contentWidth() / deltaX;
        float scaleY = mViewPortHandler.contentHeight() / deltaY;
        if (Float.isInfinite(scaleX)) {
            scaleX = 0;
        }
        if (Float.isInfinite(scaleY)) {
            scaleY = 0;
        }
        mMatrixValueToPx.reset();
        mMatrixValueToPx.postTranslate(-xChartMin, -yChartMin);
        mMatrixValueToPx.postScale(scaleX, -scaleY);
    }

    /** Moves the origin to the content rect's bottom left, or its top left when inverted. */
    public void prepareMatrixOffset(boolean inverted) {
        mMatrixOffset.reset();
        if (!inverted) {
            mMatrixOffset.postTranslate(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom());
        } else {
            mMatrixOffset.setTranslate(mViewPortHandler.contentLeft(), -mViewPortHandler.contentTop());
            mMatrixOffset.postScale(1.0f, -1.0f);
        }
    }

    private void toPixels(Matrix target) {
        target.postConcat(mViewPortHandler.getMatrixTouch());
        target.postConcat(mMatrixOffset);
    }

    /** Turns the x,y value pairs in pts into pixels, in place. */
    public void pointValuesToPixel(float[] pts) {
        mMatrixValueToPx.mapPoints(pts);
        mViewPortHandler.getMatrixTouch().mapPoints(pts);
        mMatrixOffset.mapPoints(pts);
    }

    public void pathValueToPixel(Path path) {
        path.transform(mMatrixValueToPx);
        path.transform(mViewPortHandler.getMatrixTouch());
        path.transform(mMatrixOffset);
    }

    public void rectValueToPixel(RectF r) {
        mMatrixValueToPx.mapRect(r);
        mViewPortHandler.getMatrixTouch().mapRect(r);
        mMatrixOffset.mapRect(r);
    }

    /** Turns the x,y pixel pairs in pixels back into values, in place. */
    public void pixelsToValue(float[] pixels) {
        Matrix tmp = mPixelToValueMatrixBuffer;
        tmp.reset();
        mMatrixOffset.invert(tmp);
        tmp.mapPoints(pixels);
        mViewPortHandler.getMatrixTouch().invert(tmp);
        tmp.mapPoints(pixels);
        mMatrixValueToPx.invert(tmp);
        tmp.mapPoints(pixels);
    }

    /** The value at a touch point. */
    public PointD getValuesByTouchPoint(float x, float y) {
        ptsBuffer[0] = x;
        ptsBuffer[1] = y;
        pixelsToValue(ptsBuffer);
        return PointD.getInstance(ptsBuffer[0], ptsBuffer[1]);
    }

    /** The pixel of the value x,y. */
    public PointD getPixelForValues(float x, float y) {
        ptsBuffer[0] = x;
        ptsBuffer[1] = y;
        pointValuesToPixel(ptsBuffer);
        return PointD.getInstance(ptsBuffer[0], ptsBuffer[1]);
    }

    /** The same as getPixelForValues. */
    public PointD transform(float x, float y) {
        return getPixelForValues(x, y);
    }

    /** The whole value-to-pixel matrix. */
    public Matrix getValueToPixelMatrix() {
        Matrix m = new Matrix(mMatrixValueToPx);
        toPixels(m);
        return m;
    }
}
