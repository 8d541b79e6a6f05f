/*
 * Shows one stock's intraday price chart above a volume bar chart in portrait. newInstance packs
 * the stock and period into arguments. onCreate reads them, gets a FenshiChartModel from
 * ChartModelFactory with this fragment as presenter, builds display flags from stored settings and
 * registers a settings receiver. onCreateView picks a layout by period and wires both charts and
 * gestures. Each model update reaches chartDataDidChange, which runs applyData, updateViewPorts
 * and configureChart in that order, while onResume and onChartPaused restart requests and
 * onDestroy unregisters the receiver and detaches from the model.
 */
package com.ellevik.stockscreener.chart.fragment;

import lib.chart.core.component.XAxisConfig;
import app.chart.core.data.ChartDataGroup;
import app.chart.core.data.ChartEntry;
import app.chart.core.data.CombinedChartData;
import app.chart.core.data.EntryDataSet;
import app.chart.core.data.LineDataSet;
import app.chart.core.data.VolumeData;
import app.chart.core.data.VolumeDataSet;
import unnamed.DensityUtils;
import unnamed.ImageZoomHelper;
import app.common.core.data.source.ChartDataSource;
import lib.app.core.chart.data.FenshiChartData;
import base.screener.app.chart.listener.FenshiGestureListener;
import base.screener.app.chart.listener.FenshiSettingsReceiver;
import base.screener.app.chart.listener.FenshiTimeFormatter;
import base.screener.app.chart.listener.FenshiTimelineFormatter;
import base.screener.app.chart.listener.TransactionClickListener;
import base.screener.app.chart.listener.TransactionScrollTask;
import base.screener.app.chart.listener.TransactionTouchListener;
import unnamed.Logger;
import app.screener.core.model.ChartModelFactory;
import app.core.common.manager.AppSettings;
import unnamed.ThreadUtils;
import unnamed.CollectionUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.adapter.TransactionAdapter;
import com.ellevik.stockscreener.chart.model.ChartModel;
import com.ellevik.stockscreener.chart.model.FenshiChartModel;
import com.ellevik.stockscreener.chart.view.ChartContainer;
import com.ellevik.stockscreener.entity.Stock;
import com.seltarel.chartkit.charts.ComposedChartView;
import com.seltarel.chartkit.components.XAxis;
import com.seltarel.chartkit.components.YAxis;
import com.seltarel.chartkit.utils.Fill;

import java.util.ArrayList;
import java.util.List;

public class FenshiChartFragment extends FenshiChartBaseFragment implements ChartModel.Presenter{

    /**
     * Display flags that applyData copies into the chart data group; createParams fills them from
     * the stored MA and BOLL settings, each defaulting to false.
     */
    public static class FenshiChartParams {
        public boolean showMa;
        public boolean showBoll;
    }

    /**
     * Bottom offset of the volume chart's viewport
     **/
    public static float rightPadding = DensityUtils.dpToPx(44f);

    /**
     * Built once in onCreate and handed to applyData on every data change; a null value makes
     * applyData read the settings again.
     */
    public FenshiChartParams mParams;
    /**
     * Assigned in registerBroadcastReceiver and unregistered in onDestroy; it stays null if no
     * context was available when onCreate ran.
     */
    public BroadcastReceiver broadcastReceiver;

    /**
     * Static bridge that exposes the current flags to any caller holding the fragment.
     */
    public static FenshiChartParams paramsOf(FenshiChartFragment fragment) {
        return fragment.mParams;
    }

    /**
     * The detector is attached to the container rather than to a single chart, so touches on the
     * container reach FenshiGestureListener.
     */
    public final void initGestureDetector() {
        chartContainer.addCompatDetector(new GestureDetectorCompat(chartContainer.getContext(),
                new FenshiGestureListener(this)));

    }

    /**
     * Needs chartContainer and both charts to be assigned already, which is why onCreateView calls
     * it last.
     */
    public final void initChart() {
        initGestureDetector();
        setupListeners();
    }

