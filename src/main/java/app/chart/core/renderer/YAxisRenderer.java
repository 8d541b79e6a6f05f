package app.chart.core.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.seltarel.chartkit.components.YAxis;

import java.util.Locale;

import unnamed.DensityUtils;
import unnamed.ImageZoomHelper;
import unnamed.Transformer;

/**
 * Draws the right value axis: labelCount evenly spaced values over the axis range (computeAxis),
 * a grid line at each with its value as label (inside or outside the content, moved by
 * labelXOffset), and the axis line on the right edge.
 */
public class YAxisRenderer {
    protected final ImageZoomHelper viewPortHandler;
    protected final YAxis axis;
    protected final Transformer transformer;
    protected final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float[] values = new float[0];
    private final float[] point = new float[2];

    public YAxisRenderer(ImageZoomHelper viewPortHandler, YAxis axis, Transformer transformer) {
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

    /** The label values: labelCount values from min to min + range, both ends included. */
    public void computeAxis(float min, float range) {
        int count = Math.max(axis.labelCount, 2);
        values = new float[count];
        for (int i = 0; i < count; i++) {
            values[i] = min + range * i / (count - 1);
        }
    }

    public void renderGridLines(Canvas canvas) {
        for (float value : values) {
            point[0] = 0;
            point[1] = value;
            transformer.pointValuesToPixel(point);
            float y = Math.max(viewPortHandler.contentTop(), Math.min(point[1], viewPortHandler.contentBottom()));
            if (axis.gridEnabled) {
                canvas.drawLine(viewPortHandler.contentLeft(), y, viewPortHandler.contentRight(), y, gridPaint);
            }
            if (axis.drawLabels) {
                String text = String.format(Locale.getDefault(), "%.2f", value);
                float x;
                if (axis.labelPosition == YAxis.LabelPosition.INSIDE) {
                    labelPaint.setTextAlign(Paint.Align.RIGHT);
                    x = viewPortHandler.contentRight() + axis.labelXOffset;
                } else {
                    labelPaint.setTextAlign(Paint.Align.LEFT);
                    x = viewPortHandler.contentRight() - axis.labelXOffset;
                }
                float textY = y == viewPortHandler.contentTop() ? y + labelPaint.getTextSize() : y - 2f;
                canvas.drawText(text, x, textY, labelPaint);
            }
        }
    }

    public void renderAxisLine(Canvas canvas) {
        canvas.drawLine(viewPortHandler.contentRight(), viewPortHandler.contentTop(),
                viewPortHandler.contentRight(), viewPortHandler.contentBottom(), axisPaint);
    }

    /** The chart kit's axes carry no limit lines, so none are drawn. */
    public void renderLimitLines(Canvas canvas) {
    }
}
