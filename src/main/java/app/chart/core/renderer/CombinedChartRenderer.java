/*
 * Renders a K-line chart holding several data kinds. drawData stacks bars, candles, lines and
 * scatter series through DataRenderer's helpers. drawExtras then writes TD counts and trade marks
 * over the visible candles. Once setCustomParams has given a stock and a transformer, it also
 * places and draws each line that DrawLineManager holds for that stock code.
 */
package app.chart.core.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.chart.core.data.CandleData;
import app.chart.core.data.CandleDataSet;
import app.chart.core.data.CandleEntry;
import app.chart.core.drawline.base.BaseDrawLine;
import app.chart.core.helper.DrawLineManager;
import app.chart.core.listener.ChartGestureListener;
import app.chart.core.provider.CombinedDataProvider;
import app.common.core.data.source.ChartDataSource;

import com.ellevik.stockscreener.chart.model.ChartModel;
import com.ellevik.stockscreener.entity.Stock;

import unnamed.DensityUtils;
import unnamed.ImageZoomHelper;
import unnamed.Transformer;

/**
 * Draws a composed chart: bars, candles, lines and the overlay lines, in that order. The extras
 * are the candles' TD9 counts and trade marks, and the lines the user drew on this stock's chart
 * (DrawLineManager), placed through the data source, period and transformer of setCustomParams.
 */
public class CombinedChartRenderer extends DataRenderer {
    private final CombinedDataProvider combinedChart;
    /**
     * One paint serves both TD counts and trade marks, centred on the bar's x; drawCandleMarks
     * sets its colour before every text.
     */
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A scratch x/y pair, converted to pixels in place, so no array is made for each bar.
     */
    private final float[] point = new float[2];

    /**
     * Set by setCustomParams and read only by drawExtras; until a stock and a transformer are set,
     * drawn lines are skipped.
     */
    private Stock stock;
    private ChartModel.Period period;
    private ChartDataSource dataSource;
    private Transformer drawTransformer;

    public CombinedChartRenderer(CombinedDataProvider chart, ImageZoomHelper viewPortHandler) {
        super(chart, viewPortHandler);
        this.combinedChart = chart;
        textPaint.setTextSize(DensityUtils.dpToPx(9f));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCustomParams(Stock stock, ChartModel.Period period, ChartDataSource dataSource,
                                Transformer transformer) {
        this.stock = stock;
        this.period = period;
        this.dataSource = dataSource;
        this.drawTransformer = transformer;
    }

    @Override
    public void drawData(Canvas canvas, ChartGestureListener highlight) {
        // The order sets the stacking: each later call paints over the earlier ones, so lines stay
        // visible on top of candles and bars.
        drawBars(canvas, combinedChart.getBarData());
        drawCandles(canvas, combinedChart.getCandleData());
        drawLines(canvas, combinedChart.getLineData());
        drawLines(canvas, combinedChart.getScatterData());
    }

    @Override
    public void drawExtras(Canvas canvas) {
        drawCandleMarks(canvas);
        if (stock == null || drawTransformer == null) {
            return;
        }
        for (BaseDrawLine line : DrawLineManager.getInstance().getDrawLines(stock.getStockCode())) {
            // Each draw places the anchors again from their bar index and price, through
            // drawTransformer, so a line follows scrolling and zooming instead of keeping its old
            // pixels.
            line.updatePointCoordinates(period, dataSource, drawTransformer);
            line.draw(canvas, drawTransformer);
        }
    }

    /**
     * A TD9 count of 9 over the bar's high (rising) or under its low (falling); a trade mark under
     * the low: B for buys (marker types 1-3, 12), S for sells (4-6, 15), B/S for both (7-9).
     */
    private void drawCandleMarks(Canvas canvas) {
        CandleData data = combinedChart.getCandleData();
        Transformer transformer = transformer();
        if (data == null || data.getDataSets() == null || transformer == null) {
            return;
        }
        float gap = DensityUtils.dpToPx(4f);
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
                // The sign gives the direction and the size is the number shown: a count of -9
                // draws 9 under the low, in the decreasing colour.
                if (entry.tdCount != 0) {
                    boolean rise = entry.tdCount > 0;
                    point[0] = i;
                    point[1] = (float) (rise ? entry.high : entry.low);
                    transformer.pointValuesToPixel(point);
                    textPaint.setColor(rise ? data.increasingColor : data.decreasingColor);
                    // drawText takes a baseline. Above the high, the baseline sits gap over the
                    // price. Under the low, it is pushed down by one more text height so the
                    // glyphs clear the price by gap.
                    float y = rise ? point[1] - gap : point[1] + gap + textPaint.getTextSize();
                    canvas.drawText(String.valueOf(Math.abs(entry.tdCount)), point[0], y, textPaint);
                }
                String mark = markText(entry.marker);
                if (mark != null) {
                    point[0] = i;
                    point[1] = (float) entry.low;
                    transformer.pointValuesToPixel(point);
                    textPaint.setColor(Color.rgb(0xFF, 0x98, 0x00));
                    // The mark sits under any TD count at the same low: with a 4dp gap and 9dp
                    // text, the count's baseline is 13dp under the low and the mark's is 26dp.
                    canvas.drawText(mark, point[0], point[1] + 2 * gap + 2 * textPaint.getTextSize(), textPaint);
                }
            }
        }
    }

    /**
     * Any other code, 0 included, gives null, and no mark is drawn.
     */
    private static String markText(int marker) {
        switch (marker) {
            case 1:
            case 2:
            case 3:
            case 12:
                return "B";
            case 4:
            case 5:
            case 6:
            case 15:
                return "S";
            case 7:
            case 8:
            case 9:
                return "B/S";
            default:
                return null;
        }
    }
}