    /**
     * 图表视口改变
     */
    public final void updateViewPorts() {
        // The left inset is always 16dp; the right inset is also 16dp for the five-day period and
        // only 1dp otherwise, and both charts share these insets so their plot areas start and end
        // at the same horizontal positions.
        float chartMinimumWidth = DensityUtils.dpToPx(16f), rightOffset;
        if (period == ChartModel.Period.FENSHI_DAY5) {
            rightOffset = chartMinimumWidth;
        } else {
            rightOffset = DensityUtils.dpToPx(1f);
        }

        // The viewport takes the chart's current width and height before the insets are applied;
        // the main chart gets 15dp at top and bottom.
        ImageZoomHelper mainViewPortHandler = mainChart.getViewPort();
        mainViewPortHandler.setChartDimens(mainChart.getWidth(), mainChart.getHeight());
        float topOffset = DensityUtils.dpToPx(15f), bottomOffset = topOffset;
        mainViewPortHandler.setOffsets(chartMinimumWidth, topOffset, rightOffset, bottomOffset);

        ImageZoomHelper volumeViewPortHandler = volumeChart.getViewPort();
        volumeViewPortHandler.setChartDimens(volumeChart.getWidth(), volumeChart.getHeight());
        // The volume chart has a 10dp top inset and uses rightPadding (44dp) as its bottom inset.
        volumeViewPortHandler.setOffsets(chartMinimumWidth, DensityUtils.dpToPx(10f),
                rightOffset, rightPadding);
    }

    public final void initRecyclerView(View view) {
        // Called only for the one-day layout, which holds the transaction list next to the chart
        // container.
        transactionList = (RecyclerView)view.findViewById(R.id.transaction_ctrl_layout);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setAutoMeasureEnabled(false);
        transactionList.setLayoutManager(layoutManager);

        // Item clicks go to TransactionClickListener and raw item touches to
        // TransactionTouchListener, both holding this fragment.
        transactionAdapter = new TransactionAdapter(getContext(), new TransactionClickListener(this));
        transactionList.setAdapter(transactionAdapter);
        transactionList.addOnItemTouchListener(new TransactionTouchListener(this));
        transactionList.setNestedScrollingEnabled(false);
    }

