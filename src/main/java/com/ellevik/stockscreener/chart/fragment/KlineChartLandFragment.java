/*
 * Displays a landscape k-line screen with two ComposedChartView instances: the upper one holds
 * candles plus optional overlay lines, and the lower one holds a single indicator chosen by
 * params.tech. A KlineChartModel, created with this fragment as its presenter, delivers
 * KlineChartData through chartDataDidChange. That method stores the data, sizes both viewports,
 * picks a horizontal scroll offset and redraws both charts through updateChartView. Scrolling
 * rests on state shared with the base class (offset, barWidth, barSpacing, entryCount), which maps
 * pixels to entry indexes. The refreshPending and dragging flags make incoming data be ignored
 * while a delayed reload is queued or the user is dragging.
 */
package com.ellevik.stockscreener.chart.fragment;

import unnamed.CollectionUtils;
import unnamed.Logger;
import app.core.common.manager.AppSettings;
import app.common.core.data.source.ChartDataSource;
import modules.app.core.chart.listener.ChartDelegate;
import modules.app.core.chart.listener.GestureListener;
import modules.app.core.chart.listener.HandlerCallback;
import modules.app.core.chart.listener.RefreshTask;
import modules.app.core.chart.listener.ReloadReceiver;
import modules.app.core.chart.listener.ScaleListener;
import modules.app.core.chart.listener.XAxisListener;
import com.alrivia.business.curve.view.CurveUtil;
import app.screener.core.model.ChartModelFactory;
import app.chart.core.data.CandleData;
import app.chart.core.data.CandleDataSet;
import app.chart.core.data.ChartDataGroup;
import app.chart.core.data.ChartEntry;
import app.chart.core.data.CombinedChartData;
import app.chart.core.data.CombinedDataSet;
import app.chart.core.data.EntryDataSet;
import app.chart.core.data.LineDataSet;
import app.chart.core.data.VolumeData;
import app.chart.core.data.VolumeDataSet;
import unnamed.DensityUtils;
import unnamed.ImageZoomHelper;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.StockDetailActivity;
import com.ellevik.stockscreener.chart.data.KlineChartData;
import com.ellevik.stockscreener.chart.model.ChartModel;
import com.ellevik.stockscreener.chart.model.KlineChartModel;
import com.ellevik.stockscreener.chart.view.ChartContainer;
import com.seltarel.chartkit.charts.ComposedChartView;
import com.seltarel.chartkit.components.XAxis;
import com.seltarel.chartkit.components.YAxis;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Shows kline charts in landscape: a main chart (k-line with optional moving-average, bollinger, closes and cost lines)
 * and a sub chart (one of the indicators: volume, MACD, RSI, CCI, DMA, WR)
 * <ul>
 * <li>handles gestures through a gesture detector</li>
 * <li>supports scaling on pinch</li>
 * </ul>
 */
public class KlineChartLandFragment extends KlineChartBaseFragment implements ChartModel.Presenter {
    /**
     * Bottom viewport offset of the lower chart, in pixels. It is larger than the upper chart's
     * 16dp because the lower chart is the only one whose X axis stays enabled, so this space holds
     * the axis labels.
     */
    public static float bottomPadding = DensityUtils.dp(44.0F);

    /**
     * The four axis and highlight formats are built in onCreateView from string resources and the
     * app locale, so formatTime can only run once the view exists.
     */
    public SimpleDateFormat dateFormat;
    public SimpleDateFormat dateFormatForHighlight;
    public SimpleDateFormat datetimeFormat;
    public SimpleDateFormat datetimeFormatForHighlight;

    /**
     * Indicators the lower chart can show. onResume uses indexOf on this list to check that
     * params.tech is one of these six before rendering.
     */
    public List<Tech> techIndicators = new ArrayList<Tech>() {
        public static final long serialVersionUID = -8606668750420012643L;

        {
            add(Tech.VOLUME);
            add(Tech.MACD);
            add(Tech.RSI);
            add(Tech.CCI);
            add(Tech.DMA);
            add(Tech.WR);
        }
    };

