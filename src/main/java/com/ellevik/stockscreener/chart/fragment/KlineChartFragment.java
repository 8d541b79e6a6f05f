/*
 * Shows a stock's candlestick chart in an upper chart view and one technical indicator in a lower
 * chart view, both scrolled together through one shared horizontal pixel offset. The fragment is
 * the presenter of a KlineChartModel built from the "klineParams" and "period" arguments.
 * chartDataDidChange, the presenter callback, stores incoming data, places the offset and redraws
 * both views. renderSubCharts fills the upper view and renderMainChart fills the lower one. The
 * flags in params pick the overlays and the indicator, the listener classes reach fragment state
 * through the static accessors, and the refreshing and loading flags gate incoming data.
 */
package com.ellevik.stockscreener.chart.fragment;

import app.chart.core.data.CandleDataSet;
import app.chart.core.data.CandleData;
import app.chart.core.data.CandleEntry;
import app.chart.core.data.ChartDataGroup;
import app.chart.core.data.ChartEntry;
import app.chart.core.data.CombinedChartData;
import app.chart.core.data.CombinedDataSet;
import app.chart.core.data.EntryDataSet;
import app.chart.core.data.LineDataSet;
import app.chart.core.data.VolumeData;
import app.chart.core.data.VolumeDataSet;
import app.chart.core.listener.ChartGestureListener;
import unnamed.DensityUtils;
import unnamed.ImageZoomHelper;
import app.common.core.data.source.ChartDataSource;
import app.screener.core.chart.listener.ChartDelegate;
import app.screener.core.chart.listener.KlineGestureListener;
import app.screener.core.chart.listener.PopupItemClickListener;
import app.screener.core.chart.listener.RefreshTask;
import app.screener.core.chart.listener.ScaleListener;
import app.screener.core.chart.listener.StockBroadcastReceiver;
import app.screener.core.chart.listener.ToolbarClickListener;
import app.screener.core.chart.listener.XAxisValueFormatter;
import com.alrivia.business.curve.view.CurveUtil;
import app.core.common.manager.AppSettings;
import app.screener.core.model.ChartModelFactory;
import app.common.core.util.DecimalFormats;
import unnamed.CollectionUtils;
import unnamed.Logger;
import unnamed.ScreenUtils;
import app.screener.core.widget.popup.ListPopup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;

