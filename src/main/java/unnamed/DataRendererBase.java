package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.alrivia.sdk.charts.charts.Chart;

/**
 * Base of the chart renderers: the animator and view port they draw with, and the paints for
 * the data, the values and the highlight. Subclasses draw the data, values, extras and
 * highlights onto the chart's canvas.
 */
public abstract class DataRendererBase {

    protected ChartAnimator mAnimator;

    protected ImageZoomHelper mViewPortHandler;

    /** paint for the data (lines, bars, shapes) */
    protected Paint mRenderPaint;

    /** paint for the highlight lines */
    protected Paint mHighlightPaint;

    /** paint for drawing shapes outside the data itself */
    protected Paint mDrawPaint;

    /** paint for the value texts */
    protected Paint mValuePaint;

    public DataRendererBase(ChartAnimator animator, ImageZoomHelper viewPortHandler) {
        this.mAnimator = animator;
        this.mViewPortHandler = viewPortHandler;

        mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRenderPaint.setStyle(Paint.Style.FILL);

        mDrawPaint = new Paint(Paint.DITHER_FLAG);

        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint.setColor(Color.rgb(63, 63, 63));
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(DensityUtils2.dpToPx(9f));

        mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setStrokeWidth(2f);
        mHighlightPaint.setColor(Color.rgb(255, 187, 115));
    }

    public Paint getPaintRender() {
        return mRenderPaint;
    }

    public Paint getPaintValues() {
        return mValuePaint;
    }

    public Paint getPaintHighlight() {
        return mHighlightPaint;
    }

    /** Sets up the buffers the data is drawn from; called when the data changes. */
    public abstract void initBuffers();

    public abstract void drawData(Canvas c);

    public abstract void drawValues(Canvas c);

    /** Draws what goes on top of the data, such as circles. */
    public abstract void drawExtras(Canvas c);

    public abstract void drawHighlighted(Canvas c, ChartHighlight[] indices);

    /** Called with the touch position before the highlight is drawn; nothing by default. */
    public void prepareHighLight(Chart<?> chart, float x, float y) {
    }
}