    @Override
    public void chartDataDidChange(ChartDataSource dataSet) {
        // Model callbacks can arrive after the fragment is detached or before its view exists; the
        // charts belong to the view, so the update is dropped then.
        if (getActivity() == null || getView() == null || !isAdded()) {
            return;
        }
        // applyData must come first so the charts hold the new data before the viewport insets and
        // chart configuration are applied.
        applyData((FenshiChartData) dataSet, mParams);
        updateViewPorts();
        configureChart(mainChart);
        configureChart(volumeChart);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The keys "stock" and "period" must match the ones written by newInstance.
        Bundle arguments = getArguments();
        if (arguments != null) {
            try {
                stock = arguments.getParcelable("stock");
                period = (ChartModel.Period) arguments.getSerializable("period");
                // The cast assumes the factory returns a FenshiChartModel for this period; any
                // exception while reading the arguments or getting the model lands in the catch
                // below.
                model = (FenshiChartModel) ChartModelFactory.getInstance().getModel(listener, stock, period, this);
            } catch (Exception e) {
                // On failure the host activity is closed, since the chart cannot run without a
                // stock, period and model.
                if(getActivity() != null) {
                    Logger.e("FenshiChartFragment", "onCreate error:" + e.getMessage());
                    getActivity().finish();
                }
            }
        }
        // Flags are read after the arguments so they are ready before the first model callback.
        mParams = createParams();

        registerBroadcastReceiver();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = null;
        // The one-day period uses a detail layout whose container sits beside a transaction list;
        // every other period inflates the chart container itself as the root.
        if (period == ChartModel.Period.FENSHI_DAY1) {
            rootView = inflater.inflate(R.layout.frag_chart_fenshi_detail, container, false);
            chartContainer = rootView.findViewById(R.id.container);
            initRecyclerView(rootView);
        } else {
            chartContainer = (ChartContainer) inflater.inflate(R.layout.frag_chart_fenshi, container, false);
        }
        mainChart = chartContainer.findViewById(R.id.fenshi_chart);
        volumeChart = chartContainer.findViewById(R.id.bar_chart_volume);
        // The chart type list inside the container is hidden for this chart.
        chartContainer.findViewById(R.id.rv_chart_types).setVisibility(View.GONE);

        XAxis mainXAxis = mainChart.getXAxis();
        // The price chart draws no x axis; time labels appear only under the volume chart, and its
        // right y axis is switched off below.
        mainXAxis.enabled = false;

        XAxis volumeXAxis = volumeChart.getXAxis();
        volumeXAxis.labelOffset = 0f;
        volumeXAxis.gridEnabled = false;
        volumeXAxis.setValueFormatter(new FenshiTimeFormatter(this));

        YAxis rightAxis = volumeChart.getRightAxis();
        rightAxis.enabled = false;

        initChart();


        // For the one-day layout the whole detail view is returned, otherwise the container is the
        // root.
        return rootView == null ? chartContainer : rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        Context context = getContext();
        if (context != null) {
            // Undoes the registration done in onCreate.
            context.unregisterReceiver(broadcastReceiver);
        }

        if (model != null) {
            // Detaches this presenter so the model stops calling back into a destroyed fragment.
            model.removePresenter(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null checks cover the case where onCreate assigned no model.
        if (model != null)
            model.startRequest();
    }

    @Override
    public void onChartPaused() {
        super.onChartPaused();
        // On pause the model is switched to startRequestConstraint instead of being left on its
        // normal request.
        if (model != null)
            model.startRequestConstraint();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only acts when the page becomes visible.
        if (!isVisibleToUser) {
            return;
        }
        if (!CollectionUtils.isEmpty(transactions)) {
            // When transactions are loaded, TransactionScrollTask runs 500 ms later on the thread
            // that ThreadUtils posts to.
            ThreadUtils.postDelayed(new TransactionScrollTask(this), 500L);
        }
    }

    public final FenshiChartParams createParams() {
        FenshiChartParams params = new FenshiChartParams();
        params.showMa = AppSettings.getBoolean(getActivity(), AppSettings.KEY_MA, false);
        params.showBoll = AppSettings.getBoolean(getActivity(), AppSettings.KEY_BOLL, false);
        return params;
    }

    public final void registerBroadcastReceiver() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        broadcastReceiver = new FenshiSettingsReceiver(this);
        IntentFilter intentFilter = new IntentFilter(AppSettings.ACTION_CHART_REFRESH);
        // Passing a permission string means only broadcasters holding that permission can deliver
        // ACTION_CHART_REFRESH to this receiver.
        context.registerReceiver(broadcastReceiver, intentFilter, "com.ellevik.stockscreener.permissions.broadcast", null);
    }

    public static void applyDataOf(FenshiChartFragment fragment, FenshiChartData dataSet, FenshiChartParams params) {
        fragment.applyData(dataSet, params);
    }

    /**
     * Arguments survive fragment re-creation, so onCreate can rebuild the stock and period from
     * them.
     */
    public static FenshiChartFragment newInstance(Stock stock, ChartModel.Period period) {
        Bundle args = new Bundle();
        FenshiChartFragment fragment = new FenshiChartFragment();
        args.putParcelable("stock", stock);
        args.putSerializable("period", period);
        fragment.setArguments(args);
        return fragment;
    }

    public final void applyData(FenshiChartData dataSet, FenshiChartParams params) {
        this.chartData = dataSet;

        // A null params argument falls back to freshly read settings.
        FenshiChartParams curParams = params == null ? createParams() : params;

        // Apply data.
        List<LineDataSet> lineDataSet = new ArrayList<>();
        // The last point of the previous close line is kept so the price line colour can be
        // compared with it.
        ChartEntry lastPrevClosePoint = null;
        LineDataSet prevCloseSet = dataSet.getPrevCloseSet();
        if (prevCloseSet != null) {
            // Previous close line.
            lastPrevClosePoint = prevCloseSet.lastEntry();
            prevCloseSet.lineColor = Color.GRAY;
            // Dash pattern of 8 drawn, 8 skipped.
            prevCloseSet.dashIntervals = new float[] {8, 8};
            lineDataSet.add(prevCloseSet);
        }

        // MA Or BOLL lines.
        LineDataSet[] maOrBollSets = dataSet.getIndicatorSets();
        if (maOrBollSets != null) {
            for (LineDataSet maOrBollSet : maOrBollSets) {
                if (maOrBollSet == null) {
                    continue;
                }
                // Every non-null indicator set gets the same colour; null slots in the array are
                // skipped.
                maOrBollSet.lineColor = getColor(R.color.chart_ma_and_boll_line);
                lineDataSet.add(maOrBollSet);
            }
        }

        // Price line.
        LineDataSet priceSet = dataSet.getPriceSet();
        if (priceSet != null) {
            priceSet.lineColor = Color.BLACK;
            ChartEntry realTimePoint = priceSet.lastEntry();
            if (realTimePoint != null && lastPrevClosePoint != null) {
                double diff = realTimePoint.y - lastPrevClosePoint.y;
                // The threshold equals Double.MIN_NORMAL, so only a difference within that tiny
                // band, such as exactly zero, keeps the line black; for example a previous close
                // of 10.00 and a last price of 10.05 give red, 9.98 gives green, and 10.00 stays
                // black.
                if (diff > 2.2250738585072014e-308) {
                    priceSet.lineColor = getColor(R.color.chart_red);
                } else if (diff < -2.2250738585072014e-308) {
                    priceSet.lineColor = getColor(R.color.chart_green);
                }
            }

            // Fill paint.
            LinearGradient linearGradient = new LinearGradient(0, -mainChart.getHeight(),
                    0, mainChart.getHeight(), priceSet.lineColor, Color.TRANSPARENT, Shader.TileMode.CLAMP);
            // The gradient runs from one chart height above the top down to the bottom edge, so
            // the fill at the top of the chart is already halfway from the line colour to
            // transparent and fades to fully transparent at the bottom.
            priceSet.fill = new Fill(linearGradient);
            priceSet.fillEnabled = true;
            lineDataSet.add(priceSet);
        }

        CombinedChartData data = null;
        // Sets are added in the order previous close, indicators, price; when none exist the data
        // stays null and the main chart is cleared.
        if (lineDataSet.size() > 0) {
            LineDataSet[] sets = new LineDataSet[lineDataSet.size()];
            lineDataSet.toArray(sets);
            ChartDataGroup chartDataGroup = new ChartDataGroup(sets);
            chartDataGroup.showMa = curParams.showMa;
            chartDataGroup.showBoll = curParams.showBoll;
            data = new CombinedChartData();
            data.addData(chartDataGroup);
        }
        // The right-axis transformer is stored in drawStyle and passed with the stock, period and
        // data to the chart's custom drawing parameters.
        drawStyle = mainChart.getTransformer(YAxis.Dependency.RIGHT);
        mainChart.setCustomParams(stock, period, dataSet, drawStyle);
        mainChart.setData(data);
        mainChart.invalidate();

        CombinedChartData barData = null;
        VolumeDataSet volume = dataSet.getVolumeSet();
        // Without a volume set barData stays null and the volume chart is cleared.
        if (volume != null) {
            VolumeData volumeData = new VolumeData(new VolumeDataSet[] {volume});
            barData = new CombinedChartData();
            barData.addData(volumeData);
            EntryDataSet rtData = dataSet.getPriceSet();
            if (rtData != null) {
                // Bar colours follow price moves, not volume: the first bar is black, each later
                // bar is red, green or black when its price is above, below or equal to the
                // previous one, so prices 10.0, 10.2, 10.2, 10.1 give black, red, black, green.
                int[] colors = new int[rtData.getEntryCount()];
                for (int i = 0; i < rtData.getEntryCount(); i++) {
                    if (i == 0) {
                        colors[i] = Color.BLACK;
                        continue;
                    }
                    double curPrice = rtData.getEntryForIndex(i).y;
                    double prePrice = rtData.getEntryForIndex(i - 1).y;
                    if (curPrice > prePrice) {
                        colors[i] = getColor(R.color.chart_red);
                    } else if (curPrice < prePrice) {
                        colors[i] =  getColor(R.color.chart_green);
                    } else {
                        colors[i] = Color.BLACK;
                    }
                }
                // Apply volume colors.
                volume.setColors(colors);
            }
        }
        List<Double> timeline = dataSet.getTimes();
        XAxisConfig xAxis = volumeChart.getXAxis();
        // The x-axis entries are rebuilt on every call so labels from older data don't accumulate.
        xAxis.entries = new ArrayList<>();
        if (timeline != null && timeline.size() > 0) {
            xAxis.entries.add(timeline.get(0));
            // The first time is always labelled; one-day and five-day periods add a second label
            // at a fixed offset from it, and other periods get only the first.
            if (period == ChartModel.Period.FENSHI_DAY1) {
                xAxis.entries.add(timeline.get(0) + 418.0);
            } else if (period == ChartModel.Period.FENSHI_DAY5) {
                xAxis.entries.add(timeline.get(0) + 12706.0);
            }
            xAxis.setValueFormatter(new FenshiTimelineFormatter(this));
        }
        volumeChart.setData(barData);
        // Runs after both charts have their data so the highlight is computed against the new
        // entries.
        updateHighlight(false);
    }

}
