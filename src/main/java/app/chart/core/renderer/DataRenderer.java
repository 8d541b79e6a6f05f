/*
 * Base of the chart renderers: a subclass picks the data it hands to drawLines, drawBars and
 * drawCandles, and may add extras. Every helper maps values through the right-axis transformer.
 * Each draws only from one bar before to one bar after the visible range. Each returns without
 * drawing when the data, its data sets or the transformer are missing. One paint, path and buffer
 * serve all the helpers.
 */
package app.chart.core.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import app.chart.core.data.CandleData;
import app.chart.core.data.CandleDataSet;
import app.chart.core.data.CandleEntry;
import app.chart.core.data.ChartDataGroup;
import app.chart.core.data.ChartEntry;
import app.chart.core.data.LineDataSet;
import app.chart.core.data.VolumeData;
import app.chart.core.data.VolumeDataSet;
import app.chart.core.listener.ChartGestureListener;
import app.chart.core.provider.BarLineDataProvider;

import com.seltarel.chartkit.components.YAxis;

import unnamed.DensityUtils;
import unnamed.ImageZoomHelper;
import unnamed.Transformer;

/**
 * Draws a chart's data. Values go to pixels through the chart's transformer: x is the bar index,
 * one bar a slot, so a bar of barWidth pixels in a slot of barWidth + barSpacing pixels takes
 * barWidth / (barWidth + barSpacing) of its slot.
 */
public abstract class DataRenderer {
    protected final BarLineDataProvider chart;
    protected final ImageZoomHelper viewPortHandler;
    /**
     * Shared by all the helpers; each one sets the style, colour and path effect it needs before
     * drawing.
     */
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Two x/y pairs that pointValuesToPixel converts in place. The buffer is reused across calls,
     * so the helpers must not run at the same time.
     */
    private final float[] buffer = new float[4];

    protected DataRenderer(BarLineDataProvider chart, ImageZoomHelper viewPortHandler) {
        this.chart = chart;
        this.viewPortHandler = viewPortHandler;
        highlightPaint.setColor(Color.GRAY);
        highlightPaint.setStrokeWidth(DensityUtils.dpToPx(0.5f));
        // The crosshair is gray, 0.5dp wide, and dashed 10 pixels on and 6 off.
        highlightPaint.setPathEffect(new DashPathEffect(new float[]{10f, 6f}, 0f));
    }

    public abstract void drawData(Canvas canvas, ChartGestureListener highlight);

    public void drawExtras(Canvas canvas) {
    }

    public void drawValues(Canvas canvas) {
    }

    /** A vertical line through the highlighted bar and a horizontal one at the touch point. */
    public void drawHighlighted(Canvas canvas, ChartGestureListener highlight) {
        Transformer transformer = transformer();
        if (highlight == null || transformer == null) {
            return;
        }
        // Only x matters here; y 0 just fills the pair for the conversion.
        buffer[0] = highlight.xIndex;
        buffer[1] = 0;
        transformer.pointValuesToPixel(buffer);
        float x = buffer[0];
        // The vertical line is drawn only when the bar lies inside the content area. The
        // horizontal line uses touchY, already in pixels, and is not snapped to any value.
        if (x >= viewPortHandler.contentLeft() && x <= viewPortHandler.contentRight()) {
            canvas.drawLine(x, viewPortHandler.contentTop(), x, viewPortHandler.contentBottom(), highlightPaint);
        }
        float y = highlight.touchY;
        if (y >= viewPortHandler.contentTop() && y <= viewPortHandler.contentBottom()) {
            canvas.drawLine(viewPortHandler.contentLeft(), y, viewPortHandler.contentRight(), y, highlightPaint);
        }
    }

    protected Transformer transformer() {
        return chart.getTransformer(YAxis.Dependency.RIGHT);
    }

    /**
     * One bar before the first visible index, never below 0: an offset of 12.3 gives 11.
     */
    protected int firstVisible() {
        return Math.max(0, (int) Math.floor(chart.getOffsetTop()) - 1);
    }

    /**
     * One bar past the last visible index, capped at count - 1. An offset of 40.2 gives 42 with
     * 100 entries and 29 with 30. With no entries it is -1, so the loops run zero times.
     */
    protected int lastVisible(int count) {
        return Math.min(count - 1, (int) Math.ceil(chart.getOffsetBottom()) + 1);
    }

    /**
     * The part of a slot that a bar body fills: width 6 and spacing 2 give 0.75. A zero or
     * negative width or slot falls back to 0.8.
     */
    private static float bodyShare(float barWidth, float barSpacing) {
        float slot = barWidth + barSpacing;
        return slot > 0 && barWidth > 0 ? barWidth / slot : 0.8f;
    }

