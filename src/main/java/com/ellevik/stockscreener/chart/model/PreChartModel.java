/*
 * Loads the data behind a stock's pre-chart through four RequestCallback inner classes. Each one
 * builds a query from the model's stock, returns early when there is no stock, and sends it
 * through a RequestFactory builder with its own numeric id. LastDayCloseClient, DayDataClient and
 * PreDateClient post the raw answer to GlobalEventBus as a task tied to themselves.
 * ChartDataClient instead fills the shared chartData with the current period and posts a
 * ChartDataTask only when the data is valid. The inherited client is the LastDayCloseClient, and
 * onDestroy also cancels subClient.
 */
package com.ellevik.stockscreener.chart.model;

import unnamed.CollectionUtils;
import unnamed.DateFormatUtils;
import unnamed.Logger;
import lib.app.core.utils.StockCodeUtils;
import lib.app.core.chart.data.PreChartData;
import lib.app.core.chart.task.ChartDataTask;
import lib.app.core.chart.task.DayDataTask;
import lib.app.core.chart.task.LastDayCloseTask;
import lib.app.core.chart.task.PreDateTask;
import lib.app.core.network.RequestCallback;
import lib.app.core.network.RequestManager;
import lib.app.core.network.request.RequestBuilder;
import lib.app.core.network.request.RequestFactory;
import unnamed.BaseStruct;
import lib.app.core.event.GlobalEventBus;

import androidx.annotation.NonNull;

import com.ellevik.stockscreener.entity.Stock;
import com.evtanix.middleware.data.mobile.StuffCurveStruct;
import com.ellevik.stockscreener.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class PreChartModel extends ChartModel {

    /**
     * The ChartDataClient that fills chartData; onDestroy cancels it along with whatever the
     * superclass releases.
     */
    public RequestCallback subClient = new ChartDataClient();
    public RequestCallback preDateClient = new PreDateClient();
    /**
     * Passed to chartData.fill on every chart answer, so changing it affects how the next answer
     * is read; it starts at FENSHI_DAY1.
     */
    public Period period = Period.FENSHI_DAY1;

    public PreChartModel(Presenter presenter, Stock stock) {
        super(presenter, stock);
        // getChartData and ChartDataClient.onResponse cast chartData to PreChartData, so it must
        // be set to that type here before any answer arrives.
        chartData = new PreChartData();
        client = new LastDayCloseClient();
    }

    @NonNull
    public PreChartData getChartData() {
        // The cast and the NonNull promise hold only while chartData is the PreChartData the
        // constructor set.
        return (PreChartData) chartData;
    }

    public Period getPeriod() {
        return period;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subClient != null) {
            subClient.cancel();
        }
    }

    public class LastDayCloseClient implements RequestCallback {

        public PreChartModel getModel() {
            return PreChartModel.this;
        }

        @Override
        public void cancel() {
            RequestManager.cancel(this);
        }

        @Override
        public void onResponse(@NonNull BaseStruct struct) {
            GlobalEventBus.post(new LastDayCloseTask(this,struct));
        }

        @Override
        public void request() {
            // Like every client here, it sends nothing when the model has no stock.
            if (stock == null) return;
            Logger.d("THM_lastDayClose","stock.getStockMarket()->"+stock.getStockMarket());
            // This query passes the code as codelist, where the other clients in this model send
            // it as code.
            String requestText = String.format("zipversion=3&codelist=%s&market=%s&datatype=6,10",stock.getStockCode(),stock.getStockMarket());
            RequestBuilder builder = RequestFactory.build();
            builder.configure(200, this, requestText);
            builder.request();
        }
    }

    public class ChartDataClient implements RequestCallback {
        public long lastRequestTime;

        @Override
        public void cancel() {
            RequestManager.cancel(this);
        }

        @Override
        public void onResponse(@NonNull BaseStruct struct) {
            List callbacks = getPresenter();
            // An answer is used only while there are callbacks to notify and it is a curve struct;
            // otherwise it is dropped without touching chartData.
            if (!CollectionUtils.isEmpty(callbacks) && struct instanceof StuffCurveStruct) {
                synchronized(this) {
                    isRequesting = false;
                }
                StuffCurveStruct curveStruct = (StuffCurveStruct) struct;
                PreChartData chartData = (PreChartData) PreChartModel.this.chartData;
                // The whole answer is read from offset 0 with the model's stock and current
                // period, and the event is posted only if the filled data passes isValid.
                chartData.fill(curveStruct, 0, stock, period);
                if (chartData.isValid()) {
                    GlobalEventBus.post(new ChartDataTask(this, callbacks, chartData));
                }
            }
        }

        @Override
        public void request() {
            if (stock == null) return;
            synchronized(this) {
                isRequesting = true;
            }
            // Records when this request went out, in milliseconds since the epoch.
            lastRequestTime = System.currentTimeMillis();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            formatter.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            // The session end is formatted in the fixed GMT+8:00 zone rather than the device zone,
            // and the result is divided by 1000 into seconds; it is sent as start, with end=0.
            long endTimestamp = DateFormatUtils.format(DateUtils.getSessionEnd(), formatter) / 1000;
            // the market code depends on whether today is a trading day
            String requestText = String.format("zipversion=3&code=%s&market=%s&datatype=1,10,13,19&start=%s&end=0",stock.getStockCode(),DateUtils.isTradingDay() ? StockCodeUtils.toRealtimeCode(stock.getStockCode()) : StockCodeUtils.toHistoryCode(stock.getStockCode()),endTimestamp);
            RequestBuilder builder = RequestFactory.build();
            builder.configure(305, this, requestText);
            builder.request();
        }
    }

    public class DayDataClient implements RequestCallback {

        public int date;

        public PreChartModel getModel() {
            return PreChartModel.this;
        }

        /**
         * The date is kept as given and sent unchanged as the date parameter of this client's
         * request.
         */
        public DayDataClient(int date) {
            this.date = date;
        }

        @Override
        public void cancel() {
            RequestManager.cancel(this);
        }

        @Override
        public void onResponse(@NonNull BaseStruct struct) {
            GlobalEventBus.post(new DayDataTask(this,struct));
        }

        @Override
        public void request() {
            if (stock == null) return;
            synchronized(this) {
                isRequesting = true;
            }
            String requestText = String.format("zipversion=3&code=%s&market=%s&datatype=13&date=%s",stock.getStockCode(),stock.getStockMarket(),date);
            RequestBuilder builder = RequestFactory.build();
            builder.configure(207, this, requestText);
            builder.request();
        }
    }

    public class PreDateClient implements RequestCallback {

        public PreChartModel getModel() {
            return PreChartModel.this;
        }

        @Override
        public void cancel() {
            RequestManager.cancel(this);
        }

        @Override
        public void onResponse(@NonNull BaseStruct struct) {
            GlobalEventBus.post(new PreDateTask(this,struct));
        }

        @Override
        public void request() {
            if (stock == null) return;
            // Today's date is formatted in the device's default time zone and locale, and it is
            // sent as the end of the range that starts at -1.
            String dateStr = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
            String requestText = String.format("zipversion=3&code=%s&market=%s&start=-1&end=%s&fuquan=Q&datatype=7,1&period=16384",stock.getStockCode(),stock.getStockMarket(),dateStr);
            RequestBuilder builder = RequestFactory.build();
            builder.configure(210,this,requestText);
            builder.request();
        }
    }
}
