/*
 * Base of a candlestick chart screen: it keeps the scroll limits, the highlight texts, the
 * moving-average legend and the drawing tools, while subclasses render the main and sub charts.
 * New data enters through setChartData, which stores it, rebuilds the highlight texts and then
 * calls the two render hooks. Touches reach handleTouch, highlightAt and clampScrollX through
 * helper listeners that bindTouchListeners builds around this fragment. Drawings are created per
 * tap according to the activity's chart type and kept in DrawLineManager, while the bottom sheet
 * lists the drawings field. Highlight values gather in highlightModel and go out through the
 * inherited listener.
 */
package com.ellevik.stockscreener.chart.fragment;

import unnamed.CollectionUtils;
import app.core.common.util.stat.Analytics;
import app.common.core.util.DecimalFormats;
import unnamed.Logger;
import com.ellevik.stockscreener.util.NumberUtils;
import unnamed.ScreenUtils;
import app.chart.handler.ParamsCreator;
import app.chart.handler.ChartGestureHandler;
import app.chart.handler.ChartHandlerCallback;
import app.chart.handler.ChartTouchListener;
import app.chart.handler.DrawingSheetAdapter;
import app.chart.handler.DrawingSheetDialog;
import app.chart.handler.RefreshTask;
import androidx.core.view.GestureDetectorCompat;
import app.refresh.ChartRefresher;
import app.chart.core.data.CandleEntry;
import app.chart.core.data.CombinedDataSet;
import app.chart.core.data.ChartEntry;
import app.chart.core.data.CandleDataSet;
import app.chart.core.data.EntryDataSet;
import app.chart.core.data.LineDataSet;
import app.chart.core.drawline.base.BaseDrawLine;
import app.chart.core.listener.ChartGestureListener;
import unnamed.DensityUtils;
import unnamed.Transformer;
import app.chart.core.helper.DrawLineManager;

import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.StockDetailActivity;
import com.ellevik.stockscreener.chart.data.KlineChartData;
import com.ellevik.stockscreener.chart.model.ChartModel;
import com.ellevik.stockscreener.chart.model.KlineChartModel;
import com.ellevik.stockscreener.chart.model.KlineHighlightModel;
import com.ellevik.stockscreener.chart.view.ChartContainer;
import com.ellevik.stockscreener.entity.Stock;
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
import java.util.Timer;
import java.util.TimerTask;

public abstract class KlineChartBaseFragment extends ChartFragment implements ChartRefresher, BaseDrawLine.DrawLineListener {
    /**
     * Pixel sizes converted from dp once, when the class loads; barWidth and barSpacing start from
     * the first two and set the horizontal extent that maxScrollX computes.
     */
    public static float defaultBarWidth = DensityUtils.dpToPx(4f);
    public static float thinLineWidth = DensityUtils.dpToPx(1f);
    public static float scrollPaddingDp = DensityUtils.dpToPx(40f);
    public static float defaultBarSpacing = DensityUtils.dpToPx(2f);
    public static float axisLineWidth = DensityUtils.dpToPx(1f);
    public static float gridLineWidth = DensityUtils.dpToPx(4f);

    /**
     * maPeriods, maLabels and maColors are parallel arrays read by the same index in
     * updateMaLabels, so the i-th moving-average line returned by the chart data must match the
     * i-th entry of each array.
     */
    public static final int[] maPeriods = new int[]{5, 10, 20, 30, 60, 125, 250};

    public static final String[] maLabels = new String[]{"M5:", "M10:", "M20:", "M30:", "M60:", "M125:", "M250:"};
    public static final String[] maColors = new String[]{"#f58f25", "#1a98fc", "#b833a1", "#7bb160", "#527c98", "#432d42", "#ab8169"};

    public static int hashSeedA = -832967961;

    /**
     * Arguments of the chart screen, passed as a Parcelable; the Parcel constructor must read
     * exactly what writeToParcel writes and in the same order: the stock first, then the eight
     * flags as one byte each in declared order.
     */
    public static class Params implements Parcelable {
        public static final Parcelable.Creator<Params> CREATOR = new ParamsCreator();

