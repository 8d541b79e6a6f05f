package app.chart.core.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.seltarel.chartkit.components.XAxis;

import unnamed.DensityUtils;
import unnamed.ImageZoomHelper;
import unnamed.Transformer;

/**
 * Draws the x axis of a chart: its line along the bottom of the content and, when the grid is
 * on, labelCount vertical grid lines spread evenly over the content.
 */
public class XAxisRenderer {
    protected final ImageZoomHelper viewPortHandler;
    protected final XAxis axis;
    protected final Transformer transformer;
    protected final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ImageZoomHelper viewPortHandler, XAxis axis, Transformer transformer) {
        this.viewPortHandler = viewPortHandler;
        this.axis = axis;
        this.transformer = transformer;
        gridPaint.setColor(Color.rgb(0xE6, 0xE6, 0xE6));
        gridPaint.setStrokeWidth(DensityUtils.dpToPx(0.5f));
        axisPaint.setColor(Color.rgb(0xCC, 0xCC, 0xCC));
        axisPaint.setStrokeWidth(DensityUtils.dpToPx(0.5f));
    }

    public void renderGridLines(Canvas canvas) {
        if (!axis.gridEnabled || axis.labelCount <= 0) {
            return;
        }
        int count = (int) axis.labelCount;
        float step = viewPortHandler.contentWidth() / (count + 1);
        for (int i = 1; i <= count; i++) {
            float x = viewPortHandler.contentLeft() + step * i;
            canvas.drawLine(x, viewPortHandler.contentTop(), x, viewPortHandler.contentBottom(), gridPaint);
        }
    }

    public void renderAxisLine(Canvas canvas) {
        canvas.drawLine(viewPortHandler.contentLeft(), viewPortHandler.contentBottom(),
                viewPortHandler.contentRight(), viewPortHandler.contentBottom(), axisPaint);
    }

    /** The chart kit's axes carry no limit lines, so none are drawn. */
    public void renderLimitLines(Canvas canvas) {
    }
}
