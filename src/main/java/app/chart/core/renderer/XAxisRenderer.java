package app.chart.core.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.seltarel.chartkit.components.XAxis;

import unnamed.DensityUtils;
import unnamed.ImageZoomHelper;
import unnamed.Transformer;

/**
 * Draws the x axis of a chart: its line along the bottom of the content, when the grid is on,
 * labelCount vertical grid lines spread evenly over the content, and, when labels are on, the
 * axis entries' labels (the axis formatter's text) spread evenly from the left to the right edge
 * under the content.
 */
public class XAxisRenderer {
    protected final ImageZoomHelper viewPortHandler;
    protected final XAxis axis;
    protected final Transformer transformer;
    protected final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ImageZoomHelper viewPortHandler, XAxis axis, Transformer transformer) {
        this.viewPortHandler = viewPortHandler;
        this.axis = axis;
        this.transformer = transformer;
        gridPaint.setColor(Color.rgb(0xE6, 0xE6, 0xE6));
        gridPaint.setStrokeWidth(DensityUtils.dpToPx(0.5f));
        axisPaint.setColor(Color.rgb(0xCC, 0xCC, 0xCC));
        axisPaint.setStrokeWidth(DensityUtils.dpToPx(0.5f));
        labelPaint.setColor(Color.GRAY);
        labelPaint.setTextSize(DensityUtils.dpToPx(9f));
    }

    public void renderLabels(Canvas canvas) {
        if (!axis.enabled || !axis.drawLabels || axis.entries == null || axis.entries.isEmpty()) {
            return;
        }
        int count = axis.entries.size();
        float y = viewPortHandler.contentBottom() + axis.offsetTop + labelPaint.getTextSize();
        for (int i = 0; i < count; i++) {
            Double value = axis.entries.get(i);
            if (value == null) {
                continue;
            }
            String text = axis.valueFormatter != null
                    ? axis.valueFormatter.getFormattedValue(value) : String.valueOf(value);
            if (text == null) {
                continue;
            }
            float x;
            if (count == 1) {
                labelPaint.setTextAlign(Paint.Align.LEFT);
                x = viewPortHandler.contentLeft();
            } else {
                x = viewPortHandler.contentLeft() + viewPortHandler.contentWidth() * i / (count - 1);
                labelPaint.setTextAlign(i == 0 ? Paint.Align.LEFT : i == count - 1 ? Paint.Align.RIGHT : Paint.Align.CENTER);
            }
            canvas.drawText(text, x, y, labelPaint);
        }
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
