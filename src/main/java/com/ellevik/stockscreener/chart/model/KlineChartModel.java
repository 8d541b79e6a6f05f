/*
 * Loads candlestick data for one stock and period in pages of 800 points and merges them into one
 * KlineChartData. startRequest clears the data and the end point before the first page.
 * requestMore then sets the end to the x of the first loaded candle and fetches the page ending
 * there, until a page comes back with fewer than 800 points. Each response is posted with the
 * presenter list as a KlinePostTask on the global event bus, and replaceOrAppendNewest feeds live
 * ticks into the loaded data.
 */
package com.ellevik.stockscreener.chart.model;

import unnamed.Logger;
import lib.app.core.chart.model.KlinePostTask;
import lib.app.core.event.GlobalEventBus;
import lib.app.core.network.DataCenter;
import lib.app.core.network.DataClient;
import unnamed.BaseStruct;
import lib.app.core.network.request.Request;
import lib.app.core.network.request.RequestFactory;
import app.chart.core.data.CandleDataSet;
import app.chart.core.data.ChartEntry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellevik.stockscreener.chart.data.KlineChartData;
import com.ellevik.stockscreener.entity.Stock;
import com.evtanix.middleware.data.mobile.StuffCurveStruct;

import java.util.List;

public class KlineChartModel extends ChartModel {
    public static final String TAG = "KlineChartModel";

    public Period period;
    /**
     * Sent as end=; it is 0 after willStartRequest, then the x of the first candle once more data
     * is requested.
     */
    public int requestEnd = 0;// 请求数据的终点(startTime)
    /**
     * Set from each response's point count; once true, shouldRequestMore blocks requestMore.
     */
    public boolean allRequested = false; // 是否本地缓存的数据已够

    /**
     * The inner client reads this field; the constructor sets it and the inherited stock to the
     * same object.
     */
    public Stock stock;

    public KlineChartModel(Presenter p, Stock s, Period period) {
        super(p, s);
        this.period = period;
        client = new KlineDataClient();
        this.stock = s;
    }

    public @Nullable KlineChartData getChartData() {
        return (KlineChartData) chartData;
    }

    public Period getPeriod() {
        return period;
    }

    public Stock getStock() {
        return stock;
    }

    /**
     * 使用最新更新数据来更新最新时刻的点
     *
     * @param newTime  最新时刻
     * @param newPrice 最新值
     * @return 是否新增
     */
    public boolean replaceOrAppendNewest(long newTime, double newPrice, double volume) {
        KlineChartData chartData = getChartData();
        if (chartData == null) {
            return false;
        }
        // Returns false while no data is loaded, so ticks that arrive before the first response
        // are not stored.
        return chartData.appendTick(newTime, newPrice, volume, getPeriod());
    }

    @Override
    public boolean shouldRequestMore() {
        return !allRequested;
    }

    @Override
    public String toString() {
        return "KlineChartModel{" +
                "period=" + period +
                ", requestEnd=" + requestEnd +
                ", allRequested=" + allRequested +
                ", client=" + client +
                ", chartData=" + chartData +
                ", stock=" + stock +
                ", isRequesting=" + isRequesting +
                '}';
    }

    @Override
    public void willRequestMore() {
        KlineChartData chartData = getChartData();
        CandleDataSet candles = chartData != null ? chartData.getCandles() : null;
        ChartEntry firstEntry = candles != null ? candles.getEntryForIndex(0) : null;
        if (firstEntry != null) {
            // x is cast to int to fit requestEnd; with no candles, the previous end is kept.
            requestEnd = (int) firstEntry.x;
        }
    }

    @Override
    public void willStartRequest() {
        // Dropping chartData makes the next response build a fresh KlineChartData instead of
        // merging into the old one.
        chartData = null;
        requestEnd = 0;
    }

    public class KlineDataClient implements DataClient {
        public KlineDataClient() {
        }

        public KlineChartModel getModel() {
            return KlineChartModel.this;
        }

        @Override
        public void cancel() {
            DataCenter.unregister(this);
        }

        public final int getPeriodCode() {
            // DAY and the FENSHI periods take the default 16384.
            int periodCode = 16384;
            switch (period) {
                case MINUTE_1:
                    periodCode = 12289;
                    break;
                case MINUTE_5:
                    periodCode = 12293;
                    break;
                case MINUTE_15:
                    periodCode = 12303;
                    break;
                case MINUTE_30:
                    periodCode = 12318;
                    break;
                case HOUR_1:
                    periodCode = 12348;
                    break;
                case WEEK:
                    periodCode = 20481;
                    break;
                case MONTH:
                    periodCode = 24577;
                    break;
                case QUARTER:
                    periodCode = 24579;
                    break;
                case YEAR:
                    periodCode = 28673;
                    break;
                default:
                    break;
            }
            return periodCode;
        }

        @Override
        public void onResponse(@NonNull BaseStruct responseData) {
            List<Presenter> presenter = getPresenter();
            if (presenter==null) {
                return;
            }
            if (responseData instanceof StuffCurveStruct) {
                StuffCurveStruct stuffCurve = (StuffCurveStruct) responseData;
                if (stuffCurve == null) {
                    return;
                }
                // The first response creates the data from this struct, period and stock; later
                // pages are merged by updateData.
                if (chartData == null) {
                    chartData = new KlineChartData(stuffCurve, period, stock);
                } else {
                    getChartData().updateData(stuffCurve);
                }
                GlobalEventBus.post(new KlinePostTask(this,presenter));

                synchronized (KlineDataClient.this) {
                    isRequesting = false;
                    // A page shorter than the 800 requested ends paging: 800 points keeps
                    // allRequested false, while 523 sets it true.
                    int totalPoint = stuffCurve.getTotalPoint();
                    allRequested = totalPoint < 800;
                }
            }
        }

        @Override
        public void request() {
            if (stock == null) {
                return;
            }
            synchronized (KlineDataClient.this) {
                isRequesting = true;
            }
            Logger.d(TAG, "kline DataClient request");
            // start=-800 asks for 800 points ending at requestEnd.
            String data = String.format("zipversion=3&code=%s&market=%s" +
                            "&start=-%s&end=%s&fuquan=Q&datatype=%s&period=%s",
                    stock.getStockCode(),
                    stock.getStockMarket(),
                    800,
                    requestEnd,
                    "7,8,9,11,13,19",
                    getPeriodCode());

            Request request = RequestFactory.build();
            request.configure(210, this, data);
            request.request();
        }
    }
}