    private static final String TAG = "THM_setPresenter";

    public boolean loaded = false;

    /**
     * The model is built only when both the argument bundle and its "klineParams" entry are
     * present. Any exception is only printed, which leaves model null, so later lifecycle methods
     * check model before using it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            try {
                params = args.getParcelable("klineParams");
                period = (ChartModel.Period) args.getSerializable("period");
                if (params != null) {
                    model = (KlineChartModel) ChartModelFactory.getInstance().createModel(listener, params.stock, period, this);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout root is a ChartContainer, which receives the gesture detectors and the
        // delegate, so it must be inflated before initTouchListeners runs.
        chartContainer = (ChartContainer) inflater.inflate(R.layout.fragment_kline_chart_land,
                container, false);

        // Find main chart and sub chart in root view
        mainChartView = (ComposedChartView) chartContainer.findViewById(R.id.chart_kline_main);
        subChartView = (ComposedChartView) chartContainer.findViewById(R.id.chart_kline_sub);
        maLabelView = (TextView) chartContainer.findViewById(R.id.text_label_kline_ma);

        // Disable main chart X axis
        mainChartView.getXAxis().enabled = false;
        // The lower chart carries the visible time axis. updateChartView fills its label entries
        // with the first and last visible candle x values, and XAxisListener formats them.
        XAxis sXAxis = subChartView.getXAxis();
        sXAxis.labelOffset = 0.0f;
        sXAxis.gridEnabled = false;
        sXAxis.setValueFormatter(new XAxisListener(this));
        subChartView.getRightAxis().enabled = false;

        // Init gesture and scale listeners
        initTouchListeners();

        // Shared Scroller for fling scrolling. chartDataDidChange forces its final x to the new
        // offset.
        scroller = new Scroller(chartContainer.getContext());

        chartContainer.setDelegate(new ChartDelegate(this));

        // The app's locale setting is used instead of the device default, so dates follow the
        // in-app language.
        Locale locale = AppSettings.getInstance().getLocale();
        dateFormat = new SimpleDateFormat(getString(R.string.chart_datetime_axis_format), locale);
        dateFormatForHighlight = new SimpleDateFormat(getString(R.string.chart_datetime_axis_format_for_highlight), locale);
        datetimeFormat = new SimpleDateFormat(getString(R.string.chart_datetime_format), locale);
        datetimeFormatForHighlight = new SimpleDateFormat(getString(R.string.chart_datetime_format_for_highlight), locale);

        Context context = getContext();
        if (context != null) {
            broadcastReceiver = new ReloadReceiver(this);
            IntentFilter filter = new IntentFilter(AppSettings.ACTION_CHART_REFRESH);

            // Registered with a permission string, so only senders holding that permission can
            // deliver the refresh broadcast to ReloadReceiver.
            context.registerReceiver(broadcastReceiver, filter, "com.ellevik.stockscreener.permissions.broadcast", null);
        }

        return chartContainer;
    }

    public BroadcastReceiver broadcastReceiver;

    /**
     * Unregisters only if onDestroyView has not already done it. onDestroyView nulls the field
     * after unregistering, which prevents a second unregister call here. The model then drops this
     * fragment as a presenter so it no longer gets data callbacks.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        Context context = getContext();
        if (context != null && broadcastReceiver != null) {
            context.unregisterReceiver(broadcastReceiver);
        }
        if (model != null) {
            model.removePresenter(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        Context context = getContext();
        if (context != null && broadcastReceiver != null) {
            context.unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
    }

    /**
     * Wraps GestureListener in a compat detector and hands it to the container, which routes touch
     * events to it.
     */
    public final void initGestureDetector() {
        GestureDetectorCompat gestureDetector = new GestureDetectorCompat(chartContainer.getContext(),
                new GestureListener(this));

        chartContainer.addCompatDetector(gestureDetector);
    }

    public final void initScaleDetector() {
        ScaleGestureDetector scaleDetector = new ScaleGestureDetector(chartContainer.getContext(),
                new ScaleListener(this));
        chartContainer.addScaleDetector(scaleDetector);
    }

