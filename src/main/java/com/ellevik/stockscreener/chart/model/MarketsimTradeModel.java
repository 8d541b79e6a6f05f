/*
 * Loads candlestick data in pages of 400 points ending at a given point, with the same period
 * codes and paging hooks as the K-line model. The constructor takes the first end point, and
 * willStartRequest only drops the loaded data. A restart therefore keeps the current end point,
 * and requestMore moves it to the x of the first loaded candle. Responses are not parsed here:
 * each raw struct is posted with this client as a MarketsimPostTask on the global event bus, and
 * the task reaches the model through getModel.
 */
package com.ellevik.stockscreener.chart.model;

import lib.app.core.chart.model.MarketsimPostTask;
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

public class MarketsimTradeModel extends ChartModel {
    public static final String TAG = "MarketsimTradeModel_marketsimm";

    public Period period;
    /**
     * Given by the constructor and sent as end=; requestMore replaces it with the x of the first
     * loaded candle.
     */
    public long requestEnd = 0;// 请求数据的终点(startTime)
    /**
     * Gates requestMore through shouldRequestMore; this class does not set it itself.
     */
    public boolean allRequested = false; // 是否本地缓存的数据已够

    public MarketsimTradeModel(Presenter p, Stock s, Period period, long requestEnd) {
        super(p, s);
        this.period = period;
        client = new MarketsimDataClient();
        this.requestEnd = requestEnd;
    }

    public @Nullable KlineChartData getChartData() {
        return (KlineChartData) chartData;
    }

    public Period getPeriod() {
        return period;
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
        // Returns false while no chart data is loaded, e.g. right after willStartRequest.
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
            // With no loaded candles, the end point keeps its current value.
            requestEnd = (int) firstEntry.x;
        }
    }

    @Override
    public void willStartRequest() {
        // Unlike the K-line model, requestEnd is kept, so a restart requests the same window
        // again.
        chartData = null;
    }

    public class MarketsimDataClient implements DataClient {
        public MarketsimDataClient() {
        }

        public MarketsimTradeModel getModel() {
            return MarketsimTradeModel.this;
        }

        @Override
        public void cancel() {
            DataCenter.unregister(this);
        }

        public final int getPeriodCode() {
            // Same mapping as KlineDataClient: DAY and the FENSHI periods fall to 16384.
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
            // The raw struct and this client go to the task as they are.
            GlobalEventBus.post(new MarketsimPostTask(this, responseData));
        }

        @Override
        public void request() {
            if (stock == null) {
                return;
            }
            // The lock is this client, while the flag itself lives on the model.
            synchronized (MarketsimTradeModel.MarketsimDataClient.this) {
                isRequesting = true;
            }
            // start=-400 asks for 400 points ending at requestEnd, half the K-line page size.
            String data = String.format("zipversion=3&code=%s&market=%s" +
                            "&start=-%s&end=%s&fuquan=Q&datatype=%s&period=%s",
                    stock.getStockCode(),
                    stock.getStockMarket(),
                    400,
                    requestEnd,
                    "7,8,9,11,13,19",
                    getPeriodCode());

            Request request = RequestFactory.build();
            request.configure(210, this, data);    // kline接口
            request.request();
        }
    }
}
