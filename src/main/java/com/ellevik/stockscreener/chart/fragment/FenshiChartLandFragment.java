/*
 * Shows one stock's intraday price chart above a volume bar chart in landscape. newInstance stores
 * the stock and period; onCreate reads them back, gets a FenshiChartModel from ChartModelFactory
 * with this fragment as presenter and registers a settings receiver, while display flags are built
 * only in onViewCreated. onCreateView inflates one layout and wires both charts and gestures. Each
 * model update reaches chartDataDidChange, which runs applyData (with applyBarData for the volume
 * bars), then updateViewPorts, whose right inset depends on the data just applied, then
 * configureChart; onDestroy unregisters the receiver and detaches from the model.
 */
package com.ellevik.stockscreener.chart.fragment;

import lib.chart.core.component.XAxisConfig;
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
import app.common.core.data.source.ChartDataSource;
import lib.app.core.chart.data.FenshiChartData;
import base.screener.app.chart.listener.FenshiLandGestureListener;
import base.screener.app.chart.listener.FenshiLandSettingsReceiver;
import base.screener.app.chart.listener.FenshiLandTimeFormatter;
import base.screener.app.chart.listener.FenshiLandTimelineFormatter;
import app.screener.core.model.ChartModelFactory;
import app.core.common.manager.AppSettings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;

import com.ellevik.stockscreener.R;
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
import java.util.Locale;

public class FenshiChartLandFragment extends FenshiChartBaseFragment implements ChartModel.Presenter {

    /**
     * Display flags that applyData copies into the chart data group; createParams fills them from
     * the stored MA and BOLL settings, each defaulting to false.
     */
    public static class FenshiChartLandParams {
        public boolean showMa;
        public boolean showBoll;
    }

    /**
     * Bottom offset of the volume chart's viewport
     **/
    public static float rightPadding = DensityUtils.dpToPx(44f);

    /**
     * Null until onViewCreated; a data change before that passes null to applyData, which then
     * reads the settings itself.
     */
    public FenshiChartLandParams mParams;

    /**
     * Assigned in registerBroadcastReceiver and unregistered in onDestroy; it stays null if
     * onCreate had no context.
     */
    public BroadcastReceiver broadcastReceiver;

    public static FenshiChartLandParams paramsOf(FenshiChartLandFragment fragment) {
        return fragment.mParams;
    }

    /**
     * The detector is attached to the container so touches on it reach FenshiLandGestureListener.
     */
    public final void initGestureDetector() {
        chartContainer.addCompatDetector(new GestureDetectorCompat(chartContainer.getContext(),
                new FenshiLandGestureListener(this)));

    }

    /**
     * Needs chartContainer and both charts to be assigned, so onCreateView calls it last.
     */
    public final void initChart() {
        initGestureDetector();
        setupListeners();
    }

    /**
     * 图表视口改变
     */
    public final void updateViewPorts() {
        float chartLeftMinimumWidth = DensityUtils.dpToPx(16f), chartRightMinimumWidth;
        // Reads the data already set on the main chart, so this must run after applyData.
        CombinedDataSet curData = mainChart.getCombinedData();
        LineDataSet[] lineDataSets = curData == null ? null : (LineDataSet[])curData.getDataSets();
        EntryDataSet firstLineDataSet = null;
        if (lineDataSets != null && lineDataSets.length > 0) {
            firstLineDataSet = lineDataSets[0];
        }
        // applyData adds the previous close line first when it exists, so this usually measures
        // the previous close value; with no sets or no entry the right inset falls back to the
        // 16dp left inset.
        ChartEntry prevCloseEntity = firstLineDataSet == null ? null : firstLineDataSet.getEntryForIndex(0);
        if (prevCloseEntity != null) {
            String yLabel = String.format(Locale.getDefault(), "%.2f", prevCloseEntity.y);
            Rect textBounds = new Rect();
            new Paint().getTextBounds(yLabel, 0, yLabel.length(), textBounds);
            // The label is formatted to two decimals and measured with a default Paint; the
            // measured width plus 15 goes through dpToPx, and the larger of that and 16dp wins, so
            // a label measuring 25 gives dpToPx(40).
            chartRightMinimumWidth = Math.max(chartLeftMinimumWidth, DensityUtils.dpToPx(textBounds.width() + 15f));
        } else {
            chartRightMinimumWidth = chartLeftMinimumWidth;
        }

        // The main chart uses 10dp at top and bottom.
        float topOffset = DensityUtils.dpToPx(10f);
        ImageZoomHelper mainViewPortHandler = mainChart.getViewPort();
        mainViewPortHandler.setChartDimens(mainChart.getWidth(), mainChart.getHeight());
        mainViewPortHandler.setOffsets(chartLeftMinimumWidth, topOffset,
                chartRightMinimumWidth, topOffset);

        ImageZoomHelper volumeViewPortHandler = volumeChart.getViewPort();
        volumeViewPortHandler.setChartDimens(volumeChart.getWidth(), volumeChart.getHeight());
        // Both charts share the left and right insets so their plot areas start and end at the
        // same horizontal positions; the volume chart uses rightPadding (44dp) as its bottom
        // inset.
        volumeViewPortHandler.setOffsets(chartLeftMinimumWidth, DensityUtils.dpToPx(10f),
                chartRightMinimumWidth, rightPadding);
    }