    /**
     * Both detectors must be added to the container before bindTouchListeners runs.
     */
    public final void initTouchListeners() {
        initGestureDetector();
        initScaleDetector();

        bindTouchListeners();
    }

    /**
     * Redraws from data the model already holds, but only when params.tech is one of the listed
     * indicators and the fragment is attached. renderMainChart fills the lower chart, and only
     * that chart is re-laid out here. A new request always starts afterwards whenever a model
     * exists.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (model != null) {
            KlineChartData cd = model.getChartData();

            int techIndex = params != null ? techIndicators.indexOf(params.tech) : -1;
            if (cd != null && techIndex != -1 && isAdded()) {
                getResources().getStringArray(R.array.chart_tech_names);
                // Render the indicator chart for the selected tech
                renderMainChart(cd);

                // Apply the current scroll offset to the sub chart
                updateChartView(subChartView);
            }
        }

        if (model != null) {
            model.startRequest();
        }
    }

    @Override
    public void onChartPaused() {
        super.onChartPaused();

        if (model != null) {
            model.startRequestConstraint();
        }
    }

    /**
     * Handler and task of the pending delayed reload, kept so that a newer scheduleReload can
     * cancel the previous one.
     */
    public Handler refreshHandler;
    public Runnable refreshRunnable;
    /**
     * While either flag is true, chartDataDidChange drops incoming data.
     */
    public boolean refreshPending = false;
    public boolean dragging = false;

    public static boolean isDragging(KlineChartLandFragment fragment) {
        return fragment.dragging;
    }

    /**
     * Returns the value it was given, so a caller can set and test the flag in one expression.
     */
    public static boolean setDragging(KlineChartLandFragment fragment, boolean dragging) {
        fragment.dragging = dragging;
        return dragging;
    }

    public static boolean setRefreshPending(KlineChartLandFragment fragment, boolean refreshPending) {
        fragment.refreshPending = refreshPending;
        return refreshPending;
    }

    public static int getHandlerWhat(KlineChartLandFragment fragment) {
        return fragment.handlerWhat;
    }

    public static void requestReload(KlineChartLandFragment fragment) {
        fragment.scheduleReload();
    }

    public static void redrawChart(KlineChartLandFragment fragment, ComposedChartView chartView) {
        fragment.updateChartView(chartView);
    }

    /**
     * Debounces reloads. Each call marks a refresh as pending, cancels any RefreshTask still
     * queued, and posts a new one one second later. Three calls 300 ms apart therefore produce a
     * single task, 1000 ms after the last call.
     */
    public final void scheduleReload() {
        refreshPending = true;
        if (refreshHandler != null && refreshRunnable != null) {
            refreshHandler.removeCallbacks(refreshRunnable);
        }
        refreshHandler = new Handler();
        refreshRunnable = new RefreshTask(this);

        refreshHandler.postDelayed(refreshRunnable, 1000);
    }

    /**
     * Sizes each viewport to its view's current pixel size and sets its top and bottom insets.
     * This must run before updateChartView, which reads contentLeft and contentRight to work out
     * the visible entries.
     */
    public final void updateViewPorts() {
        ImageZoomHelper viewPort = mainChartView.getViewPort();
        viewPort.setChartDimens(mainChartView.getWidth(), mainChartView.getHeight());
        viewPort.setOffsets(0.0f, DensityUtils.dp(16.0f), 0.0f, DensityUtils.dp(16.0f));

        viewPort = subChartView.getViewPort();
        viewPort.setChartDimens(subChartView.getWidth(), subChartView.getHeight());
        viewPort.setOffsets(0.0f, DensityUtils.dp(10.0f), 0.0f, bottomPadding);
    }

    @Override
    public void setChartData(KlineChartData cd) {
        super.setChartData(cd);
    }

    /**
     * Message code and handler. HandlerCallback receives this fragment, and the code is read back
     * through getHandlerWhat.
     */
    public int handlerWhat = -1530467609;
    public Handler handler = new Handler(new HandlerCallback(this));