    protected void drawLines(Canvas canvas, ChartDataGroup group) {
        Transformer transformer = transformer();
        if (group == null || group.getDataSets() == null || transformer == null) {
            return;
        }
        // Joins the visible points of each set into one path. Null or NaN entries are skipped, so
        // the path runs straight across the gap to the next point.
        for (LineDataSet set : group.getDataSets()) {
            if (set == null || set.getEntryCount() == 0) {
                continue;
            }
            int from = firstVisible();
            int to = lastVisible(set.getEntryCount());
            // The path is shared, so each set starts from an empty one.
            path.reset();
            boolean started = false;
            float firstX = 0;
            float lastX = 0;
            for (int i = from; i <= to; i++) {
                ChartEntry entry = set.getEntryForIndex(i);
                if (entry == null || Double.isNaN(entry.y)) {
                    continue;
                }
                buffer[0] = (float) entry.x;
                buffer[1] = (float) entry.y;
                transformer.pointValuesToPixel(buffer);
                if (!started) {
                    path.moveTo(buffer[0], buffer[1]);
                    firstX = buffer[0];
                    started = true;
                } else {
                    path.lineTo(buffer[0], buffer[1]);
                }
                lastX = buffer[0];
            }
            if (!started) {
                continue;
            }
            // The fill copies the stroke path and closes it down to the content bottom between the
            // first and last drawn x. It is painted before the stroke, so the line stays on top.
            if (set.fillEnabled && set.fill != null) {
                Path fillPath = new Path(path);
                fillPath.lineTo(lastX, viewPortHandler.contentBottom());
                fillPath.lineTo(firstX, viewPortHandler.contentBottom());
                fillPath.close();
                set.fill.fillPath(canvas, fillPath, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.lineColor);
            // lineWidth is in dp. The dash effect is cleared after the stroke, so later drawing is
            // solid.
            paint.setStrokeWidth(DensityUtils.dpToPx(set.lineWidth));
            paint.setPathEffect(set.dashIntervals != null ? new DashPathEffect(set.dashIntervals, 0f) : null);
            canvas.drawPath(path, paint);
            paint.setPathEffect(null);
        }
    }

    protected void drawBars(Canvas canvas, VolumeData data) {
        Transformer transformer = transformer();
        if (data == null || data.getDataSets() == null || transformer == null) {
            return;
        }
        // share and shift are in bar units: width 6, spacing 2 and offset 2 give a share of 0.75
        // and a shift of 0.25, so the bar at x 10 spans 9.875 to 10.625.
        float share = bodyShare(data.getBarWidth(), data.getBarSpacing());
        float slot = data.getBarWidth() + data.getBarSpacing();
        float shift = slot > 0 ? data.barOffset / slot : 0f;
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        for (VolumeDataSet set : data.getDataSets()) {
            if (set == null) {
                continue;
            }
            int to = lastVisible(set.getEntryCount());
            for (int i = firstVisible(); i <= to; i++) {
                ChartEntry entry = set.getEntryForIndex(i);
                if (entry == null || Double.isNaN(entry.y)) {
                    continue;
                }
                float x = (float) entry.x;
                buffer[0] = x - share / 2f + shift;
                buffer[1] = (float) entry.y;
                buffer[2] = x + share / 2f + shift;
                // Bars start at value 0, so negative values hang below the zero line.
                buffer[3] = 0f;
                transformer.pointValuesToPixel(buffer);
                paint.setColor(set.getColor(i));
                // After conversion, the larger value has the smaller pixel y, so min and max give
                // the top and bottom whatever the value's sign.
                canvas.drawRect(buffer[0], Math.min(buffer[1], buffer[3]), buffer[2],
                        Math.max(buffer[1], buffer[3]), paint);
            }
        }
    }

    protected void drawCandles(Canvas canvas, CandleData data) {
        Transformer transformer = transformer();
        if (data == null || data.getDataSets() == null || transformer == null) {
            return;
        }
        float share = bodyShare(data.barWidth, data.barSpacing);
        paint.setPathEffect(null);
        paint.setStrokeWidth(DensityUtils.dpToPx(1f));
        for (CandleDataSet set : data.getDataSets()) {
            if (set == null) {
                continue;
            }
            int to = lastVisible(set.getEntryCount());
            for (int i = firstVisible(); i <= to; i++) {
                CandleEntry entry = set.getEntryForIndex(i);
                if (entry == null) {
                    continue;
                }
                // A close equal to the open counts as rising and takes the increasing colour.
                boolean rising = entry.close >= entry.open;
                paint.setColor(rising ? data.increasingColor : data.decreasingColor);
                // shadow from high to low through the middle of the slot
                buffer[0] = i;
                buffer[1] = (float) entry.high;
                // Candles are placed by their position i, not by an entry x as lines and bars are.
                buffer[2] = i;
                buffer[3] = (float) entry.low;
                transformer.pointValuesToPixel(buffer);
                canvas.drawLine(buffer[0], buffer[1], buffer[2], buffer[3], paint);
                // body from open to close
                buffer[0] = i - share / 2f;
                buffer[1] = (float) Math.max(entry.open, entry.close);
                buffer[2] = i + share / 2f;
                buffer[3] = (float) Math.min(entry.open, entry.close);
                transformer.pointValuesToPixel(buffer);
                paint.setStyle(Paint.Style.FILL);
                // Keeps at least one pixel of body, so a candle whose open equals its close still
                // shows as a thin bar.
                float bottom = Math.max(buffer[3], buffer[1] + 1f);
                canvas.drawRect(buffer[0], buffer[1], buffer[2], bottom, paint);
            }
        }
    }
}
