/*
 * Shows a bottom-sheet dialog with a pre-market intraday price line chart and a volume bar chart
 * for one stock, plus text fields for price, change, percent, status, time and volume.
 * Construction inflates the layout, configures both charts' axes and attaches gesture and touch
 * listeners to the container. showWithData shows the sheet and posts a DialogShowTask carrying the
 * data on GlobalEventBus with a 300 ms delay. chartDataDidChange stores the previous close and,
 * only while the dialog is showing, rebuilds both charts, recomputes their viewport offsets and
 * sets equal bar widths. Touch callbacks reach the dialog through static forwarders that rewrite
 * the text fields from the touched entry, and resetCharts clears the highlights and restores the
 * latest quote.
 */
package com.ellevik.stockscreener.chart.dialog;

import app.common.core.util.DecimalFormats;
import unnamed.DateFormatUtils;
import unnamed.Logger;
import app.common.core.data.source.ChartDataSource;
import lib.app.core.chart.data.PreChartData;
import app.main.core.chart.dialog.DialogGestureHandler;
import app.main.core.chart.dialog.DialogShowTask;
import app.main.core.chart.dialog.DialogTimeFormatter;
import app.main.core.chart.dialog.DialogXAxisFormatter;
import app.main.core.chart.dialog.ChartTouchListener;
import app.main.core.chart.time.TimeUtils;
import app.main.core.quote.StockDataManager;
import lib.app.core.event.GlobalEventBus;
import lib.chart.core.component.XAxisConfig;
import app.chart.core.data.ChartEntry;
import app.chart.core.data.CombinedChartData;
import app.chart.core.data.CombinedDataSet;
import app.chart.core.data.ChartDataGroup;
import app.chart.core.data.LineDataSet;
import app.chart.core.data.VolumeData;
import app.chart.core.data.VolumeDataSet;
import app.chart.core.listener.ChartGestureListener;
import unnamed.DensityUtils;
import unnamed.ImageZoomHelper;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.GestureDetectorCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.chart.model.PreChartModel;
import com.ellevik.stockscreener.chart.view.ChartContainer;
import com.ellevik.stockscreener.entity.PreData;
import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.util.DateUtils;
import com.seltarel.chartkit.charts.ComposedChartView;
import com.seltarel.chartkit.utils.Fill;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PreFenshiDialog extends BottomSheetDialog {

    /**
     * Width of 44 dp in pixels, shared by all instances; updateViewPorts passes it as the fourth
     * offset of the volume chart's viewport, while a local of the same name there holds the right
     * offset.
     */
    public static float rightAxisWidth = DensityUtils.dpToPx(44.0f);

    public ChartContainer container;

    public PreChartModel model;

    public ComposedChartView priceChart;

    public ComposedChartView volumeChart;

    public TextView timeText, percentText, changeText, priceText, statusText, volumeText;

    public static int defaultColor = 0xce59eae7;

    public Stock stock;

    /**
     * Baseline for every change and percent shown by updatePriceInfo; chartDataDidChange sets it
     * even when the dialog is hidden.
     */
    public double preClosePrice;

    /**
     * Set from outside through setHandler, read through getHandler and set to null by resetCharts.
     */
    public Handler handler;

    /**
     * init runs before model is assigned, so the layout, axes and listeners are built while model
     * is still null.
     */
    public PreFenshiDialog(@NonNull Context context, Stock stock, PreChartModel model) {
        super(context);
        this.stock = stock;
        init();
        this.model = model;
    }

    public final void setupGestureDetector() {
        // The handler receives this dialog, and the detector is registered on the container so
        // gestures anywhere on the sheet reach it.
        GestureDetectorCompat detector = new GestureDetectorCompat(container.getContext(), new DialogGestureHandler(this));
        container.addCompatDetector(detector);
    }

    public final void setupListeners() {
        setupGestureDetector();
        setupTouchListener();
    }

    public final void setupTouchListener() {
        ChartTouchListener touchListener = new ChartTouchListener(this);
        container.addTouchListener(touchListener);
    }

    /**
     * highlight default value after touching disappearing
     */
    public final void resetCharts() {
        // Passing null removes the current highlight from each chart.
        priceChart.setHighlight((ChartGestureListener) null);
        volumeChart.setHighlight((ChartGestureListener) null);

        this.handler = null;
        // other UI reset
        refreshQuote();
        this.volumeText.setText("");
    }

    /**
     * 盘前数据的实时刷新
     */
    public final void refreshQuote() {
        // Snapshot from the StockDataManager singleton, keyed by stock code; when there is none,
        // the fields keep whatever they already show.
        PreData preData = StockDataManager.getInstance().getPreData(stock.getStockCode());
        if (preData == null) {
            return;
        }
        this.statusText.setText(preData.getType());
        this.changeText.setText(preData.getPriceChg());
        this.changeText.setTextColor(preData.getColor());
        this.percentText.setText(preData.getChgPercent());
        this.percentText.setTextColor(preData.getColor());
        this.priceText.setText(preData.getPrice());
        this.priceText.setTextColor(preData.getColor());
        this.timeText.setText(preData.getTime());
    }

    /**
     * Sizes the right offset to fit the first price entry's label at two decimals: the text bounds
     * width plus 15 is converted from dp, then raised to at least the 16 dp left offset. For
     * example, a label like "12.34" measured 30 wide gives dpToPx(45), which is 90 px at density
     * 2.
     */
    public final void updateViewPorts() {
        float leftAxisWidth = DensityUtils.dpToPx(16.0f);
        CombinedDataSet priceData = this.priceChart.getLineData();
        LineDataSet firstDataSet = null;
        if (priceData != null) {
            LineDataSet[] lineDataSets = (LineDataSet[]) priceData.getDataSets();
            if (lineDataSets != null && lineDataSets.length > 0) {
                firstDataSet = lineDataSets[0];
            }
        }
        ChartEntry firstEntry = firstDataSet == null ? null : firstDataSet.getEntryForIndex(0);
        float rightAxisWidth;
        if (firstEntry != null) {
            String label = String.format(Locale.getDefault(), "%.2f", firstEntry.y);
            Rect rect = new Rect();
            // A Paint with default settings measures the label, so the width follows the default
            // text size, not the chart's axis text size.
            Paint paint = new Paint();
            paint.getTextBounds(label, 0, label.length(), rect);
            rightAxisWidth = Math.max(leftAxisWidth, DensityUtils.dpToPx(rect.width() + 15.0f));
        } else {
            rightAxisWidth = leftAxisWidth;
        }
        ImageZoomHelper priceHandler = this.priceChart.getViewPort();
        // Dimensions are set before offsets so the content area is derived from the chart's
        // current size.
        priceHandler.setChartDimens(this.priceChart.getWidth(), this.priceChart.getHeight());
        priceHandler.setOffsets(leftAxisWidth, DensityUtils.dpToPx(10.0f), rightAxisWidth, DensityUtils.dpToPx(10.0f));

        ImageZoomHelper volumeHandler = this.volumeChart.getViewPort();
        volumeHandler.setChartDimens(this.volumeChart.getWidth(), this.volumeChart.getHeight());
        // Same left and right offsets as the price chart so both plot areas line up horizontally;
        // the bottom offset is the static 44 dp value instead of 10 dp.
        volumeHandler.setOffsets(leftAxisWidth, DensityUtils.dpToPx(10.0f), rightAxisWidth, this.rightAxisWidth);
    }

    /**
     * This static forwarder and the static getters and setter below let code outside the class
     * reach the dialog's members.
     */
    public static void refreshQuoteOf(PreFenshiDialog dialog) {
        dialog.refreshQuote();
    }

    public static Handler getHandler(PreFenshiDialog dialog) {
        return dialog.handler;
    }

    public static void resetChartsOf(PreFenshiDialog dialog) {
        dialog.resetCharts();
    }

    public static ChartContainer getContainer(PreFenshiDialog dialog) {
        return dialog.container;
    }

    public static ComposedChartView getPriceChart(PreFenshiDialog dialog) {
        return dialog.priceChart;
    }

    public static PreChartModel getModel(PreFenshiDialog dialog) {
        return dialog.model;
    }

    public static ComposedChartView getVolumeChart(PreFenshiDialog dialog) {
        return dialog.volumeChart;
    }

    /**
     * show the info of volume chart at position
     * @param position the index position of a chart entity
     */
    public final void updateVolumeAt(int position) {
        // Negative positions and a missing model show nothing and leave the volume text unchanged.
        if (this.model == null || position < 0) {
            return;
        }

        VolumeDataSet entries = this.model.getChartData().getVolumeData();
        if (entries == null) {
            return;
        }

        ChartEntry entry = entries.getEntryForIndex(position);
        if (entry == null) {
            return;
        }
        // The volume is truncated to int, so 1234.7 is shown as "Volume:1234".
        String text = "Volume:" + (int)entry.y;
        Logger.d("PreFenshiDialog", "v->" + text);
        this.volumeText.setText(text);
        // The colors array comes from applyChartData and has one entry per price-line point, so
        // its length can differ from the volume count and is checked before indexing.
        if (entries.getColors() != null && position < entries.getColors().length) {
            this.volumeText.setTextColor(entries.getColors()[position]);
        }
    }

    /**
     * 数据源更新，对话框显示时刷新图表
     */
    public void chartDataDidChange(ChartDataSource dataSource) {
        // The source must be a PreChartData, or the cast throws; the previous close is stored
        // before the visibility check so later highlights use it.
        PreChartData chartData = (PreChartData) dataSource;
        this.preClosePrice = chartData.getPreClose();

        if (getContext() == null || !isShowing()) {
            return;
        }
        // Order matters: the data is applied first, updateViewPorts then measures its first entry,
        // and fitViewPort divides the resulting content width into bars.
        applyChartData(chartData);

        // padding->add text width to right offset
        updateViewPorts();

        fitViewPort(priceChart);
        fitViewPort(volumeChart);
    }

    public void setTimeText(String time) {
        timeText.setText(time);
    }

    public final void init() {
        // Inflated with no parent; the layout's root view must be a ChartContainer for the cast to
        // succeed.
        this.container = (ChartContainer) LayoutInflater.from(getContext()).inflate(R.layout.layout_dialog_pre_fenshi, null, false);
        priceChart = container.findViewById(R.id.price_chart);
        volumeChart = container.findViewById(R.id.volume_chart);
        priceText = container.findViewById(R.id.price);
        percentText = container.findViewById(R.id.percent);
        changeText = container.findViewById(R.id.change);
        statusText = container.findViewById(R.id.status_info);
        timeText = container.findViewById(R.id.time);
        volumeText = container.findViewById(R.id.volume);

        priceChart.getXAxis().enabled = false;
        volumeChart.getXAxis().labelCount = 0.0f;
        volumeChart.getXAxis().drawLabels = false;
        volumeChart.getXAxis().setValueFormatter(new DialogXAxisFormatter(this));
        volumeChart.getRightAxis().enabled = false;

        // Listeners are attached to the container before it becomes the content view.
        setupListeners();
        setContentView(container);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public static Handler setHandler(PreFenshiDialog dialog, Handler handler) {
        dialog.handler = handler;
        return handler;
    }

    /**
     * Does nothing when afterPrice is zero or negative. A price equal to the close takes the fall
     * branch with no plus sign; for example, close 10 and price 10.5 give change "+" plus 0.5 and
     * percent "+" plus 5 and "%", in the raise color.
     */
    public void updateAfterHours(double preClosePrice, double afterPrice) {
        if (afterPrice > 0) {
            statusText.setText("After Hours");
              int color;
            if (afterPrice > preClosePrice) {
                color = getContext().getResources().getColor(R.color.diff_raise_color);
                changeText.setText("+" + DecimalFormats.format(afterPrice - preClosePrice));
                percentText.setText("+" + DecimalFormats.format((afterPrice - preClosePrice) * 100 / preClosePrice) + "%");

            } else {
                color = getContext().getResources().getColor(R.color.diff_fall_color);
                changeText.setText( DecimalFormats.format(afterPrice - preClosePrice));
                percentText.setText( DecimalFormats.format((afterPrice - preClosePrice) * 100 / preClosePrice) + "%");

            }

            priceText.setTextColor(color);
            changeText.setTextColor(color);
            percentText.setTextColor(color);
            priceText.setText(DecimalFormats.format(afterPrice));

        }
    }

    /**
     * Same rules as updateAfterHours with "Pre Hours" as the status: nothing changes unless
     * prePrice is positive, and a price equal to the close uses the fall color.
     */
    public void updatePreHours(double preClosePrice, double prePrice) {
        if (prePrice > 0) {
            statusText.setText("Pre Hours");
            int color;
            if (prePrice > preClosePrice) {
                color = getContext().getResources().getColor(R.color.diff_raise_color);
                changeText.setText("+" + DecimalFormats.format(prePrice - preClosePrice));
                percentText.setText("+" + DecimalFormats.format((prePrice - preClosePrice) * 100 / preClosePrice) + "%");
            } else {
                color = getContext().getResources().getColor(R.color.diff_fall_color);
                changeText.setText( DecimalFormats.format(prePrice - preClosePrice));
                percentText.setText(DecimalFormats.format((prePrice - preClosePrice) * 100 / preClosePrice) + "%");
            }
            priceText.setTextColor(color);
            changeText.setTextColor(color);
            percentText.setTextColor(color);
            priceText.setText(DecimalFormats.format(prePrice));
        }

    }

    public static void showVolumeAt(PreFenshiDialog dialog, int position) {
        dialog.updateVolumeAt(position);
    }

    public static void highlightEntry(PreFenshiDialog dialog, ChartEntry highlighted) {
        dialog.updatePriceInfo(highlighted);
    }

    /**
     * The chart data is not applied here; it travels with the delayed DialogShowTask posted 300 ms
     * after the sheet is shown.
     */
    public void showWithData(ChartDataSource data) {
        super.show();
        GlobalEventBus.postDelayed(new DialogShowTask(this, data), 300L);
    }

    /**
     * chart data may include four parts: baseLine, extra lines, priceLine, volumeData
     */
    public final void applyChartData(PreChartData data) {
        // The group is built in a fixed order: the dashed grey base line, then the extra lines in
        // the average-line color, then the filled price line.
        List<LineDataSet> lineDataSets = new ArrayList<>();
        LineDataSet baseLine = data.getBaseLine();
        ChartEntry lastBaseEntry = null;
        if (baseLine != null) {
            // The base line's last point decides the price line's color below.
            lastBaseEntry = baseLine.lastEntry();
            baseLine.lineColor = 0xFF888888;
            baseLine.dashIntervals = new float[]{8, 8};

            lineDataSets.add(baseLine);
        }
        LineDataSet[] lines = data.getExtraLines();
        if (lines != null) {
            for (LineDataSet line : lines) {
                line.lineColor = getContext().getResources().getColor(R.color.chart_average_line_color);
                lineDataSets.add(line);
            }
        }
        LineDataSet priceLine = data.getPriceLine();
        if (priceLine != null) {
            Logger.logList(priceLine.getEntries(), "THM_PRE_PRICE");
            priceLine.lineColor = getContext().getResources().getColor(R.color.pre_chart_line_color);
            ChartEntry priceLineLastEntry = priceLine.lastEntry();
            if (priceLineLastEntry != null && lastBaseEntry != null) {
                double compareResult = priceLineLastEntry.y - lastBaseEntry.y;
                // The gap must exceed Double.MIN_NORMAL either way to count as up or down;
                // otherwise, or when either line is empty, the price line keeps
                // pre_chart_line_color.
                if (compareResult > 0.0d + Double.MIN_NORMAL) {
                    priceLine.lineColor = getContext().getResources().getColor(R.color.chart_raise_color);
                } else if (compareResult < 0.0d - Double.MIN_NORMAL) {
                    priceLine.lineColor = getContext().getResources().getColor(R.color.chart_fall_color);
                }
            }
            // A vertical gradient from the line color at minus the chart height to transparent
            // (color 0) at the chart height, clamped beyond.
            LinearGradient fillShader = new LinearGradient(0, -priceChart.getHeight(), 0, priceChart.getHeight(), priceLine.lineColor, 0, Shader.TileMode.CLAMP);
            priceLine.fill = new Fill(fillShader);
            priceLine.fillEnabled = true;
            lineDataSets.add(priceLine);
        }
        Logger.d("PreFenshiDialog", "point count->" + (priceLine != null ? priceLine.getEntryCount() : 0));
        CombinedChartData priceData = null;
        // With no lines at all, priceData stays null and the price chart is given null data.
        if (lineDataSets.size() > 0) {
            LineDataSet[] arr = new LineDataSet[lineDataSets.size()];
            lineDataSets.toArray(arr);

            ChartDataGroup dataGroup = new ChartDataGroup(arr);
            priceData = new CombinedChartData();
            priceData.addData(dataGroup);
        }

        priceChart.setData(priceData);
        VolumeDataSet volumeDataSet = data.getVolumeData();
        CombinedChartData volumeData = null;
        if (volumeDataSet != null) {
            VolumeData volumes = new VolumeData(new VolumeDataSet[]{volumeDataSet});
            volumeData = new CombinedChartData();
            volumeData.addData(volumes);

            LineDataSet priceSet = data.getPriceLine();
            if (priceSet != null) {
                // One color per price point: the first uses the line color, and each later one
                // compares with the previous point, so prices 10, 10.2, 10.1, 10.1 give line,
                // raise, fall, line.
                int[] colors = new int[priceSet.getEntryCount()];
                for (int i = 0; i < priceSet.getEntryCount(); i++) {
                    if (i == 0) {
                        colors[i] = getContext().getResources().getColor(R.color.pre_chart_line_color);
                    } else {
                        double a = priceSet.getEntryForIndex(i).y;
                        double b = priceSet.getEntryForIndex(i - 1).y;
                        if (a > b) {
                            colors[i] = getContext().getResources().getColor(R.color.chart_raise_color);
                        } else if (a < b) {
                            colors[i] = getContext().getResources().getColor(R.color.chart_fall_color);
                        } else {
                            colors[i] = getContext().getResources().getColor(R.color.pre_chart_line_color);
                        }
                    }
                }
                volumeDataSet.setColors(colors);
            }

        }
        List<Double> times = data.getTimes();
        // 成交量图x轴的坐标写死
        XAxisConfig xAxis = volumeChart.getXAxis();
        // The tick list is replaced on each call; when times exist it holds exactly two values,
        // the first time and the chart value of DateUtils.getSessionStart().
        xAxis.entries = new ArrayList<>();
        if (times != null && times.size() > 0) {
            double marketCloseTime = TimeUtils.toChartValue(DateFormatUtils.parse(
                    DateUtils.getSessionStart()));
            xAxis.entries.add(times.get(0));
            xAxis.entries.add(Double.valueOf(marketCloseTime));
            xAxis.setValueFormatter(new DialogTimeFormatter(this));
        }
        // The chart is reset before the new volume data (possibly null) is set.
        volumeChart.resetChart();
        volumeChart.setData(volumeData);
    }

    public final void fitViewPort(ComposedChartView chartView) {
        if (chartView == null) {
            return;
        }
        CombinedChartData chartData = chartView.getCombinedData();
        if (chartData == null) {
            return;
        }
        // Slots per session: 5.5 h × 60 = 330 minutes on a trading day, else 240, plus one, so 331
        // or 241. A 662 px content width over 331 slots gives 2 px bars with no spacing.
        float maxCount = DateUtils.isTradingDay() ? 5.5f * 60f : 4f * 60f;
        maxCount += 1;

        Logger.d("PreFenshiDialog", "dataCount->" + maxCount);
        // adjust to equal bar width
        chartData.setBarWidth(chartView.getViewPort().contentWidth() / maxCount);
        chartData.setBarSpacing(0);
        chartView.offsetTop = 0;
        chartView.offsetBottom = maxCount;

        chartView.refreshChart();
    }

    /**
     * A price equal to the previous close takes the fall color and has no plus sign. entry.x is
     * truncated and used as an index into the model's times, so it must be a valid position in
     * that list.
     */
    public final void updatePriceInfo(ChartEntry entry) {
        double price = entry.y;
        int highlightColor;
        String priceDiff;
        String pricePercent;
        if (price > preClosePrice) {
            highlightColor = getContext().getResources().getColor(R.color.diff_raise_color);
            priceDiff = "+" + DecimalFormats.format((price - preClosePrice));
            pricePercent = "+" + DecimalFormats.format((price - preClosePrice) * 100 / preClosePrice) + "%";

        } else {
            highlightColor = getContext().getResources().getColor(R.color.diff_fall_color);
            priceDiff = DecimalFormats.format((price - preClosePrice));
            pricePercent = DecimalFormats.format((price - preClosePrice) * 100 / preClosePrice) + "%";

        }

        changeText.setText(priceDiff);
        percentText.setText(pricePercent);
        priceText.setTextColor(highlightColor);
        changeText.setTextColor(highlightColor);
        percentText.setTextColor(highlightColor);
        String price1 = DecimalFormats.format(entry.y);
        priceText.setText(price1);

        double averageTime = this.model.getChartData().getTimes().get((int) entry.x);
        // The chart time value is turned back into a timestamp and shifted by TimeUtils' offset
        // before being formatted as the time label.
        long hmsTime = TimeUtils.toTimestamp((long) averageTime);
        String time = DateUtils.formatTimeLabel(hmsTime - TimeUtils.getTimeOffset());
        timeText.setText(time);
    }
}