    @Override
    public void chartDataDidChange(ChartDataSource dataBuilder) {
        Logger.d(TAG, "chartDataDidChange Fragment->" + this);
        if (refreshPending || dragging) {
            return;
        }

        Activity activity = getActivity();
        if (activity == null || getView() == null || !isAdded()) {
            return;
        }

        if (StockDetailActivity.screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
            return;
        }

        KlineChartData cd = (KlineChartData) dataBuilder;

        // Read before setChartData, so the difference after it is the number of entries this
        // update added.
        int oldCount = entryCount;
        setChartData(cd);

        updateViewPorts();

        float newX;
        // After a load-more request, the view keeps showing the same bars as before. For example,
        // with barWidth 8 and barSpacing 2 (a 10 px pitch), going from 100 to 160 entries gives
        // newX = minScrollX() + 600. This assumes the new entries sit before the old ones.
        // Otherwise the view jumps to the far right end.
        if (requestingMore) {
            requestingMore = false;

            newX = minScrollX() + (barWidth + barSpacing) * (entryCount - oldCount);
        } else {
            newX = maxScrollX();
        }
        offset = newX;
        // Setting the final x and then aborting moves the Scroller straight to newX, so a fling
        // still running does not pull the offset back.
        scroller.setFinalX((int) newX);
        scroller.abortAnimation();
        updateChartView(mainChartView);
        updateChartView(subChartView);
    }

    @Override
    public void setLoading(boolean isLoading) {

    }

    /**
     * Parses daily-style times given as an eight-digit yyyyMMdd integer.
     */
    public SimpleDateFormat compactDateFormat = new SimpleDateFormat("yyyyMMdd", AppSettings.getInstance().getLocale());

