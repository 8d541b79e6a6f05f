/*
 * Shared base for the price and volume charts of the FENSHI_DAY1 and FENSHI_DAY5 periods. Both
 * charts carry the same highlight, and updateHighlight turns the highlighted minute into price,
 * average, volume and turnover texts for the ChartListener. Touches go through handleTouch, which
 * reads the chart type held by StockDetailActivity. It then either clears selections or creates
 * and drags a drawing that is registered in DrawLineManager under the stock code. Transaction
 * callbacks fill the trade list only in the one-day period, and a bottom sheet, built on first
 * use, lists the drawings for selection.
 */
package com.ellevik.stockscreener.chart.fragment;

import unnamed.CollectionUtils;
import app.core.common.util.stat.Analytics;
import com.ellevik.stockscreener.util.NumberUtils;
import lib.app.core.chart.data.FenshiChartData;
import core.app.stock.chart.fragment.ChartScaleListener;
import core.app.stock.chart.fragment.ChartTouchListener;
import core.app.stock.chart.fragment.DrawingAdapter;
import core.app.stock.chart.fragment.PopupHelper;
import app.refresh.ChartRefresher;
import androidx.core.view.GestureDetectorCompat;
import app.chart.core.data.ChartEntry;
import app.chart.core.data.CombinedChartData;
import app.chart.core.data.EntryDataSet;
import app.chart.core.drawline.base.BaseDrawLine;
import app.chart.core.listener.ChartGestureListener;
import unnamed.DensityUtils;
import unnamed.Transformer;
import app.chart.core.helper.DrawLineManager;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.StockDetailActivity;
import com.ellevik.stockscreener.adapter.TransactionAdapter;
import com.ellevik.stockscreener.chart.model.ChartModel;
import com.ellevik.stockscreener.chart.model.FenshiChartModel;
import com.ellevik.stockscreener.chart.model.FenshiHighlightModel;
import com.ellevik.stockscreener.chart.model.TransactionModel;
import com.ellevik.stockscreener.chart.view.ChartContainer;
import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.entity.TransactionRealBean;
import com.seltarel.chartkit.charts.ComposedChartView;
import com.seltarel.chartkit.drawline.AndrewsPitchfork;
import com.seltarel.chartkit.drawline.Arrow;
import com.seltarel.chartkit.drawline.Channel;
import com.seltarel.chartkit.drawline.FibRetracements;
import com.seltarel.chartkit.drawline.FibonacciSpiral;
import com.seltarel.chartkit.drawline.FibonacciTimeSeries;
import com.seltarel.chartkit.drawline.Oval;
import com.seltarel.chartkit.drawline.PriceLevel;
import com.seltarel.chartkit.drawline.Rectangle;
import com.seltarel.chartkit.drawline.RegressionChannel;
import com.seltarel.chartkit.drawline.TextNote;
import com.seltarel.chartkit.drawline.TimeLevel;
import com.seltarel.chartkit.drawline.TrendLine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public abstract class FenshiChartBaseFragment extends ChartFragment
        implements ChartRefresher, BaseDrawLine.DrawLineListener,
        TransactionModel.TransactionChangeListener {

    public ComposedChartView mainChart;
    public ComposedChartView volumeChart;
    public ChartContainer chartContainer;
    public RecyclerView transactionList;
    public FenshiChartModel model;
    /**
     * One instance is reused by every updateHighlight call and handed to onHighlightChanged, so
     * listeners receive the same object each time with its fields rewritten.
     */
    public FenshiHighlightModel highlightModel = new FenshiHighlightModel();
    /**
     * Used by the transaction callbacks, by the volume source choice and by dragPoint; formatTime
     * and getPeriodDays read model.getPeriod() instead, so the two are expected to agree.
     */
    public ChartModel.Period period;
    public TransactionAdapter transactionAdapter;
    public Handler handler;

    public Transformer drawStyle;
    /**
     * Passed to dragPoint together with period and drawStyle so a drawing can place touch points
     * against the chart data.
     */
    public FenshiChartData chartData;
    public Stock stock;
    public boolean dirty = false;
    /**
     * Real-time records are appended here only when the list is non-null.
     */
    public List<TransactionRealBean> transactions;
    public int pendingMode = 0;

    public BottomSheetDialog bottomSheet;
    public RecyclerView popupRecycler;
    public BaseQuickAdapter<BaseDrawLine, BaseViewHolder> drawingAdapter;

    public static int magicSeed = -832967961;

    /**
     * 当前绘制的线型，没有为115
     */
    public int drawMode = 115;

    /**
     * 画线
     */
    public BaseDrawLine drawingLine;

    /**
     * 已经选中的线型
     */
    public BaseDrawLine selectedDrawing;

    /**
     * 画线列表
     */
    public List<BaseDrawLine> drawings = new ArrayList<>();

    /**
     * Adds a touch listener and a scale gesture detector to the container, so chartContainer must
     * be assigned before this call.
     */
    public void setupListeners() {
        chartContainer.addTouchListener(new ChartTouchListener(this));
        chartContainer.addCompatDetector(new GestureDetectorCompat(chartContainer.getContext(),
                new ChartScaleListener(this)));
    }

    /**
     * Clears the highlight on both charts and drops the handler first, so the listener is told of
     * the teardown only after the charts are reset.
     */
    public void releaseCharts() {
        mainChart.setHighlight(null);
        volumeChart.setHighlight(null);
        handler = null;

        if (listener != null) {
            listener.onChartDestroyed();
        }
    }

    /**
     * Does nothing until mainChart is assigned.
     */
    @Override
    public void refreshChart() {
        if (mainChart != null) {
            mainChart.invalidate();
        }
    }

    public FenshiChartModel getModel() {
        return model;
    }

    /**
     * Unpacks the bit fields of rawDate according to the model's period. With month 3, day 15,
     * hour 9 and minute 30 packed as 227934, FENSHI_DAY1 gives "09:30" and FENSHI_DAY5 gives
     * "03/15 09:30", with a line break instead of the space when newLine is set. Any other period
     * returns rawDate as plain decimal text.
     */
    public String formatTime(int rawDate, boolean newLine) {
        int minutes, hours, days, months;
        String result = String.valueOf(rawDate);

        // 低6位为分钟，6-10位为小时，11-15位为日，16-19位为月
        ChartModel.Period period = model.getPeriod();
        switch (period) {
            case FENSHI_DAY1:
                minutes = (0x3f & rawDate);
                hours = (0x7c0 & rawDate) >> 6;
                result = String.format(Locale.getDefault(), "%02d:%02d", hours, minutes);
                break;
            case FENSHI_DAY5:
                minutes = (0x3f & rawDate);
                hours = (0x7c0 & rawDate) >> 6;
                days = (0xf800 & rawDate) >> 11;
                months = (0xf0000 & rawDate) >> 16;

                String temp = newLine ? "\n" : " ";
                result = String.format(Locale.getDefault(), "%02d/%02d%s%02d:%02d",
                        months, days, temp, hours, minutes);
                break;
        }

        return result;
    }

    /**
     * Stores capital in highlightModel.zgb, the divisor for turnover, then refreshes the texts
     * without a price callback.
     */
    public void updateCapital(double capital) {
        highlightModel.zgb = capital;
        updateHighlight(false);
    }

    /**
     * 处理触摸事件
     */
    public void handleTouch(float eventX, float eventY) {
        // With no data there is nothing to draw on, so both the drawing mode and the activity's
        // chart type fall back to 115 and the touch is dropped.
        if (null == mainChart.getData() || isChartEmpty()) {
            drawMode = 115;
            ((StockDetailActivity) getActivity()).setChartTypeValue(115);
            return;
        }

        //获取当前模式的模式值
        int chartType = ((StockDetailActivity) getActivity()).getChartType();
        //光标
        if (chartType == 115) {
            // In cursor mode 115 the touch only deselects. The selected drawing stays selected
            // when onCloseClick returns true for this point; otherwise it is deselected and its
            // new state is saved to DrawLineManager.
            if (null != selectedDrawing) {
                if (!selectedDrawing.onCloseClick(eventX, eventY)) {
                    selectedDrawing.setSelected(false);
                    DrawLineManager.getInstance().updateDrawLine(selectedDrawing);
                }

                mainChart.invalidate();
            }

            // Applies the same rule to every selected drawing stored for this stock code, walking
            // from the end of the list and redrawing after each one.
            List<BaseDrawLine> drawingList = DrawLineManager.getInstance().getDrawLines(stock.getStockCode());
            if (!CollectionUtils.isEmpty(drawingList)) {
                for (int i = drawingList.size() - 1; i >= 0; i--) {
                    BaseDrawLine mDrawLine = drawingList.get(i);
                    if (mDrawLine.isSelected()) {
                        if (!mDrawLine.onCloseClick(eventX, eventY)) {
                            mDrawLine.setSelected(false);
                            DrawLineManager.getInstance().updateDrawLine(mDrawLine);
                        }
                        mainChart.invalidate();
                    }
                }
            }
            return;
        }

        //判断画线是否完成
        if (null != drawingLine && !(chartType == drawMode) && drawingLine.completeDrawing()) {
            // A drawing in progress is released only when the tool has changed and the drawing
            // reports itself complete; an incomplete drawing keeps receiving touches.
            drawingLine = null;
            drawMode = 115;
        }

        //新画线
        if (null == drawingLine) {
            // Codes 101 to 113 each map to one drawing type for this stock. Any other code leaves
            // drawingLine null, so the touch ends at the null check below.
            if (chartType == 102) {//水平线
                drawingLine = new PriceLevel(stock.getStockCode());
            } else if (chartType == 101) {//趋势线
                drawingLine = new TrendLine(stock.getStockCode());
            } else if (chartType == 103) {//注释
                drawingLine = new TextNote(stock.getStockCode(), getActivity());
            } else if (chartType == 104) {//箭头
                drawingLine = new Arrow(stock.getStockCode());
            } else if (chartType == 105) {//斐波那契回弹
                drawingLine = new FibRetracements(stock.getStockCode());
            } else if (chartType == 106) {//通道线
                drawingLine = new Channel(stock.getStockCode());
            } else if (chartType == 107) {//线性回归通道
                drawingLine = new RegressionChannel(stock.getStockCode());
            } else if (chartType == 108) {//安德鲁斯射线
                drawingLine = new AndrewsPitchfork(stock.getStockCode());
            } else if (chartType == 109) {//椭圆
                drawingLine = new Oval(stock.getStockCode());
            } else if (chartType == 110) {//斐波那契时间序列
                drawingLine = new FibonacciTimeSeries(stock.getStockCode());
            } else if (chartType == 111) {//矩形
                drawingLine = new Rectangle(stock.getStockCode());
            } else if (chartType == 112) {//时间
                drawingLine = new TimeLevel(stock.getStockCode());
            } else if (chartType == 113) {//斐波那契螺旋
                drawingLine = new FibonacciSpiral(stock.getStockCode());
            }
            // The new line is registered with DrawLineManager and logged before its first point is
            // dragged, so it exists even if drawing stops here.
            if (null != drawingLine) {
                // Remembers the tool so that a later tool change can be detected by the completion
                // check above.
                drawMode = chartType;

                drawingLine.setSelected(true);
                drawingLine.setDataType("TYPE_FENSHI");

                HashMap<String, String> lineType = new HashMap<String, String>();
                lineType.put("linetype", "" + chartType);
                lineType.put("dataType", "TYPE_FENSHI");
                Analytics.onEvent(getActivity(), "setting.drawline", lineType);

                DrawLineManager.getInstance().addDrawLine(drawingLine);
            }
        }

        if (drawingLine == null) {
            return;
        }

        //画线的拖拽
        boolean flag = drawingLine.dragPoint(eventX, eventY, chartData, period, drawStyle);
        // A true result from dragPoint ends the drawing. The close check runs once, the manager
        // receives the final state, and both the tool and the activity revert to 115, so the next
        // touch selects instead of drawing.
        if (flag) {
            drawingLine.onCloseClick(eventX, eventY);
            drawMode = 115;
        }
        DrawLineManager.getInstance().updateDrawLine(drawingLine);
        if (flag) {
            drawingLine = null;
            ((StockDetailActivity) getActivity()).setChartTypeValue(115);
        }

        mainChart.invalidate();
    }

    @Override
    public void onGetBasicTransactions(List<TransactionRealBean> data) {
        // Trades are shown only for FENSHI_DAY1. A null or empty batch keeps the current rows but
        // still scrolls to the last one.
        if (period != ChartModel.Period.FENSHI_DAY1) {
            return;
        }
        if (transactionAdapter != null) {
            if (data != null && data.size() > 0) {
                transactionAdapter.setData(data);
            }
            if (transactionAdapter.getItemCount() > 0) {
                transactionList.scrollToPosition(transactionAdapter.getItemCount() - 1);
            }
        }
    }

    @Override
    public void onGetRealTimeTransaction(TransactionRealBean transactionRecord) {
        // The record goes into transactions as well as the adapter, but the list scrolls to the
        // newest row only when addTransaction returns true.
        if (period != ChartModel.Period.FENSHI_DAY1) {
            return;
        }
        if (transactionAdapter != null) {
            if (transactions != null) {
                transactions.add(transactionRecord);
            }
            if (transactionAdapter.addTransaction(transactionRecord)) {
                if (transactionAdapter.getItemCount() > 0) {
                    transactionList.scrollToPosition(transactionAdapter.getItemCount() - 1);
                }
            }
        }
    }

    /**
     * Closes the sheet, marks the drawing at index as selected and clears every other drawing's
     * flag. selectedDrawing is then what the next cursor touch in handleTouch deselects.
     */
    public final void onDrawingSelected(int index) {
        bottomSheet.dismiss();
        if (index >= 0 && !CollectionUtils.isEmpty(drawings)
                && index <= drawings.size()) {
            for (int i = 0; i < drawings.size(); i++) {
                if (i == index) {
                    selectedDrawing = drawings.get(index);
                    selectedDrawing.setSelected(true);
                } else {
                    drawings.get(i).setSelected(false);
                }
            }
            mainChart.postInvalidate();
        }
    }

    /**
     * Number of days shown: 5 for FENSHI_DAY5, 1 for FENSHI_DAY1 and 0 for any other period;
     * configureChart adds it to the bar count.
     */
    public int getPeriodDays() {
        switch (model.getPeriod()) {
            case FENSHI_DAY5:
                return 5;
            case FENSHI_DAY1:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Builds the sheet content as a vertical list of drawings whose item clicks go to
     * onDrawingSelected. The recycler is set as the sheet's content view last, and
     * PopupSheet.onStart relies on that to reach its parent.
     */
    public void setupPopup() {
        popupRecycler = new RecyclerView(getContext());

        drawingAdapter = new DrawingAdapter(this, R.layout.item_drawing);
        drawingAdapter.setOnItemClickListener((adapter, view, index) -> onDrawingSelected(index));
        popupRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        drawingAdapter.setList(drawings);
        bottomSheet = new PopupSheet(getContext());
        new PopupHelper(this, getContext());

        popupRecycler.setAdapter(drawingAdapter);

        bottomSheet.setContentView(popupRecycler);
    }

    /**
     * Returns true when every line data set is null or has no entries, including the case where
     * there are no data sets at all.
     */
    public final boolean isChartEmpty() {
        for (EntryDataSet entrySet : mainChart.getLineData().getDataSets()) {
            if (entrySet != null && entrySet.getEntries() != null && entrySet.getEntries().size() > 0) {
                return false;
            }
        }

        return true;
    }

    /**
     * Recomputes every text for the highlighted minute, or for the last entry of the price set
     * when nothing is highlighted. It ends with onHighlightChanged whenever it gets past the
     * guards. onPriceChanged fires only when force is set and an entry exists.
     */
    public void updateHighlight(boolean force) {
        // Skipped while the fragment is detached, hidden or not the visible page.
        if (!isAdded() || isHidden() || !getUserVisibleHint()) {
            return;
        }

        if (mainChart == null || model == null) {
            return;
        }

        if (listener == null) {
            return;
        }

        ChartGestureListener h = mainChart.getHighlight();
        EntryDataSet set = model.getChartData().getPriceDataSet();

        // With no price set the entry is null, which leads to the placeholder texts below.
        int defaultIndex = set != null ? set.getEntryCount() - 1 : 0;
        ChartEntry entry = set == null ? null : set.getEntryForIndex(h == null ? defaultIndex : h.xIndex);

        // Without an entry, every text shows a placeholder in the neutral line color.
        if (entry == null) {
            highlightModel.dateText = "--";
            highlightModel.priceText = "--";
            highlightModel.priceColor = getResources().getColor(R.color.kline_color);
            highlightModel.turnoverText = "--";
            highlightModel.turnoverColor = getResources().getColor(R.color.kline_color);
            highlightModel.averageText = "--";
            highlightModel.averageColor = getResources().getColor(R.color.kline_color);
            highlightModel.volumeText = "--";
            highlightModel.volumeColor = getResources().getColor(R.color.kline_color);
        } else {
            FenshiChartData data = model.getChartData();
            // The color compares price with this close before the zero fallback below, so a zero
            // close colors any positive price as a rise.
            double close = data.getPreClose(h == null ? defaultIndex : h.xIndex);
            int date = data.getTimes().get(h == null ? defaultIndex : h.xIndex).intValue();
            highlightModel.dateText = formatTime(date, true);
            double price = entry.y;
            int color = colorForChange(price, close);
            highlightModel.priceText = String.format(Locale.getDefault(), "%.3f", price);
            highlightModel.priceColor = color;
            double average = data.getAverage(h == null ? defaultIndex : h.xIndex);
            highlightModel.averageText = String.format(Locale.getDefault(), "%.3f", average);
            highlightModel.averageColor = color;

            EntryDataSet volumeSet = data.getVolumeDataSet();
            ChartEntry tempset = volumeSet == null
                    ? null
                    : volumeSet.getEntryForIndex(h == null ? defaultIndex : h.xIndex);
            // Volume comes from data.getVolume for FENSHI_DAY1 and from the volume bar's y value
            // otherwise, and is floored at 0 below.
            double tempvol = period == ChartModel.Period.FENSHI_DAY1
                    ? data.getVolume(h == null ? defaultIndex : h.xIndex)
                    : tempset == null ? 0 : tempset.y;

            if (tempvol < 0) {
                tempvol = 0;
            }
            highlightModel.volumeText = formatVolume(tempvol);
            highlightModel.volumeColor = getResources().getColor(R.color.kline_color);

            // A zero close is replaced by caiwuValue, and only the delta sent through
            // onPriceChanged uses the replaced value.
            if (close == 0) {
                close = highlightModel.caiwuValue;
            }
            double cap = highlightModel.zgb;
            // Turnover is volume over capital as a percentage: 50000 over 100000000 gives 0.05,
            // shown as "0.0500%". A capital below 1 in magnitude, including 0, or an infinite one
            // shows "- -" instead.
            double value = (tempvol / cap) * 100;

            if (cap == Double.NEGATIVE_INFINITY
                    || cap == Double.POSITIVE_INFINITY
                    || Math.abs(cap) < 1) {
                highlightModel.turnoverText = "- -";
            } else {
                highlightModel.turnoverText = String.format(Locale.getDefault(), "%.4f%%", value);
            }
            highlightModel.turnoverColor = getResources().getColor(R.color.kline_color);

            if (force) {
                // Reports the change against close: a price of 10.5 and a close of 10 give the
                // delta text "0.500" and a percent of 5.0.
                double valueDelta = price - close;
                double delta = (valueDelta / close) * 100;
                listener.onPriceChanged(highlightModel.priceText,
                        String.format(Locale.getDefault(), "%.3f", valueDelta),
                        NumberUtils.formatAmount(Double.valueOf(tempvol)),
                        delta);
            }
        }
        listener.onHighlightChanged(highlightModel, period);
    }

    public void scrollTransactionsToEnd() {
        if (transactionAdapter != null && transactionAdapter.getItemCount() > 0) {
            transactionList.scrollToPosition(transactionAdapter.getItemCount() - 1);
        }
    }

    /**
     * Builds the sheet on first use and reloads the list on each show, so drawings added since the
     * last show appear.
     */
    public final void showPopup() {
        if (bottomSheet == null) {
            setupPopup();
        }

        drawingAdapter.setList(drawings);
        bottomSheet.show();
    }

    class PopupSheet extends BottomSheetDialog {

        public PopupSheet(@NonNull Context context) {
            super(context);
        }

        /**
         * Forces the sheet fully open whenever it starts; popupRecycler's parent is the sheet
         * container once setupPopup has set it as content.
         */
        @Override
        public void onStart() {
            super.onStart();
            BottomSheetBehavior.from((View) popupRecycler.getParent()).setState(BottomSheetBehavior.STATE_EXPANDED);

        }
    }

    /**
     * 画线发生变化
     */
    @Override
    public void onDrawLineChanged(BaseDrawLine newDrawLine) {
        // Redraws so that drawing changes reported by a line outside the touch path show at once.
        if (mainChart != null) {
            mainChart.invalidate();
        }
    }

    /**
     * Splits the content width into 390 plus getPeriodDays() equal bars with no spacing, so 782 px
     * for FENSHI_DAY1 gives 391 bars of 2 px each. offsetBottom is set to that same count before
     * refreshChart runs.
     */
    public void configureChart(ComposedChartView chart) {
        if (chart == null) {
            return;
        }

        CombinedChartData data = chart.getCombinedData();
        if (data == null) {
            return;
        }

        float end = 390 + getPeriodDays();
        float scale = chart.getViewPort().contentWidth() / end;
        data.setBarWidth(scale);
        data.setBarSpacing(0);
        chart.offsetTop = 0;
        chart.offsetBottom = end;
        chart.refreshChart();
    }

    /**
     * Stored as caiwuValue, which updateHighlight uses in place of a zero close.
     */
    public void setFinancialValue(double value) {
        highlightModel.caiwuValue = value;
    }

    /**
     * Highlights the minute under (x, y) on both charts and shows its texts; false when no
     * minute is there.
     */
    public boolean highlightAt(float x, float y) {
        if (mainChart == null || volumeChart == null || mainChart.getData() == null) {
            return false;
        }
        // A point that maps to no minute leaves the current highlight as it is.
        ChartGestureListener highlight = mainChart.getHighlightByTouchPoint(x, y);
        if (highlight == null) {
            return false;
        }
        // Both charts receive the same highlight so the volume bar lines up with the price point;
        // updateHighlight then refreshes the texts without a price callback.
        mainChart.setHighlight(highlight);
        volumeChart.setHighlight(highlight);
        mainChart.invalidate();
        volumeChart.invalidate();
        updateHighlight(false);
        return true;
    }

    /** Drops the touch highlight: the texts show the latest minute again. */
    public void clearHighlight() {
        if (mainChart == null || volumeChart == null) {
            return;
        }
        mainChart.setHighlight(null);
        volumeChart.setHighlight(null);
        mainChart.invalidate();
        volumeChart.invalidate();
        updateHighlight(false);
    }
}