import com.evtanix.plat.android.HexinApplication;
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
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class KlineChartFragment extends KlineChartBaseFragment implements ChartModel.Presenter{

    private static final String TAG = "KlineChartFragment";

    /**
     * Text view naming the selected indicator; onResume fills it from the tech_indicator_list
     * string array.
     */
    public TextView techLabel;

    /**
     * Toolbar overlay faded in and out by setLoading; its clicks go to ToolbarClickListener.
     */
    public LinearLayout toolbarLayout;

    /**
     * Hex colours for the MA/EMA label text built by updateMaLabels2; index i matches maPeriods[i]
     * and maLabels[i], so the three arrays must keep the same length and order. The drawn lines
     * take their colours from the kline_ma colour resources instead.
     */
    public static final String[] maColors= new String[]{"#f58f25","#1a98fc","#b833a1","#7bb160","#527c98","#432d42","#ab8169"};
    /**
     * Periods used by updateMaLabels2 to shift a highlighted candle index onto SMA entry indices.
     */
    public static final int[] maPeriods = new int[]{5, 10, 20, 30, 60, 125, 250};
    public static final String[] maLabels = new String[]{"M5:", "M10:", "M20:", "M30:", "M60:", "M125:", "M250:"};

    /**
     * Bottom viewport offset of the lower chart, 44dp converted once when the class loads; being
     * public static and non-final, a change here affects every instance.
     */
    public static float bottomSpacing = DensityUtils.dp(44.0F);

    /**
     * Axis and highlight formats chosen by formatTime; onCreateView builds them from string
     * resources with the app locale, so they are null until the view exists.
     */
    public SimpleDateFormat dateFormat;
    public SimpleDateFormat dateFormatForHighlight;
    public SimpleDateFormat datetimeFormat;
    public SimpleDateFormat datetimeFormatForHighlight;

    /**
     * Indicator picker, created on the first showTechPopup call that has a context and reused
     * afterwards.
     */
    public ListPopup mListPopupWindow;

    /**
     * Receiver for chart refresh broadcasts; registered in onCreateView and unregistered in
     * onDestroy.
     */
    public BroadcastReceiver stockReceiver;

    /**
     * The indicator order here must match the order of the tech_indicator_list string array,
     * because onResume turns indexOf(params.tech) into an index of that array. Built as an
     * anonymous subclass with an initializer block, which is why it carries a serialVersionUID
     * field.
     */
    public List<Tech> techList = new ArrayList<Tech>() {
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

    /**
     * Set through setFullScreen; its only effect is the popup's vertical offset in showTechPopup.
     */
    public boolean fullScreen = false;

    /**
     * Parses the eight-digit day values that formatTime receives for daily and longer periods.
     */
    public SimpleDateFormat compactDateFormat =new SimpleDateFormat("yyyyMMdd", AppSettings.getInstance().getLocale());

    // Accessors used by the chart listener classes.
    public static TextView getTechLabel(KlineChartFragment fragment) {
        return fragment.techLabel;
    }

    public static boolean isLoading(KlineChartFragment fragment) {
        return fragment.loading;
    }

    public static ListPopup getListPopupWindow(KlineChartFragment fragment) {
        return fragment.mListPopupWindow;
    }

    public static List getTechList(KlineChartFragment fragment) {
        return fragment.techList;
    }

    public static void requestRefresh(KlineChartFragment fragment) {
        fragment.scheduleRefresh();
    }

    public static void openTechPopup(KlineChartFragment fragment, View anchorView) {
        fragment.showTechPopup(anchorView);
    }

    /**
     * Both setters return the value they store, so a caller can assign and test it in one
     * expression.
     */
    public static boolean markRefreshing(KlineChartFragment fragment, boolean refreshing) {
        fragment.refreshing = refreshing;
        return refreshing;
    }

    public static boolean markLoading(KlineChartFragment fragment, boolean loading) {
        fragment.loading = loading;
        return loading;
    }

    public static void redrawChart(KlineChartFragment fragment, ComposedChartView targetChartView) {
        fragment.refreshChartView(targetChartView);
    }

    public final void initGestureDetector() {
        chartContainer.addCompatDetector(new GestureDetectorCompat(chartContainer.getContext(), new KlineGestureListener(this)));
    }

    public final void initScaleDetector() {
        chartContainer.addScaleDetector(new ScaleGestureDetector(chartContainer.getContext(), new ScaleListener(this)));
    }

    public final void initTouchListeners() {
        initGestureDetector();
        initScaleDetector();
        bindTouchListeners();
    }

    /**
     * Handler and runnable of the pending delayed refresh, kept so that scheduleRefresh can cancel
     * one that is still waiting.
     */
    public Handler refreshHandler;

    public Runnable refreshRunnable;

    /**
     * Debounces refreshes: each call marks refreshing, cancels a RefreshTask still queued and
     * posts a new one a second later, so a burst of calls yields a single run one second after the
     * last call. While refreshing is true, chartDataDidChange drops incoming data; markRefreshing
     * is the shown way to clear it. A new Handler is made on every call, bound to the calling
     * thread's Looper.
     */
    public final void scheduleRefresh() {
        refreshing = true;
        if (refreshHandler != null && refreshRunnable != null) {
            refreshHandler.removeCallbacks(refreshRunnable);
        }
        refreshHandler = new Handler();
        refreshRunnable = new RefreshTask(this);
        refreshHandler.postDelayed(refreshRunnable , 1000);
    }

    /**
     * Copies each chart's current pixel size into its viewport and sets its content insets: 30dp
     * in the second and fourth offset slots for the upper chart, and 10dp and bottomSpacing for
     * the lower one. It runs after new data arrives, so the contentLeft and contentRight values
     * read by refreshChartView match the current layout.
     */
    public final void updateViewPorts() {
        ImageZoomHelper mainPortHandler = mainChartView.getViewPort();
        mainPortHandler.setChartDimens(mainChartView.getWidth(), mainChartView.getHeight());
        float offset = DensityUtils.dp(30);
        mainPortHandler.setOffsets(0, offset, 0, offset);

        ImageZoomHelper subPortHandler = subChartView.getViewPort();
        subPortHandler.setChartDimens(subChartView.getWidth(), subChartView.getHeight());
        subPortHandler.setOffsets(0, DensityUtils.dp(10), 0, KlineChartFragment.bottomSpacing);
    }

    /**
     * Set while a debounced refresh is pending; chartDataDidChange ignores data meanwhile.
     */
    public boolean refreshing = false;

    /**
     * The popup gets a 61dp horizontal offset when it is built. Its vertical offset is reset on
     * every show because fullScreen may have changed: -35dp in full screen, -100dp otherwise.
     */
    public final void showTechPopup(View anchorView) {
        if (mListPopupWindow == null && getContext() != null) {
            String[] indicators = getResources().getStringArray(R.array.tech_indicator_list);
            mListPopupWindow = new ListPopup(getContext(), anchorView, Arrays.asList(indicators));
            mListPopupWindow.setHorizontalOffset((int) DensityUtils.dpToPx(61));
            mListPopupWindow.setOnItemClickListener(new PopupItemClickListener(this));
        }
        int offset = this.fullScreen ? -35 : -100;
        int yOffset = (int) DensityUtils.dpToPx(offset);
        mListPopupWindow.setVerticalOffset(yOffset);
        mListPopupWindow.show();
    }


    /**
     * Presenter callback for new model data. It does nothing while a refresh is pending, while
     * loading, when the fragment is detached or has no view, for a null source, or while
     * StockDetailActivity.screenOrientation is 0. Otherwise it stores the data, resizes the
     * viewports, places the scroll offset and redraws both charts.
     */
    @Override
    public void chartDataDidChange(final ChartDataSource dataSource) {

        if (this.refreshing || this.loading || this.getActivity() == null
                || this.getView() == null || !this.isAdded() || dataSource == null) {
            return;
        }

        if (StockDetailActivity.screenOrientation == 0) {
            return;
        }

        // Entry count before the new data is stored, needed to measure how many entries were
        // added.
        int originCount = entryCount;
        setChartData((KlineChartData) dataSource);

        updateViewPorts();

        // After a request for more entries, the offset is placed that many bar slots past
        // minScrollX(). For example, 20 added entries with barWidth 8 and barSpacing 2 put it 20 ×
        // 10 = 200 pixels past minScrollX(). Any other update jumps to maxScrollX().
        if (requestingMore) {
            requestingMore = false;
            offset = minScrollX() + (entryCount - originCount) * (barWidth + barSpacing);
        } else {
            offset = maxScrollX();
        }

        // abortAnimation after setFinalX stops a running fling and leaves the scroller at the new
        // offset, so a fling still in progress cannot carry the old position over the new data.
        scroller.setFinalX( (int) offset);
        scroller.abortAnimation();

        refreshChartView(mainChartView);
        refreshChartView(subChartView);

        // Until the labels are ready, they are drawn with no highlight, so updateMaLabels2 reads
        // the point at the right screen edge.
        if (!maLabelsReady) {
            // 绘制MA labels
            this.updateMaLabels2(null);
        }
    }

    /**
     * Turns an axis or highlight time key into display text; forHighlight picks the longer format.
     * For day, week, month, quarter and year periods, an eight-digit value is read as yyyyMMdd and
     * reformatted. Any period not listed returns the digits unchanged.
     */
    @Override
    public String formatTime(int time, boolean forHighlight) {
        String str = String.valueOf(time);
        ChartModel.Period period = model.getPeriod();

        switch (period) {
            case DAY:
            case WEEK:
            case MONTH:
            case QUARTER:
            case YEAR:

                SimpleDateFormat dateFormate;
                if (forHighlight) {
                    dateFormate = dateFormatForHighlight;
                } else {
                    dateFormate = dateFormat;
                }

                // Values of any other length are not parsed; a parse failure is printed and leaves
                // str as the plain digits.
                if (str.length() == 8) {
                    Date date = null;
                    try {
                        date = compactDateFormat.parse(str);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (date != null) {
                        str = dateFormate.format(date);
                    }
                }
                break;
            case MINUTE_1:
            case MINUTE_5:
            case MINUTE_15:
            case MINUTE_30:
            case HOUR_1:

                SimpleDateFormat datetimeFormate;
                if (forHighlight) {
                    datetimeFormate = datetimeFormatForHighlight;
                } else {
                    datetimeFormate = datetimeFormat;
                }

                // Intraday times (packed minute keys) are converted to milliseconds by CurveUtil and
                // shown with the time formats.
                long timestamp = CurveUtil.timestampFromHXTime(time);
                // Calendar only wraps the millisecond value into a Date for the formatter.
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(timestamp);
                str = datetimeFormate.format(c.getTime());
                break;
            default:
                break;
        }
        return str;
    }

    /**
     * Reads the arguments written by newInstance and creates the model with this fragment as
     * presenter; without params the model stays null, and later methods check for that. Any
     * exception while reading them, such as a failed cast of "period", is logged and finishes the
     * hosting activity when there is one.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            try {
                params = bundle.getParcelable("klineParams");
                period = (ChartModel.Period)bundle.getSerializable("period");
                if (params != null) {
                    // 创建model
                    model = (KlineChartModel) ChartModelFactory.getInstance().createModel(listener, params.stock, period, this);
                }
            } catch (Exception e) {
                if (getActivity() != null) {
                    Logger.e(TAG, "onCreate error:" + e.getMessage());
                    getActivity().finish();
                }
            }
        }
    }


    /**
     * Inflates the layout and wires the two chart views, touch handling and scroller. It also
     * builds the date formats used by formatTime and registers the refresh receiver. The upper
     * chart's x axis is disabled. The lower chart starts its x axis at 0 with drawLabels off and
     * disables its right axis; refreshChartView fills its axis entries.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        chartContainer = (ChartContainer) inflater.inflate(R.layout.fragment_kline_chart, container, false);
        mainChartView = chartContainer.findViewById(R.id.main_chart);
        maLabelView = chartContainer.findViewById(R.id.ma_label);
        subChartView = chartContainer.findViewById(R.id.sub_chart);

        toolbarLayout = chartContainer.findViewById(R.id.toolbar_layout);
        toolbarLayout.setOnClickListener(new ToolbarClickListener(this));

        techLabel = chartContainer.findViewById(R.id.tech_label);

        mainChartView.getXAxis().enabled = false;
        XAxis xAxis = subChartView.getXAxis();
        xAxis.axisMinimum = 0.0F;
        xAxis.drawLabels = false;
        xAxis.setValueFormatter(new XAxisValueFormatter(this));
        subChartView.getRightAxis().enabled = false;

        initTouchListeners();

        scroller = new Scroller(chartContainer.getContext());

        chartContainer.setDelegate(new ChartDelegate(this));

        Locale locale = AppSettings.getInstance().getLocale();
        dateFormat = new SimpleDateFormat(getString(R.string.date_format_M_d), locale);
        dateFormatForHighlight = new SimpleDateFormat(getString(R.string.date_format_yyyyMMdd), locale);
        datetimeFormat = new SimpleDateFormat(getString(R.string.date_format_HH_mm), locale);
        datetimeFormatForHighlight = new SimpleDateFormat(getString(R.string.date_format_yyyyMMddHHmm), locale);
        Context context = getContext();
        if (context != null) {
            // onCreateView can run again for the same fragment after its view is destroyed, so a
            // receiver from an earlier pass is unregistered before the new one replaces it in
            // stockReceiver.
            if (stockReceiver != null) {
                context.unregisterReceiver(stockReceiver);
            }
            stockReceiver = new StockBroadcastReceiver(this);
            IntentFilter intentFilter = new IntentFilter(AppSettings.ACTION_CHART_REFRESH);
            // Only senders holding the named permission can deliver ACTION_CHART_REFRESH to this
            // receiver.
            context.registerReceiver(stockReceiver, intentFilter, "com.ellevik.stockscreener.permissions.broadcast", null);
        }

        return chartContainer;
    }

    /**
     * Unregisters the receiver from onCreateView and detaches this fragment as presenter of the
     * model.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        Context context = getContext();
        if (context != null && stockReceiver != null) {
            context.unregisterReceiver(stockReceiver);
        }

        if (this.model != null) {
            this.model.removePresenter(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Each resume shows the selected indicator's name and starts the model's requests. The label
     * is set only when there is chart data, params.tech is in techList and the fragment is
     * attached.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.model != null) {
            KlineChartData chartData = this.model.getChartData();
            if (params != null) {
                int techIndex = techList.indexOf(params.tech);
                if(chartData != null && techIndex != -1 && isAdded()) {
                    String [] techArray = getResources().getStringArray(R.array.tech_indicator_list);
                    if (techLabel != null) {
                        techLabel.setText(techArray[techIndex]);
                    }
                }
            }
            Logger.d("ChartModel","klinePortrait onresume");
            if (model != null) {
                model.startRequest();
            }
        }
    }

    @Override
    public void onChartPaused() {
        super.onChartPaused();

        if (this.model != null) {
            this.model.startRequestConstraint();
        }
    }


    /**
     * Fades the toolbar in over 300 ms when loading starts (alpha 0 to 1, VISIBLE) and out when it
     * ends (1 to 0, INVISIBLE). The loading field that gates chartDataDidChange is not touched
     * here; markLoading sets it.
     */
    @Override
    public void setLoading(boolean loading) {
        float startAlpha = loading ? 0.0f : 1.0f;
        float endAlpha = loading ? 1.0f : 0.0f;
        toolbarLayout.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
        Animation animation = new AlphaAnimation(startAlpha, endAlpha);

        animation.setDuration(300);
        toolbarLayout.startAnimation(animation);
    }

    /**
     * Takes effect the next time showTechPopup runs.
     */
    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    /**
     * Switches to another period by asking the factory to recreate the model from the old period,
     * then starts its requests. Calls made before onCreateView has set both chart views, or with
     * the current period, change nothing. params must already have been set by onCreate.
     */
    public void setPeriod(ChartModel.Period period) {
        if (mainChartView == null || subChartView == null) {
            Logger.w(TAG,"serPeriod error view is null");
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

    /**
     * Set through markLoading; while true, chartDataDidChange ignores new data.
     */
    public boolean loading = false;

    /**
     * The argument keys here must match the ones onCreate reads.
     */
    public static KlineChartFragment newInstance(Params params, ChartModel.Period period) {
        Bundle args = new Bundle();
        KlineChartFragment fragment = new KlineChartFragment();
        args.putParcelable("klineParams", params);
        args.putSerializable("period", period);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Changes the lower chart's indicator. renderMainChart rebuilds the lower chart's data for
     * params.tech, and refreshChartView then applies bar sizes, MACD bar narrowing and axis
     * labels. Without a model, only the refresh runs, on the old data.
     */
    public void setTech(Tech tech) {
        //更换技术指标的操作
        params.tech = tech;
        if (this.model != null) {
            KlineChartData chartData = this.model.getChartData();
            this.renderMainChart(chartData);
        }
        this.refreshChartView(this.subChartView);
    }

    /**
     * Builds the upper chart: candles in rise and fall colours plus whichever overlays params
     * enables, then hands the combined data to mainChartView. The overlays are SMA, EMA, Bollinger
     * lines, the period lines for intraday periods and the cost line.
     */
    @Override
    public void renderSubCharts(KlineChartData data) {

        CombinedChartData localCombinedData = new CombinedChartData();

        CandleDataSet candleData =  data.getCandles();
        CandleData candleDataSet = new CandleData(new CandleDataSet[]{candleData});
        candleDataSet.increasingColor = getColor(R.color.kline_rise);
        candleDataSet.decreasingColor = getColor(R.color.kline_fall);

        candleDataSet.showPrice = params.showPrice;
        candleDataSet.showMacd = params.showMacd;
        candleDataSet.showKdj = params.showKdj;
        localCombinedData.addData(candleDataSet);
        //处理MA数据
        if (params.showMa) {
            LineDataSet[] datasetsMA = data.getSmaLines();
            // Seven colours, one per SMA line; null sets are skipped, and the array from
            // getSmaLines must not be longer than seven.
            int[] colors = new int[]{
                    getColor(R.color.kline_ma5),
                    getColor(R.color.kline_ma10),
                    getColor(R.color.kline_ma20),
                    getColor(R.color.kline_ma30),
                    getColor(R.color.kline_ma60),
                    getColor(R.color.kline_ma125),
                    getColor(R.color.kline_ma250)
            };
            for (int i = 0; i < datasetsMA.length; i++) {
                LineDataSet ds = datasetsMA[i];
                if (ds != null) {
                    ds.lineColor = colors[i];
                }
            }
            // Labels are refreshed at the current highlight each time the SMA lines are rebuilt.
            localCombinedData.addData(new ChartDataGroup(datasetsMA));
            updateMaLabels2(mainChartView.getHighlight());
        }

        // EMA
        if (params.showEma) {
            LineDataSet[] datasetsMA = data.getEmaLines();
            int[] colors = new int[]{
                    getColor(R.color.kline_ma5),
                    getColor(R.color.kline_ma10),
                    getColor(R.color.kline_ma20),
                    getColor(R.color.kline_ma30),
                    getColor(R.color.kline_ma60),
                    getColor(R.color.kline_ma125),
                    getColor(R.color.kline_ma250)
            };
            for (int i = 0; i < datasetsMA.length; i++) {
                LineDataSet ds = datasetsMA[i];
                if (ds != null) {
                    ds.lineColor = colors[i];
                }
            }
            // When both showMa and showEma are set, both line groups are drawn and the labels are
            // built twice, ending with SMA values because updateMaLabels2 prefers showMa.
            localCombinedData.addData(new ChartDataGroup(datasetsMA));
            updateMaLabels2(mainChartView.getHighlight());
        }

        //处理BOLL数据
        if (params.showBoll) {
            LineDataSet[] bollLines = data.getBollLines();
            int[] colors = new int[]{
                    getColor(R.color.kline_ma5),
                    getColor(R.color.kline_ma10),
                    getColor(R.color.kline_ma20)
            };
            for (int i = 0; i < bollLines.length; i++) {
                LineDataSet ds = bollLines[i];
                if (ds != null) {
                    ds.lineColor = colors[i];
                }
            }
            localCombinedData.addData(new ChartDataGroup(bollLines));
        }
        // The lines cached for the period are drawn only for intraday periods, and they go into
        // the overlay layer through addOverlayData rather than addData.
        if (params.showRsi && isIntradayPeriod(period)) {
            LineDataSet[] rsiData = data.getCachedPeriodLines(period);
            int color = getColor(R.color.kline_ma10);
            for (int i = 0; i < rsiData.length; i++) {
                LineDataSet ds = rsiData[i];
                if (ds != null) {
                    ds.lineColor = color;
                }
            }
            localCombinedData.addOverlayData(new ChartDataGroup(rsiData));
        }
        // The cost line is drawn green with 8-on, 8-off dashes, and only when it has entries whose
        // first y is non-zero; otherwise no group is added.
        if (this.params.showWr) {
            List<LineDataSet> lineSets = new ArrayList<>();
            LineDataSet costLine = data.getCostLine();
            if (costLine != null) {
                costLine.lineColor = Color.GREEN;
                costLine.dashIntervals = new float[]{8, 8};
                if (!CollectionUtils.isEmpty(costLine.getEntries()) && costLine.getEntries().get(0).y != 0) {
                    lineSets.add(costLine);
                }
            }
            int size = lineSets.size();
            if (size > 0) {
                LineDataSet[] costData = new LineDataSet[size];
                lineSets.toArray(costData);
                localCombinedData.addData(new ChartDataGroup(costData));
            }
        }

        // The upper chart receives the chartData field here, not the data argument, together with
        // the right-axis transformer kept in drawContext.
        this.drawContext = this.mainChartView.getTransformer(YAxis.Dependency.RIGHT);
        this.mainChartView.setCustomParams(this.params.stock, this.period, chartData, this.drawContext);
        mainChartView.setData(localCombinedData);
    }

    /**
     * Builds the lower chart with the one indicator chosen by params.tech. Each case checks its
     * series' length and leaves that part empty on a mismatch, so subChartView may receive empty
     * data. A null chartData leaves the lower chart untouched.
     */
    @Override
    public void renderMainChart(KlineChartData chartData) {
        if (chartData == null) {
            return;
        }

        int[] colors;
        CandleEntry ce;
        CombinedChartData combinedChartData = new CombinedChartData();
        Logger.d(TAG, "calculateBottomData " + this);
        switch (params.tech) {
            // A volume bar takes the fall colour when its candle opened above its close and the
            // rise colour otherwise, so an unchanged candle counts as rising; a missing candle
            // gets black. The colour array is sized by entryCount, not by the volume set's own
            // count.
            case VOLUME:

                CandleDataSet candleData = chartData.getCandles();
                colors = new int[entryCount];
                for (int ix = entryCount - 1; ix >= 0; ix--) {
                    ce = candleData.getEntryForIndex(ix);
                    if (ce == null) {
                        colors[ix] = Color.BLACK;
                    } else {
                        colors[ix] = ce.open > ce.close ? getColor(R.color.kline_fall) : getColor(R.color.kline_rise);
                    }
                }
                VolumeDataSet dataset = chartData.getVolumeBars();
                dataset.setColors(colors);
                combinedChartData.addData(new VolumeData(new VolumeDataSet[]{dataset}));
                break;
            case MACD:
                EntryDataSet[] lineSets = chartData.getMacdSeries();
                // The MACD series must hold exactly three sets: the histogram as a VolumeDataSet,
                // then the DIFF and DEA lines. Histogram bars below zero take the fall colour, and
                // zero or above take the rise colour. A null entry leaves its colour as 0, which
                // is fully transparent.
                if(lineSets != null && lineSets.length == 3) {
                    VolumeDataSet vds = (VolumeDataSet) lineSets[0];
                    if (vds != null && vds.getEntryCount() > 0) {
                        int[] macdColors = new int[vds.getEntryCount()];
                        for (int i = 0; i < vds.getEntryCount(); ++i) {
                            ChartEntry entry = vds.getEntryForIndex(i);
                            if (entry != null) {
                                macdColors[i] = entry.y < 0 ? getColor(R.color.kline_fall) : getColor(R.color.kline_rise);
                            }
                        }
                        vds.setColors(macdColors);
                        combinedChartData.addData(new VolumeData(new VolumeDataSet[]{vds}));
                    }
                    LineDataSet diffLine = (LineDataSet) lineSets[1];
                    if (diffLine != null) {
                        diffLine.lineColor = getColor(R.color.kline_rise);
                    }
                    LineDataSet deaLine = (LineDataSet) lineSets[2];
                    if (deaLine != null) {
                        deaLine.lineColor = getColor(R.color.kline_ma5);
                    }
                    combinedChartData.addData(new ChartDataGroup(new LineDataSet[]{diffLine, deaLine}));
                }
                break;
            // RSI needs three lines, CCI one, DMA two and WR two; the elements of each array are
            // coloured without null checks.
            case RSI:
                LineDataSet[] rsiLines = chartData.getRsiLines();
                if(rsiLines != null && rsiLines.length == 3) {
                    rsiLines[0].lineColor = getColor(R.color.kline_ma5);
                    rsiLines[1].lineColor = getColor(R.color.kline_ma10);
                    rsiLines[2].lineColor = getColor(R.color.kline_ma20);
                    combinedChartData.addData(new ChartDataGroup(rsiLines));
                }
                break;
            case CCI:
                LineDataSet[] cciLines = chartData.getCciLines();
                if(cciLines != null && cciLines.length == 1) {
                    cciLines[0].lineColor = getColor(R.color.kline_ma10);
                    combinedChartData.addData(new ChartDataGroup(cciLines));
                }
                break;
            case DMA:
                LineDataSet[] diffLines = chartData.getDiffLines();
                if(diffLines != null && diffLines.length == 2) {
                    diffLines[0].lineColor = getColor(R.color.kline_ma5);
                    diffLines[1].lineColor = getColor(R.color.kline_ma10);
                    combinedChartData.addData(new ChartDataGroup(diffLines));
                }
                break;
            case WR:
                LineDataSet[] williamsLines = chartData.getWilliamsLines();
                if(williamsLines != null && williamsLines.length == 2) {
                    williamsLines[0].lineColor = getColor(R.color.kline_ma5);
                    williamsLines[1].lineColor = getColor(R.color.kline_ma10);
                    combinedChartData.addData(new ChartDataGroup(williamsLines));
                }
                break;
        }
        subChartView.setData(combinedChartData);
    }

    /**
     * Applies the shared scroll offset to a chart. The slot width barWidth + barSpacing turns the
     * viewport's left and right content edges into fractional entry indices, stored in offsetTop
     * and offsetBottom. With offset 400, contentLeft 0, contentRight 300 and a 10-pixel slot, they
     * are 40 and 70.
     */
    public final void refreshChartView(ComposedChartView targetChartView) {
        if (targetChartView == null) {
            return;
        }
        targetChartView.minOffset = this.offset;
        float drawRectWidth = barWidth + barSpacing;

        ImageZoomHelper viewPort = targetChartView.getViewPort();

        float offsetLeft = (this.offset + viewPort.contentLeft()) / drawRectWidth;
        float offsetRight = (this.offset + viewPort.contentRight()) / drawRectWidth;

        targetChartView.offsetTop = offsetLeft;
        targetChartView.offsetBottom = offsetRight;

        CombinedChartData combinedChartData = targetChartView.getCombinedData();
        if(combinedChartData != null) {
            combinedChartData.setBarWidth(barWidth);
            combinedChartData.setBarSpacing(barSpacing);
            VolumeData bar = combinedChartData.getBarData();
            // MACD histogram bars on the lower chart are drawn 1dp wide, and their spacing widens
            // so that 1dp plus spacing still equals one slot, keeping the bars aligned with the
            // candles. The offset (barWidth − 1dp) / 2 centres each thin bar under its candle:
            // with barWidth 9, barSpacing 3 and 1dp as 3 pixels, spacing is 9 and the offset is 3.
            if(targetChartView == subChartView && params.tech == Tech.MACD && bar != null) {
                bar.setBarWidth(DensityUtils.dp(1));
                bar.setBarSpacing(barWidth + barSpacing - DensityUtils.dp(1));
                bar.setBarOffset((barWidth - DensityUtils.dp(1)) / 2);
            }
        }

        // The lower chart's two axis labels are the x values of the first and last visible candle,
        // read from the upper chart's candle data. The indices are clamped into the data and the
        // list is cleared first, so no labels show when the window lies outside the data.
        if (targetChartView == this.subChartView) {
            CombinedDataSet candleDataSets = mainChartView.getCandleData();
            CandleDataSet[] candleDatas = candleDataSets != null ? (CandleDataSet[]) candleDataSets.getDataSets() : null;
            CandleDataSet candleData = candleDatas != null && candleDatas.length > 0 ? candleDatas[0] : null;
            if(candleData != null) {
                int beginIndex = Math.max(0, (int) offsetLeft);
                int endIndex = Math.min((int) offsetRight, candleData.getEntryCount() - 1);

                List<Double> entryLabels = targetChartView.getXAxis().entries;

                entryLabels.clear();

                ChartEntry entry1 = candleData.getEntryForIndex(beginIndex);
                ChartEntry entry2 = candleData.getEntryForIndex(endIndex);
                if (entry1 != null && entry2 != null && beginIndex <= endIndex) {
                    entryLabels.add(Double.valueOf(entry1.x));
                    entryLabels.add(Double.valueOf(entry2.x));
                }
            }
        }
        targetChartView.refreshChart();
    }

    /**
     * Writes the coloured MA or EMA value line above the upper chart for one highlighted candle. A
     * null gesture is replaced by the highlight at the right screen edge, so the labels show the
     * last visible values. SMA is used when showMa is set and EMA when only showEma is; with
     * neither, the label becomes empty text.
     */
    private void updateMaLabels2(ChartGestureListener gestureEvent) {
        if (this.model == null || mainChartView == null) {
            return;
        }
        if (gestureEvent == null) {
            gestureEvent = mainChartView.getHighlightByTouchPoint(ScreenUtils.getScreenWidth(getContext()), 0f);
        }

        KlineChartData chartData = this.model.getChartData();
        if (chartData == null) {
            return;
        }

        EntryDataSet candleData = chartData.getCandles();
        int maxIndex = candleData != null ? candleData.getEntryCount() - 1 : 0;
        boolean hasData = false;

        StringBuilder maBuilder = new StringBuilder();
        LineDataSet[] dataset = null;
        if(params.showMa) {
            maBuilder = new StringBuilder("MA ");
            dataset = chartData.getSmaLines();
        }else if(params.showEma){
            maBuilder = new StringBuilder("EMA ");
            dataset = chartData.getEmaLines();
        }

        if (dataset != null) {
            for (int i = 0; i < dataset.length; ++i) {
                EntryDataSet entryDataSet = dataset[i];
                String label = "";
                try {
                    // Without a highlight, each line shows its last entry. EMA entries are read at
                    // the highlighted index as it is. SMA entries are read at xIndex − period + 1,
                    // as if the SMA set for period N starts N − 1 candles in, so xIndex 30 reads
                    // entry 11 of the M20 line.
                    int index = entryDataSet.getEntryCount() - 1;
                    if (gestureEvent != null) {
                        if(!params.showMa) {
                            index = gestureEvent.xIndex;
                        }else{
                            index = gestureEvent.xIndex - maPeriods[i] + 1;
                        }

                    }
                    ChartEntry entry = entryDataSet.getEntryForIndex(index);
                    label = maLabels[i] + DecimalFormats.format(entry.y);
                    hasData = true;
                } catch (Exception e) {
                    label = maLabels[i] + "-- ";
                }
                // Each label is wrapped in an HTML font tag in maColors[i] and followed by two
                // &nbsp entities, which Html.fromHtml below turns into styled text.
                maBuilder.append(String.format("<font color=\"" + maColors[i] + "\">%s&nbsp&nbsp </font>", label));
            }
        }
        Logger.d("THM_EMAS","hasData->"+hasData+" ,masStr->"+maBuilder);

        maLabelView.setText(Html.fromHtml(maBuilder.toString()));
    }


}