    @SuppressWarnings("ConstantConditions")
    @Override
    public String formatTime(int time, boolean forHighlight) {
        String ret = String.valueOf(time);

        switch (model.getPeriod()) {
            case MINUTE_1:
            case MINUTE_5:
            case MINUTE_15:
            case MINUTE_30:
            case HOUR_1:
                SimpleDateFormat format = forHighlight ? datetimeFormatForHighlight : datetimeFormat;
                // For intraday periods, time is a packed minute key that
                // CurveUtil.timestampFromHXTime converts to epoch milliseconds.
                long date = CurveUtil.timestampFromHXTime(time);
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(date);
                ret = format.format(c.getTime());
                break;
            case DAY:
            case WEEK:
            case MONTH:
            case QUARTER:
            case YEAR:
                format = forHighlight ? dateFormatForHighlight : dateFormat;
                if (ret.length() == 8) {
                    Date d = null;
                    try {
                        d = compactDateFormat.parse(ret);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Parse failure leaves d null, so the raw number string is kept instead of
                    // throwing.
                    if (d != null) {
                        ret = format.format(d);
                    }
                }
                break;
        }

        return ret;
    }

    /**
     * An utility method to create fragment instance
     *
     * @param klineParams KlineChartParams which defines variable to user select
     * @param period Period
     * @return KlineChartLandFragment instance
     */
    public static KlineChartLandFragment newInstance(Params klineParams, ChartModel.Period period) {
        Bundle args = new Bundle();

        KlineChartLandFragment fragment = new KlineChartLandFragment();
        args.putParcelable("klineParams", klineParams);
        args.putSerializable("period", period);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Does nothing before the view exists or when the period is unchanged. Otherwise the factory
     * recreates the model from the old period to the new one with this fragment as presenter, and
     * a request starts at once. params must be non-null here.
     */
    public void setPeriod(ChartModel.Period period) {
        if (mainChartView == null) {
            return;
        }
        if (period == this.period) {
            return;
        }

        ChartModel.Period oldPeriod = this.period;
        this.period = period;

        model = (KlineChartModel) ChartModelFactory.getInstance().recreateModel(listener, params.stock, this.period, oldPeriod, this);
        model.startRequest();
    }

    @Override
    public void renderMainChart(KlineChartData cd) {
        if (cd == null) {
            return;
        }

        CombinedChartData fullOne = new CombinedChartData();
        switch (params.tech) {
            case VOLUME:
                CandleDataSet candles = cd.getCandles();
                // The color array is sized by entryCount, not by the volume set's own count, and
                // every bar gets the same volume color.
                int[] upDownColors = new int[entryCount];
                for (int j = 0; j < entryCount; ++j) {
                    candles.getEntryForIndex(j);
                    upDownColors[j] = getColor(R.color.chart_volume);
                }

                VolumeDataSet volumeDataSet = cd.getVolumeBars();
                volumeDataSet.setColors(upDownColors);

                VolumeData volumeData = new VolumeData(new VolumeDataSet[]{volumeDataSet});

                fullOne.addData(volumeData);
                break;
            case MACD:
                EntryDataSet[] macdSets = cd.getMacdSeries();
                // Expects exactly three series: index 0 is the histogram as bars, and indexes 1
                // and 2 are the two lines.
                if (macdSets == null || macdSets.length != 3) {
                    break;
                }
                VolumeDataSet volumeSet = (VolumeDataSet) macdSets[0];
                if (volumeSet != null && volumeSet.getEntryCount() > 0) {
                    int[] colors = new int[volumeSet.getEntryCount()];
                    for (int i = 0; i < volumeSet.getEntryCount(); ++i) {
                        ChartEntry entry = volumeSet.getEntryForIndex(i);
                        // A null entry keeps its default color value of 0, which Android treats as
                        // transparent.
                        if (entry == null) {
                            continue;
                        }
                        // Only negative values use the down color. Zero and positive values use
                        // the up color.
                        boolean down = entry.y < 0.0;
                        colors[i] = down ? getColor(R.color.chart_downstop) : getColor(R.color.chart_upstop);
                    }
                    volumeSet.setColors(colors);

                    // When the histogram is null or empty, only the two lines are added.
                    fullOne.addData(new VolumeData(new VolumeDataSet[]{volumeSet}));
                }

                LineDataSet diffSet = (LineDataSet) macdSets[1];
                if (diffSet != null) {
                    diffSet.lineColor = getColor(R.color.chart_upstop);
                }

                LineDataSet deaSet = (LineDataSet) macdSets[2];
                if (deaSet != null) {
                    deaSet.lineColor = getColor(R.color.chart_bar);
                }

                fullOne.addData(new ChartDataGroup(new LineDataSet[]{diffSet, deaSet}));
                break;
            case RSI:
                LineDataSet[] rsiSets = cd.getRsiLines();
                // RSI needs three lines, DMA and WR need two each, and CCI needs one. The colors
                // are set by position.
                if (rsiSets == null || rsiSets.length != 3) {
                    break;
                }

                rsiSets[0].lineColor = getColor(R.color.chart_bar);
                rsiSets[1].lineColor = getColor(R.color.chart_ma5);
                rsiSets[2].lineColor = getColor(R.color.chart_ma2);

                ChartDataGroup rsiData = new ChartDataGroup(rsiSets);

                fullOne.addData(rsiData);
                break;
            case CCI:
                LineDataSet[] cciSets = cd.getCciLines();
                if (cciSets == null || cciSets.length != 1) {
                    break;
                }

                cciSets[0].lineColor = getColor(R.color.chart_ma5);

                fullOne.addData(new ChartDataGroup(cciSets));
                break;
            case DMA:
                LineDataSet[] dmaSets = cd.getDiffLines();
                if (dmaSets == null || dmaSets.length != 2) {
                    break;
                }

                dmaSets[0].lineColor = getColor(R.color.chart_bar);
                dmaSets[1].lineColor = getColor(R.color.chart_ma5);

                fullOne.addData(new ChartDataGroup(dmaSets));
                break;
            case WR:
                LineDataSet[] wrSets = cd.getWilliamsLines();
                if (wrSets == null || wrSets.length != 2) {
                    break;
                }

                wrSets[0].lineColor = getColor(R.color.chart_bar);
                wrSets[1].lineColor = getColor(R.color.chart_ma5);

                fullOne.addData(new ChartDataGroup(wrSets));
                break;
        }

        subChartView.setData(fullOne);
    }

    @Override
    public void renderSubCharts(KlineChartData cd) {
        CombinedChartData fullOne = new CombinedChartData();

        CandleDataSet candles = cd.getCandles();
        CandleData candleDataSet = new CandleData(new CandleDataSet[]{candles});
        candleDataSet.increasingColor = (getColor(R.color.chart_upstop));
        candleDataSet.decreasingColor = (getColor(R.color.chart_downstop));
        // These candle flags are copied straight from params, so the candle renderer decides what
        // to draw from them.
        candleDataSet.showPrice = params.showPrice;
        candleDataSet.showMacd = params.showMacd;
        candleDataSet.showKdj = params.showKdj;
        fullOne.addData(candleDataSet);

        // Draw moving average if needed and show in chart
        if (params.showMa) {
            LineDataSet[] movingAverageDataSets = cd.getSmaLines();
            int[] colors = {
                    getColor(R.color.chart_bar),
                    getColor(R.color.chart_ma5),
                    getColor(R.color.chart_ma2),
                    getColor(R.color.chart_ma3),
                    getColor(R.color.chart_ma4),
                    getColor(R.color.chart_ma30),
                    getColor(R.color.chart_ma60)
            };
            // Colors are assigned by position, so the i-th average line gets the i-th of the seven
            // colors.
            for (int i = 0; i < movingAverageDataSets.length; ++i) {
                movingAverageDataSets[i].lineColor = colors[i];
            }
            ChartDataGroup lineData = new ChartDataGroup(movingAverageDataSets);

            fullOne.addData(lineData);
        }

        // Draw moving average if needed and show in chart
        if (params.showEma) {
            LineDataSet[] movingAverageDataSets = cd.getEmaLines();
            int[] colors = {
                    getColor(R.color.chart_bar),
                    getColor(R.color.chart_ma5),
                    getColor(R.color.chart_ma2),
                    getColor(R.color.chart_ma3),
                    getColor(R.color.chart_ma4),
                    getColor(R.color.chart_ma30),
                    getColor(R.color.chart_ma60)
            };
            for (int i = 0; i < movingAverageDataSets.length; ++i) {
                movingAverageDataSets[i].lineColor = colors[i];
            }
            ChartDataGroup lineData = new ChartDataGroup(movingAverageDataSets);

            fullOne.addData(lineData);
        }

        // Draw bollinger band chart if needed and show in chart
        if (params.showBoll) {
            LineDataSet[] bolls = cd.getBollLines();
            int[] colors = {
                    getColor(R.color.chart_bar),
                    getColor(R.color.chart_ma5),
                    getColor(R.color.chart_ma2)
            };
            // Each Bollinger line gets one of three colors by index.
            for (int i = 0; i < bolls.length; ++i) {
                bolls[i].lineColor = colors[i];
            }
            ChartDataGroup bollData = new ChartDataGroup(bolls);

            fullOne.addData(bollData);
        }

        // Draw closes overlay if needed and show in chart
        if (params.showRsi && isIntradayPeriod(period)) {
            LineDataSet[] closesSets = cd.getCachedPeriodLines(period);

            int bColor = getColor(R.color.chart_ma5);
            for (int i = 0; i < closesSets.length; ++i) {
                closesSets[i].lineColor = bColor;
            }

            ChartDataGroup closesDataSet = new ChartDataGroup(closesSets);
            fullOne.addOverlayData(closesDataSet);
        }


            // Draw cost line if needed and show in chart
            if (params.showWr) {
                List<LineDataSet> costSets = new ArrayList<>();
                LineDataSet costSet = cd.getCostLine();
                if (costSet != null) {
                    // Dashed green line with 8 px dashes and 8 px gaps.
                    costSet.lineColor = Color.GREEN;
                    costSet.dashIntervals = new float[]{8.0f, 8.0f};
                    // Skip the cost line when its price is zero
                    if (!CollectionUtils.isEmpty(costSet.getEntries()) && costSet.getEntries().get(0).y!=0d) {
                        costSets.add(costSet);
                    }
                }


                if (costSets.size() > 0) {
                    LineDataSet[] costDataSets = new LineDataSet[costSets.size()];
                    costSets.toArray(costDataSets);

                    ChartDataGroup costData = new ChartDataGroup(costDataSets);

                    fullOne.addData(costData);
                }


        }

        // The right-axis transformer, the base class's chartData field and the period are passed
        // to the upper chart before setData, so custom drawing has them ready when the new data is
        // drawn.
        drawContext = mainChartView.getTransformer(YAxis.Dependency.RIGHT);

        // Draw candle chart and show in view
        mainChartView.setCustomParams(params.stock, period, chartData, drawContext);
        mainChartView.setData(fullOne);

    }

    /**
     * Applies the shared scroll offset to one chart and works out which entries are visible. For
     * example, offset 300, content from 0 to 700 px and a 10 px pitch give fromPos 30 and toPos
     * 100. A null chart is ignored.
     */
    public final void updateChartView(ComposedChartView chartView) {
        if (chartView == null) {
            return;
        }
        chartView.minOffset = offset;
        float pieceWidth = barWidth + barSpacing;

        // Compute the positions of the first and last visible entries
        ImageZoomHelper viewPort = chartView.getViewPort();
        float fromPos = (offset + viewPort.contentLeft())/ pieceWidth;
        float toPos = (offset + viewPort.contentRight())/ pieceWidth;

        // The fractional visible range is stored in offsetTop and offsetBottom on the view, so the
        // chart can draw only the visible slice.
        chartView.offsetTop = fromPos;
        chartView.offsetBottom = toPos;

        CombinedChartData chartData = chartView.getCombinedData();
        if (chartData != null) {
            chartData.setBarWidth(barWidth);
            chartData.setBarSpacing(barSpacing);

            VolumeData barStyle = chartData.getBarData();
            // On the lower MACD chart, the histogram bars are drawn 1dp wide while keeping the
            // candle pitch. The spacing fills the rest of each slot, and the offset centers the
            // thin bar under its candle. For example, with barWidth 8, barSpacing 2 and a 3 px
            // bar, the spacing is 7 and the offset is 2.5.
            if (chartView == subChartView && params.tech == Tech.MACD && barStyle != null) {
                barStyle.setBarWidth(DensityUtils.dp(1));
                barStyle.setBarSpacing(barWidth + barSpacing - barStyle.getBarWidth());
                barStyle.setBarOffset((barWidth - barStyle.getBarWidth()) / 2);
            }
        }

        // Label the sub chart's X axis with the first and last visible entries
        if (chartView == subChartView) {
            CombinedDataSet combinedDataSet = mainChartView.getCandleData();
            CandleDataSet candles = null;
            if (combinedDataSet != null) {
                CandleDataSet[] dataSets = (CandleDataSet[]) combinedDataSet.getDataSets();
                candles = dataSets != null && dataSets.length > 0 ? dataSets[0] : null;
            }

            if (candles != null) {
                // The range is clamped to valid indexes. With 80 candles and toPos 100, end
                // becomes 79. If begin ends up past end, no labels are added.
                int begin = Math.max(0, (int) fromPos);
                int end = Math.min((int) toPos, candles.getEntryCount() - 1);
                List<Double> labelEntries = chartView.getXAxis().entries;
                // Old labels are cleared first, so the axis never shows labels from a previous
                // scroll position.
                labelEntries.clear();
                ChartEntry firstEntry = candles.getEntryForIndex(begin);
                ChartEntry lastEntry = candles.getEntryForIndex(end);
                if (firstEntry != null && lastEntry != null && begin <= end) {
                    labelEntries.add(firstEntry.x);
                    labelEntries.add(lastEntry.x);
                }
            }
        }

        // Redraws the chart with the new offset, visible range, bar geometry and labels.
        chartView.refreshChart();
    }
}