    @Override
    public void chartDataDidChange(ChartDataSource dataSet) {
        // Callbacks can arrive after detach or before the view exists, and the charts belong to
        // the view, so the update is dropped then.
        if (getActivity() == null || getView() == null || !isAdded()) {
            return;
        }
        // applyData comes first because updateViewPorts measures the newly set data.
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
                // If any step throws, the fragment carries on without closing its activity; the
                // model null checks in onResume, onChartPaused and onDestroy cover a missing
                // model.
                model = (FenshiChartModel) ChartModelFactory.getInstance().getModel(listener, stock, period, this);
            } catch (Exception e) {
            }
        }

        registerBroadcastReceiver();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A single layout is used for every period in landscape.
        chartContainer = (ChartContainer) inflater.inflate(R.layout.frag_chart_fenshi_land, container, false);
        mainChart = chartContainer.findViewById(R.id.fenshi_chart);
        volumeChart = chartContainer.findViewById(R.id.bar_chart_volume);

        XAxis mainXAxis = mainChart.getXAxis();
        // Only the volume chart shows time labels; the main chart's x axis is hidden.
        mainXAxis.enabled = false;

        XAxis volumeXAxis = volumeChart.getXAxis();
        volumeXAxis.labelOffset = 0f;
        volumeXAxis.gridEnabled = false;
        volumeXAxis.setValueFormatter(new FenshiLandTimeFormatter(this));

        YAxis rightAxis = volumeChart.getRightAxis();
        rightAxis.enabled = false;

        initChart();

        return chartContainer;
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
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null checks cover the case where no model was obtained in onCreate.
        if (model != null)
            model.startRequest();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Flags are built here rather than in onCreate, so earlier callbacks see a null mParams.
        mParams = createParams();
    }

    @Override
    public void onChartPaused() {
        super.onChartPaused();
        if (model != null)
            model.startRequestConstraint();
    }

    public final FenshiChartLandParams createParams() {
        FenshiChartLandParams params = new FenshiChartLandParams();
        params.showMa = AppSettings.getBoolean(getActivity(), AppSettings.KEY_MA, false);
        params.showBoll = AppSettings.getBoolean(getActivity(), AppSettings.KEY_BOLL, false);
        return params;
    }

    public final void registerBroadcastReceiver() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        broadcastReceiver = new FenshiLandSettingsReceiver(this);
        IntentFilter intentFilter = new IntentFilter(AppSettings.ACTION_CHART_REFRESH);
        // Only broadcasters holding the given permission can deliver ACTION_CHART_REFRESH to this
        // receiver.
        context.registerReceiver(broadcastReceiver, intentFilter, "com.ellevik.stockscreener.permissions.broadcast", null);
    }

    public static void applyDataOf(FenshiChartLandFragment fragment, FenshiChartData dataSet, FenshiChartLandParams params) {
        fragment.applyData(dataSet, params);
    }

    /**
     * Arguments survive fragment re-creation, so onCreate can rebuild the stock and period from
     * them.
     */
    public static FenshiChartLandFragment newInstance(Stock stock, ChartModel.Period period) {
        Bundle args = new Bundle();
        FenshiChartLandFragment fragment = new FenshiChartLandFragment();
        args.putParcelable("stock", stock);
        args.putSerializable("period", period);
        fragment.setArguments(args);
        return fragment;
    }

    public final void applyData(final FenshiChartData dataSet, FenshiChartLandParams params) {
        // A null data set leaves both charts and chartData as they were.
        if (dataSet == null) {
            return;
        }
        this.chartData = dataSet;
        // Missing flags are read from settings for this call only; mParams is not updated.
        if (params == null) {
            params = createParams();
        }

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
                // Every non-null indicator set gets the same colour; null slots are skipped.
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
                // band, such as exactly zero, keeps black; a previous close of 10.00 with a last
                // price of 10.05 gives red, 9.98 gives green.
                if (diff > 2.2250738585072014e-308) {
                    priceSet.lineColor = getColor(R.color.chart_red);
                } else if (diff < -2.2250738585072014e-308) {
                    priceSet.lineColor = getColor(R.color.chart_green);
                }
            }

            // Fill paint.
            LinearGradient linearGradient = new LinearGradient(0, -mainChart.getHeight(),
                    0, mainChart.getHeight(), priceSet.lineColor, Color.TRANSPARENT, Shader.TileMode.CLAMP);
            // The gradient spans from one chart height above the top to the bottom edge, so the
            // fill starts halfway between the line colour and transparent at the top of the chart.
            priceSet.fill = new Fill(linearGradient);
            priceSet.fillEnabled = true;
            lineDataSet.add(priceSet);
        }

        CombinedChartData data = null;
        // Order is previous close, indicators, price, which updateViewPorts relies on when it
        // reads the first set; with no sets the main chart is cleared.
        if (lineDataSet.size() > 0) {
            LineDataSet[] sets = new LineDataSet[lineDataSet.size()];
            lineDataSet.toArray(sets);
            ChartDataGroup chartDataGroup = new ChartDataGroup(sets);
            chartDataGroup.showMa = params.showMa;
            chartDataGroup.showBoll = params.showBoll;
            data = new CombinedChartData();
            data.addData(chartDataGroup);
        }
        drawStyle = mainChart.getTransformer(YAxis.Dependency.RIGHT);
        mainChart.setCustomParams(stock, period, dataSet, drawStyle);
        mainChart.setData(data);
        mainChart.invalidate();

        // Volume bars are built and set on the volume chart before its x-axis labels are replaced.
        applyBarData(dataSet);
        List<Double> timeline = dataSet.getTimes();
        XAxisConfig xAxis = volumeChart.getXAxis();
        // Entries are rebuilt on every call so old labels don't accumulate.
        xAxis.entries = new ArrayList<>();
        if (timeline != null && timeline.size() > 0) {
            xAxis.entries.add(timeline.get(0));
            // One-day and five-day periods add a second label at a fixed offset from the first
            // time; other periods get only the first label.
            if (period == ChartModel.Period.FENSHI_DAY1) {
                xAxis.entries.add(timeline.get(0) + 418.0);
            } else if (period == ChartModel.Period.FENSHI_DAY5) {
                xAxis.entries.add(timeline.get(0) + 12706.0);
            }
            xAxis.setValueFormatter(new FenshiLandTimelineFormatter(this));
        }

        // Runs after both charts have new data so the highlight matches the new entries.
        updateHighlight(false);
    }

    /**
     * Builds the volume chart data on its own; a null set or missing volume set leaves barData
     * null, which clears the volume chart.
     */
    public final void applyBarData(final FenshiChartData dataSet) {
        if (dataSet == null) {
            return;
        }
        CombinedChartData barData = null;
        VolumeDataSet volume = dataSet.getVolumeSet();
        if (volume != null) {
            VolumeData volumeData = new VolumeData(new VolumeDataSet[] {volume});
            barData = new CombinedChartData();
            barData.addData(volumeData);
            EntryDataSet rtData = dataSet.getPriceSet();
            if (rtData != null) {
                // The colour array is sized by the price entries: the first bar is black, each
                // later bar is red, green or black when its price is above, below or equal to the
                // previous one, so prices 5.0, 5.1, 5.0 give black, red, green.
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
        volumeChart.setData(barData);
    }
}