        public boolean showPrice = true;
        public boolean showMa = false;
        public boolean showEma = false;
        public boolean showBoll = false;

        public boolean showMacd = false;
        public boolean showRsi = false;
        public boolean showKdj = false;
        public boolean showWr = false;

        public Tech tech = Tech.VOLUME;

        public Stock stock;

        public Params() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.stock, flags);
            dest.writeByte((byte) (this.showPrice ? 1 : 0));
            dest.writeByte((byte) (this.showMa ? 1 : 0));
            dest.writeByte((byte) (this.showEma ? 1 : 0));
            dest.writeByte((byte) (this.showBoll ? 1 : 0));
            dest.writeByte((byte) (this.showMacd ? 1 : 0));
            dest.writeByte((byte) (this.showRsi ? 1 : 0));
            dest.writeByte((byte) (this.showKdj ? 1 : 0));
            dest.writeByte((byte) (this.showWr ? 1 : 0));
        }

        public Params(Parcel in) {
            this.stock = (Stock) in.readParcelable(Stock.class.getClassLoader());
            this.showPrice = in.readByte() != 0;
            this.showMa = in.readByte() != 0;
            this.showEma = in.readByte() != 0;
            this.showBoll = in.readByte() != 0;
            this.showMacd = in.readByte() != 0;
            this.showRsi = in.readByte() != 0;
            this.showKdj = in.readByte() != 0;
            this.showWr = in.readByte() != 0;
        }
    }

    public enum Tech {
        VOLUME, MACD, RSI, CCI, DMA, WR
    }

    /**
     * True at most once per scroll-left burst: clampScrollX sets requestingMore before calling
     * model.requestMore so repeated scroll steps at the left edge ask for more data only once.
     */
    public boolean pendingLoad = false;
    /**
     * Number of bars in the current data, stored by setChartData and multiplied by the bar pitch
     * in maxScrollX.
     */
    public int entryCount = 0;
    /**
     * Holds the texts and colors shown for the highlighted bar, plus the caiwuValue and zgb inputs
     * set from outside.
     */
    public KlineHighlightModel highlightModel = new KlineHighlightModel();
    public float barWidth = defaultBarWidth;
    public float barSpacing = defaultBarSpacing;
    public float offset = DensityUtils.dpToPx(0f);
    public boolean requestingMore = false;
    public boolean maLabelsReady = false;

    public BaseQuickAdapter<BaseDrawLine, BaseViewHolder> sheetAdapter;
    public BottomSheetDialog sheetDialog;
    // 115 means no drawing tool is active
    public int idleMode = 115;
    public int hashSeedB = -1530467609;

    public Timer refreshTimer;
    public TimerTask refreshTask;
    public Scroller scroller;
    public Handler chartHandler;
    public Params params;
    public KlineChartData chartData;
    public KlineChartModel model;
    public ChartModel.Period period;

    public ComposedChartView mainChartView;
    public ComposedChartView subChartView;

    /**
     * Messages posted here are handled by ChartHandlerCallback, which is built with this fragment.
     */
    public Handler eventHandler = new Handler(new ChartHandlerCallback(this));

    public Transformer drawContext;

    /**
     * List shown in the drawings sheet; assignDrawings swaps in a new list reference, and
     * showSheet re-reads it every time.
     */
    public List<BaseDrawLine> drawings = new ArrayList<>();

    /**
     * focusObj is the shape being built by successive taps in drawing mode; selectedObj is the one
     * picked from the sheet.
     */
    public BaseDrawLine focusObj;
    public BaseDrawLine selectedObj;

    public TextView maLabelView;

    public ChartContainer chartContainer;

    public abstract void renderSubCharts(KlineChartData data);

    public abstract void renderMainChart(KlineChartData data);

    public abstract String formatTime(int ms, boolean includeTime);

    public abstract void setLoading(boolean loading);

    // Static entry points used by the helper classes of this fragment
    public static List assignDrawings(KlineChartBaseFragment fragment, List drawings) {
        fragment.drawings = drawings;
        return drawings;
    }

    public static void callStartTimer(KlineChartBaseFragment fragment) {
        fragment.startTimer();
    }

    public static void callCancelTimer(KlineChartBaseFragment fragment) {
        fragment.cancelTimer();
    }

    public static void callShowSheet(KlineChartBaseFragment fragment) {
        fragment.showSheet();
    }

    /**
     * Runs RefreshTask on the Timer's own background thread every 50 ms after a 50 ms delay; the
     * fields hold only the latest timer, so pair each start with cancelTimer.
     */
    public final void startTimer() {
        refreshTimer = new Timer();
        refreshTask = new RefreshTask(this);
        refreshTimer.schedule(refreshTask, 50L, 50L);
    }

    /**
     * Does nothing when no timer runs; the fields are cleared because a cancelled java.util.Timer
     * cannot schedule again, so the next startTimer needs a new one.
     */
    public final void cancelTimer() {
        if (refreshTimer == null) {
            return;
        }
        refreshTimer.cancel();
        refreshTimer = null;
        refreshTask = null;
    }

    /**
     * Adds a raw touch listener and a gesture detector to the container; both helpers receive this
     * fragment and call back into it.
     */
    public void bindTouchListeners() {
        chartContainer.addTouchListener(new ChartTouchListener(this));
        chartContainer.addCompatDetector(new GestureDetectorCompat(chartContainer.getContext(),
                new ChartGestureHandler(this)));
    }

    /**
     * Detaches the highlight from both charts and drops the chart handler before telling the
     * listener the charts are gone.
     */
    public void releaseCharts() {
        mainChartView.setHighlight((ChartGestureListener) null);
        subChartView.setHighlight((ChartGestureListener) null);
        chartHandler = null;

        if (null != listener) {
            listener.onChartDestroyed();
        }
    }

    @Override
    public void refreshChart() {
        if (mainChartView != null) {
            mainChartView.invalidate();
        }
    }

    /**
     * Trims a horizontal scroll step so the scroller stays between minScrollX and maxScrollX. With
     * scrollX 10, dx -150 and a minimum of -90, the sum -140 is past the limit, so dx becomes -100
     * and, if none is pending, more history is requested from the model.
     */
    public float clampScrollX(float dx) {
        int scrollX = scroller.getCurrX();
        float minScroll = minScrollX();
        float maxScroll = maxScrollX();
        if (scrollX + dx < minScroll) {
            dx = minScroll - scrollX;

            if (!requestingMore && model != null) {
                requestingMore = true;
                model.requestMore();
            }
        } else if (scrollX + dx > maxScroll) {
            dx = maxScroll - scrollX;
        }
        return dx;
    }

    /**
     * Allows scrolling 30 dp past the first bar, which leaves a gap at the left edge that the user
     * can pull into.
     */
    public float minScrollX() {
        float scrollPadding = DensityUtils.dpToPx(30f);
        return -scrollPadding;
    }

    /**
     * Right limit: total bar width minus the view width, plus room for the first candle's close
     * text. With a pitch of 18 px, 100 bars and a 1080 px view, the base is 1800 - 1080 = 720; the
     * result is never below minScrollX, so short data still scrolls within the left padding.
     */
    public float maxScrollX() {
        float leadingBars = barWidth + barSpacing;
        float dataWidth = leadingBars * entryCount;
        float maxScrollRight = dataWidth - mainChartView.getWidth();
        float firstCloseWidth = 0;
        CandleDataSet candleSet = null;
        CombinedDataSet combinedDataSet = mainChartView.getCandleData();
        // Only the first data set of the combined candle data is used for the close text.
        CandleDataSet[] sets = combinedDataSet != null ? (CandleDataSet[]) combinedDataSet.getDataSets() : null;
        if (sets != null && sets.length > 0) {
            candleSet = sets[0];
        }
        CandleEntry first = candleSet != null ? candleSet.getEntryForIndex(0) : null;
        if (first != null) {
            // The close is measured as two-decimal text with a fresh Paint, and the measured width
            // plus 15 goes through dpToPx to give the extra margin.
            String firstCloseStr = String.format(Locale.getDefault(), "%.2f", first.close);
            Rect firstBounds = new Rect();
            Paint firstPaint = new Paint();
            firstPaint.getTextBounds(firstCloseStr, 0, firstCloseStr.length(), firstBounds);
            firstCloseWidth = DensityUtils.dpToPx(firstBounds.width() + 15f);
        }
        return Math.max(minScrollX(), maxScrollRight + firstCloseWidth);
    }

    /**
     * Works in two modes chosen by the activity's chart type: the idle value only deselects
     * drawings missed by the tap, while any other value builds or extends a shape with this tap.
     */
    public void handleTouch(float x, float y) {
        if (mainChartView.getData() == null) {
            return;
        }
        int chartType = ((StockDetailActivity) getActivity()).getChartType();

        // Idle mode: every selected drawing, whether chosen from the sheet or stored in the
        // manager for this stock, loses its selection unless the tap hits it, and the chart
        // redraws.
        if (chartType == 115) {
            // A tap outside the selected drawing deselects it and removes it from DrawLineManager.
            if (selectedObj != null) {
                if (!selectedObj.hitTest(x, y)) {
                    selectedObj.setSelected(false);

                    DrawLineManager.getInstance().updateDrawLine(selectedObj);
                }
                mainChartView.invalidate();
            }

            List<BaseDrawLine> cache = DrawLineManager.getInstance().getDrawLines(params.stock.getStockCode());
            if (!CollectionUtils.isEmpty(cache)) {
                // Walks the cached list from the end; each selected drawing missed by the tap is
                // deselected and written back to the manager.
                for (int i = cache.size() - 1; i >= 0; i--) {
                    BaseDrawLine obj = cache.get(i);
                    if (obj.isSelected()) {
                        if (!obj.hitTest(x, y)) {
                            obj.setSelected(false);

                            DrawLineManager.getInstance().updateDrawLine(obj);
                        }
                        mainChartView.invalidate();
                    }
                }
            }
        } else {
            // A shape still in progress while the activity now reports a different tool is asked
            // to complete; when completeDrawing returns true it is dropped and the mode goes back
            // to idle.
            if (focusObj != null && chartType != idleMode) {
                if (focusObj.completeDrawing()) {
                    focusObj = null;
                    idleMode = 115;
                }
            }

            boolean finished = false;
            if (focusObj == null) {

                // Each known chart type builds its own shape for the current stock; an unknown
                // type leaves focusObj null and the method returns below without drawing.
                if (chartType == 102) {
                    focusObj = new PriceLevel(params.stock.getStockCode());
                } else if (chartType == 101) {
                    focusObj = new TrendLine(params.stock.getStockCode());
                } else if (chartType == 103) {
                    focusObj = new TextNote(params.stock.getStockCode(), getActivity());
                } else if (chartType == 104) {
                    focusObj = new Arrow(params.stock.getStockCode());
                } else if (chartType == 105) {
                    focusObj = new FibRetracements(params.stock.getStockCode());
                } else if (chartType == 106) {
                    focusObj = new Channel(params.stock.getStockCode());
                } else if (chartType == 107) {
                    focusObj = new RegressionChannel(params.stock.getStockCode());
                } else if (chartType == 108) {
                    focusObj = new AndrewsPitchfork(params.stock.getStockCode());
                } else if (chartType == 109) {
                    focusObj = new Oval(params.stock.getStockCode());
                } else if (chartType == 110) {
                    focusObj = new FibonacciTimeSeries(params.stock.getStockCode());
                } else if (chartType == 111) {
                    focusObj = new Rectangle(params.stock.getStockCode());
                } else if (chartType == 112) {
                    focusObj = new TimeLevel(params.stock.getStockCode());
                } else if (chartType == 113) {
                    focusObj = new FibonacciSpiral(params.stock.getStockCode());
                }

                // A new shape remembers its tool in idleMode, starts selected, is tagged as a
                // K-line drawing, is reported to analytics with its type and is registered with
                // DrawLineManager before it gets its first point.
                if (focusObj != null) {
                    idleMode = chartType;

                    focusObj.setSelected(true);
                    focusObj.setDataType("TYPE_KLINE");

                    HashMap<String, String> map = new HashMap<>();
                    map.put("linetype", "" + chartType);
                    map.put("dataType", "TYPE_KLINE");
                    Analytics.onEvent(getActivity(), "setting.drawline", map);

                    DrawLineManager.getInstance().addDrawLine(focusObj);
                }
            }

            if (focusObj == null) return;

            // dragPoint applies this tap to the shape using the chart data, period and coordinate
            // transform; true means the shape has all its points, so the tool returns to idle.
            if (focusObj.dragPoint(x, y, chartData, period, drawContext)) {
                finished = true;
                focusObj.hitTest(x, y);
                idleMode = 115;
            }

            // Written back on every tap so the manager holds the latest points; focusObj is
            // cleared only after this, and the activity is set back to the idle type so the next
            // tap selects instead of drawing.
            DrawLineManager.getInstance().updateDrawLine(focusObj);

            if (finished) {
                focusObj = null;
                ((StockDetailActivity) getActivity()).setChartTypeValue(115);
            }
            mainChartView.invalidate();
        }
    }

    /**
     * Closes the sheet, then marks only the chosen drawing selected and clears the others;
     * postInvalidate asks for a redraw from any thread.
     */
    public final void selectDrawing(int position) {
        sheetDialog.dismiss();

        if (position < 0 || CollectionUtils.isEmpty(drawings) || position > drawings.size()) return;

        for (int i = 0; i < drawings.size(); i++) {
            if (i == position) {
                selectedObj = drawings.get(position);
                selectedObj.setSelected(true);
            } else {
                drawings.get(i).setSelected(false);
            }
        }

        mainChartView.postInvalidate();
    }

    /**
     * Built lazily by showSheet: a vertical list of the drawings using the item_drawing layout,
     * where a click selects that drawing.
     */
    public void createSheet() {
        RecyclerView view = new RecyclerView(getContext());
        sheetAdapter = new DrawingSheetAdapter(this, R.layout.item_drawing);
        sheetAdapter.setOnItemClickListener((adapter, view1, position) -> selectDrawing(position));

        view.setLayoutManager(new LinearLayoutManager(getContext()));
        sheetAdapter.setList(drawings);

        sheetDialog = new DrawingSheetDialog(this, getContext(), view);

        view.setAdapter(sheetAdapter);
        sheetDialog.setContentView(view);
    }

    @Override
    public void onDrawLineChanged(BaseDrawLine drawing) {
        if (mainChartView != null) {
            mainChartView.invalidate();
        }
    }

    /**
     * The list is reset on each show because assignDrawings may have replaced the drawings list
     * since the sheet was built.
     */
    public final void showSheet() {
        if (sheetDialog == null) {
            createSheet();
        }

        sheetAdapter.setList(drawings);
        sheetDialog.show();
    }

    /**
     * Rebuilds the highlight texts and sends them to the listener; it stops early unless the
     * fragment is added, visible and has a chart, a model, chart data and a listener. Without a
     * touch highlight it reads the last bar and the one before, e.g. with 100 candles entries 99
     * and 98.
     */
    public void updateHighlight(boolean isZoom) {
        if (!this.isAdded() || this.isHidden() || !this.getUserVisibleHint() || mainChartView == null) return;
        if (model == null) return;
        KlineChartData data = model.getChartData();
        if (null == listener || data == null) return;

        ChartGestureListener gestureListener = mainChartView.getHighlight();
        CandleEntry current, prev;
        CandleDataSet curveSet = data.getCandles();
        int lastPos = curveSet != null ? curveSet.getEntryCount() - 1 : 0;
        current = curveSet == null ? null : curveSet.getEntryForIndex(gestureListener == null ? lastPos : gestureListener.xIndex);
        prev = curveSet == null ? null : curveSet.getEntryForIndex(gestureListener == null ? lastPos - 1 : gestureListener.xIndex - 1);

        // When no bar exists at that index every text shows "--" in the neutral K-line color.
        boolean exist = current != null;

        updateMaLabels(gestureListener);
        if (!exist) {
            highlightModel.dateText = "--";

            highlightModel.openText = "--";
            highlightModel.openColor = getResources().getColor(R.color.kline_color);

            highlightModel.highText = "--";
            highlightModel.highColor = getResources().getColor(R.color.kline_color);

            highlightModel.turnoverText = "--";
            highlightModel.turnoverColor = getResources().getColor(R.color.kline_color);

            highlightModel.closeText = "--";
            highlightModel.closeColor = getResources().getColor(R.color.kline_color);

            highlightModel.lowText = "--";
            highlightModel.lowColor = getResources().getColor(R.color.kline_color);

            highlightModel.volumeText = "--";
            highlightModel.volumeColor = getResources().getColor(R.color.kline_color);
        } else {
            // With no previous bar the previous close stays 0, which triggers the caiwuValue
            // fallback below.
            double prevValue = 0d;
            if (prev != null) {
                prevValue = prev.close;
            }

            double openValue = current.open;
            double highValue = current.high;
            double closeValue = current.close;
            double lowValue = current.low;
            double volumeValue = 0d;

            highlightModel.dateText = formatTime((int) current.x, true);

            highlightModel.openText = String.format(Locale.getDefault(), "%.3f", openValue);
            highlightModel.openColor = colorForChange(openValue, prevValue);

            highlightModel.highText = String.format(Locale.getDefault(), "%.3f", highValue);
            highlightModel.highColor = colorForChange(highValue, prevValue);

            highlightModel.closeText = String.format(Locale.getDefault(), "%.3f", closeValue);
            highlightModel.closeColor = colorForChange(closeValue, prevValue);

            // Without a previous close the reference price falls back to caiwuValue
            double refValue = prevValue == 0.0 ? highlightModel.caiwuValue : prevValue;

            highlightModel.lowText = String.format(Locale.getDefault(), "%.3f", lowValue);
            highlightModel.lowColor = colorForChange(lowValue, refValue);

            // The volume is read from the volume bars at the same index as the candle, and stays 0
            // when no bar is there.
            ChartEntry volumeEntry = model.getChartData().getVolumeBars().getEntryForIndex(gestureListener != null ? gestureListener.xIndex : lastPos);
            if (null != volumeEntry) {
                volumeValue = volumeEntry.y;
            }

            highlightModel.volumeText = formatVolume(volumeValue);
            highlightModel.volumeColor = getResources().getColor(R.color.kline_color);

            // The turnover is volume / zgb * 100: a volume of 5000 with zgb 1,000,000 gives
            // "0.5000%"; an infinite zgb or one below 1 in size shows "- -" instead.
            double hsl = (volumeValue / (highlightModel.zgb)) * 100d;
            if (highlightModel.zgb == Double.NEGATIVE_INFINITY || highlightModel.zgb == Double.POSITIVE_INFINITY || Math.abs(highlightModel.zgb) < 1) {
                highlightModel.turnoverText = "- -";
            } else {
                highlightModel.turnoverText = String.format(Locale.getDefault(), "%.4f%%", hsl);
            }
            highlightModel.turnoverColor = getResources().getColor(R.color.kline_color);

            // Change and ratio against the reference price: close 10.5 and reference 10 give 0.5
            // and 0.05, sent as 5.0. onPriceChanged fires only for zoom updates, while
            // onHighlightChanged fires on every pass that gets this far.
            double pc = closeValue - refValue;
            double pcp = pc / refValue;
            if (isZoom) {
                listener.onPriceChanged(highlightModel.closeText, String.format(Locale.getDefault(), "%.3f", pc),
                    NumberUtils.formatDouble(Double.valueOf(volumeValue)), pcp * 100d);
            }
        }
        listener.onHighlightChanged(highlightModel, period);
    }

    public KlineChartModel getModel() {
        return model;
    }

    /**
     * Stores the value without a refresh; set it before setZgb, whose refresh then uses it as the
     * fallback reference.
     */
    public void setCaiwuValue(double value) {
        highlightModel.caiwuValue = value;
    }

    public void setZgb(double value) {
        highlightModel.zgb = value;
        updateHighlight(false);
    }

    /**
     * Null data is ignored; entryCount is updated first so scroll limits use the new size. The
     * highlight texts are rebuilt from model.getChartData, not from this argument, and then the
     * sub charts render before the main chart.
     */
    public void setChartData(KlineChartData data) {
        if (data == null) return;
        this.chartData = data;
        entryCount = data.getEntryCount();

        updateHighlight(false);
        renderSubCharts(data);
        renderMainChart(data);
    }

    /**
     * True for the minute periods and the one-hour period, false for every other period.
     */
    public boolean isIntradayPeriod(ChartModel.Period period) {
        return period == ChartModel.Period.MINUTE_1 || period == ChartModel.Period.MINUTE_5 || period == ChartModel.Period.MINUTE_15 || period == ChartModel.Period.MINUTE_30 || period == ChartModel.Period.HOUR_1;
    }

    /**
     * Writes the moving-average legend as colored HTML. Without a highlight it uses the bar at the
     * right screen edge; if there is still none, each line shows its last value.
     */
    public final void updateMaLabels(ChartGestureListener highlight) {
        if (model == null) return;
        if (mainChartView == null) return;
        if (null == highlight) {
            highlight = mainChartView.getHighlightByTouchPoint(ScreenUtils.getScreenWidth(getContext()), 0f);
        }
        KlineChartData data = model.getChartData();
        if (null == data) return;
        EntryDataSet candles = data.getCandles();
        int lastPos = candles != null ? candles.getEntryCount() - 1 : 0;
        StringBuilder masStr = new StringBuilder();

        LineDataSet[] lines = null;
        // MA wins over EMA when both flags are on; with neither, the legend is set to an empty
        // text.
        if (params.showMa) {
            masStr = new StringBuilder("MA ");
            lines = data.getSmaLines();
        } else if (params.showEma) {
            masStr = new StringBuilder("EMA ");
            lines = data.getEmaLines();
        }
        boolean hasData = false;
        if (lines != null) {
            for (int i = 0; i < lines.length; i++) {
                EntryDataSet line = lines[i];
                String mText;
                try {
                    int pos;
                    // SMA lines start period - 1 bars later, so the index is shifted: highlighted
                    // bar 30 reads entry 11 of the M20 line; EMA lines read the bar index
                    // directly.
                    if (highlight != null) {
                        if (!params.showMa) {
                            pos = highlight.xIndex;
                        } else {
                            pos = highlight.xIndex - maPeriods[i] + 1;
                        }
                    } else {
                        pos = line.getEntryCount() - 1;
                    }
                    mText = maLabels[i] + DecimalFormats.format(line.getEntryForIndex(pos).y);
                    hasData = true;
                } catch (Exception e) {
                    mText = maLabels[i] + "-- ";
                }
                masStr.append(String.format("<font color=\"" + maColors[i] + "\">%s&nbsp&nbsp </font>", mText));
            }
        }
        Logger.d("THM_EMAS", "hasData->" + hasData + " ,masStr->" + masStr);
        maLabelView.setText(Html.fromHtml(masStr.toString()));
        maLabelsReady = true;
    }

    /**
     * Highlights the bar under (x, y) on both charts and shows its texts; false when no bar is
     * there.
     */
    public boolean highlightAt(float x, float y) {
        if (mainChartView == null || subChartView == null || mainChartView.getData() == null) {
            return false;
        }
        ChartGestureListener highlight = mainChartView.getHighlightByTouchPoint(x, y);
        if (highlight == null) {
            return false;
        }
        // Both charts take the same highlight so their markers line up; the texts are rebuilt
        // without a zoom update, so onPriceChanged does not fire.
        mainChartView.setHighlight(highlight);
        subChartView.setHighlight(highlight);
        mainChartView.invalidate();
        subChartView.invalidate();
        updateHighlight(false);
        return true;
    }

    /** Drops the touch highlight: the texts show the latest bar again. */
    public void clearHighlight() {
        if (mainChartView == null || subChartView == null) {
            return;
        }
        // With no highlight, updateHighlight and updateMaLabels fall back to the last bar and the
        // right screen edge.
        mainChartView.setHighlight(null);
        subChartView.setHighlight(null);
        mainChartView.invalidate();
        subChartView.invalidate();
        updateHighlight(false);
    }
}
