/*
 * Fetches intraday chart data for one stock, with a single-day or multi-day mode chosen by period
 * in the constructor. In single-day mode the ext client requests the previous close and stores it
 * on the FenshiChartData. It then triggers subClient, whose response is merged into the same chart
 * data and handed to the presenters as a FenshiDayPostTask on the global event bus. In multi-day
 * mode the client's raw response is posted as a MultiFenshiPostTask. onDestroy cancels the main
 * client, subClient and each non-null entry of subClients.
 */
package com.ellevik.stockscreener.chart.model;

import unnamed.CollectionUtils;
import unnamed.Logger;
import lib.app.core.chart.data.FenshiChartData;
import lib.app.core.chart.data.MultiDayChartData;
import lib.app.core.chart.model.FenshiDayPostTask;
import lib.app.core.chart.model.MultiFenshiPostTask;
import lib.app.core.event.GlobalEventBus;
import lib.app.core.network.DataCenter;
import lib.app.core.network.DataClient;
import lib.app.core.network.request.Request;
import lib.app.core.network.request.RequestFactory;
import unnamed.BaseStruct;

import androidx.annotation.NonNull;

import com.ellevik.stockscreener.entity.Stock;
import com.evtanix.middleware.data.mobile.StuffCurveStruct;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 分时图 数据请求和调度
 */
public class FenshiChartModel extends ChartModel {
    public static final String TAG = "FenshiChartModel";

    /* 过程 1.ExtDataClient -> 2.FenshiDayDataClient -> 3.FenshiDayPostTask */
    public DataClient subClient = new FenshiDayDataClient();
    /**
     * Sized by MultiDayChartData.DAY_COUNT; onDestroy cancels each non-null entry.
     */
    public FenshiDayDataClient[] subClients = new FenshiDayDataClient[MultiDayChartData.DAY_COUNT];
    public ChartModel.Period period;

    public FenshiChartModel(Presenter p, Stock s, ChartModel.Period period) {
        super(p, s);
        this.period = period;
        // Only FENSHI_DAY1 gets FenshiChartData and the ext client; every other period value takes
        // the multi-day branch.
        if (period == ChartModel.Period.FENSHI_DAY1) {
            chartData = new FenshiChartData();
            client = new ExtDataClient();
        } else {
            chartData = new MultiDayChartData();
            client = new MultiFenshiDataClient();
        }
    }

    public @NonNull FenshiChartData getChartData() {
        return (FenshiChartData) chartData;
    }

    public ChartModel.Period getPeriod() {
        return period;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subClient != null) {
            subClient.cancel();
        }
        if (subClients != null) {
            for (FenshiDayDataClient client : subClients) {
                if (client != null) {
                    client.cancel();
                }
            }
        }
    }

    private class ExtDataClient implements DataClient {
        @Override
        public void cancel() {
            DataCenter.unregister(this);
        }

        @Override
        public void onResponse(@NonNull BaseStruct responseData) {
            // Once all presenters are removed, for example after onDestroy, the day request is
            // never started.
            if (CollectionUtils.isEmpty(getPresenter())) {
                return;
            }
            if (responseData instanceof StuffCurveStruct) {
                // Slot 6 matches datatype=6 in the request (the previous close). Its first value
                // is stored as total shares and as the previous close, the day's change base.
                double[] extraValue = ((StuffCurveStruct) responseData).getData(6);
                double shares = extraValue[0];
                ((FenshiChartData) chartData).setTotalShares(shares);
                ((FenshiChartData) chartData).setPreClose(shares);
                // The day request starts only after the previous close is stored, so it is already
                // set on chartData when the day data is merged.
                subClient.request();
            }
        }

        @Override
        public void request() {
            if (stock == null) {
                return;
            }
            Logger.d(TAG, "ExtDataClient request");
            // datatype=6 is the slot read back in onResponse.
            String data = String.format("zipversion=3&codelist=%s&market=%s&datatype=6",
                    stock.getStockCode(), stock.getStockMarket());

            Request request = RequestFactory.build();
            request.configure(200, this, data);
            request.request();
        }
    }

    public class MultiFenshiDataClient implements DataClient {
        public MultiFenshiDataClient() {
        }

        public FenshiChartModel getModel() {
            return FenshiChartModel.this;
        }

        @Override
        public void cancel() {
            DataCenter.unregister(this);
        }

        @Override
        public void onResponse(@NonNull BaseStruct responseData) {
            // There is no presenter check or parsing here; the raw struct goes to
            // MultiFenshiPostTask with this client, which exposes the model through getModel.
            GlobalEventBus.post(new MultiFenshiPostTask(this, responseData));
        }

        @Override
        public void request() {
            if (stock == null) {
                return;
            }
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            String formatDate = format.format(new Date());
            Logger.d(TAG, "MultiFenshiDataClient request");
            // start=-4 with end set to today's date in yyyyMMdd form, and the same period code
            // 16384 that KlineDataClient sends for DAY.
            String data = String.format("zipversion=3&code=%s&market=%s&start=-%s&end=%s&fuquan=Q"
                            + "&datatype=%s&period=%s",
                    stock.getStockCode(), stock.getStockMarket(), 4, formatDate, "7,1", "16384");
            Request request = RequestFactory.build();
            request.configure(210, this, data);
            request.request();
        }
    }

    public class FenshiDayDataClient implements DataClient {
        /**
         * Passed to updateData to say which slot the response fills.
         */
        public int index;
        /**
         * Sent as the request's date parameter, so the default client sends date=0.
         */
        public int date;

        public FenshiDayDataClient() {
            this(0, 0);
        }

        public FenshiDayDataClient(int index, int date) {
            this.index = index;
            this.date = date;
        }

        @Override
        public void cancel() {
            DataCenter.unregister(this);
        }

        @Override
        public void onResponse(@NonNull BaseStruct responseData) {
            List<Presenter> presenter = getPresenter();
            if (CollectionUtils.isEmpty(presenter)) {
                return;
            }
            if (responseData instanceof StuffCurveStruct) {

                // The lock is this client object, and request sets the flag under the same lock.
                synchronized (FenshiDayDataClient.this) {
                    isRequesting = false;
                }
                StuffCurveStruct curveStruct = (StuffCurveStruct) responseData;
                FenshiChartData fenshiChartData = (FenshiChartData) chartData;
                // Merges into the shared chart data before posting, so the task carries the
                // updated object and the presenter list read at the start of this call.
                fenshiChartData.updateData(curveStruct, index, stock, FenshiChartModel.this.period);
                GlobalEventBus.post(new FenshiDayPostTask(this, fenshiChartData, presenter));
            }
        }

        @Override
        public void request() {
            if (stock == null) {
                return;
            }

            synchronized (FenshiDayDataClient.this) {
                isRequesting = true;
            }

            String interval = String.format("zipversion=3&code=%s&market=%s&datatype=%s&date=%s",
                    stock.getStockCode(), stock.getStockMarket(), "1,10,13,19,40", date);
            Request request = RequestFactory.build();
            request.configure(207, this, interval);
            request.request();
        }
    }
}
