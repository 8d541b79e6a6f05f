/*
 * Holds one stock's chart data and the network client that fetches it, and passes new data on to a
 * list of presenters; subclasses supply the client and override the three hooks. startRequest
 * throttles calls and runs willStartRequest before the client's request, while requestMore asks
 * shouldRequestMore, then runs willRequestMore, then requests.
 */
package com.ellevik.stockscreener.chart.model;

import unnamed.Logger;
import app.common.core.data.source.ChartDataSource;
import lib.app.core.network.DataClient;

import com.ellevik.stockscreener.entity.Stock;

import java.util.ArrayList;
import java.util.List;

/**
 * 图表的数据请求和调度
 * 一个ChartModel可以被多个Presenter设置，数据变更，依次调用各个Presenter更新数据
 */
public class ChartModel {
    public static final String TAG = "ChartModel";

    /**
     * Set by the subclasses' clients around each request; startRequestConstraint clears it before
     * restarting.
     */
    public boolean isRequesting = false; // 是否正在请求数据
    public DataClient client;
    public ChartDataSource chartData;
    public Stock stock;
    public long lastTimeRequest = 0;

    public List<Presenter> presenters = new ArrayList<>();

    public ChartModel() {
    }

    public ChartModel(Presenter p, Stock s) {
        presenters = new ArrayList<>();
        presenters.add(p);
        stock = s;
    }

    public List<Presenter> getPresenter() {
        return presenters;
    }

    public void onDestroy() {
        if (client != null) {
            client.cancel();
        }

        // Cleared after cancelling, so FenshiChartModel's ext and day clients, which return early
        // on an empty list, stop delivering data.
        presenters.clear();
    }

    public void removePresenter(Presenter p) {
        Logger.d(TAG, "removePresenter");
        if (presenters == null) {
            return;
        }
        if (presenters.contains(p)) {
            presenters.remove(p);
        }
    }

    public void requestMore() {
        if (!shouldRequestMore()) {
            return;
        }
        willRequestMore();
        client.request();
    }

    public void setPresenter(Presenter p) {
        Logger.d(TAG, "setPresenter");
        if (presenters == null) {
            presenters = new ArrayList<>();
        }
        if (!presenters.contains(p)) {
            presenters.add(p);
        }
    }

    public void startRequest() {
        long now = System.currentTimeMillis();
        // A call within 500 ms of the previous one is dropped but still moves the timestamp, e.g.
        // calls at t, t+300 and t+600 ms: only the first goes through, because each dropped call
        // resets the 500 ms window.
        if (now - lastTimeRequest < 500) {
            lastTimeRequest = now;
            return;
        }
        lastTimeRequest = now;

        willStartRequest();
        if (client != null) {
            client.request();
        }
    }

    public void startRequestConstraint() {
        this.isRequesting = false;
        startRequest();
    }

    public void willRequestMore() {
    }

    public boolean shouldRequestMore() {
        return true;
    }

    public void willStartRequest() {
    }

    public interface Presenter {
        void chartDataDidChange(ChartDataSource chartData);
    }

    public enum Period {
        MINUTE_1, MINUTE_5, MINUTE_15, MINUTE_30, HOUR_1, DAY, WEEK, MONTH, QUARTER, YEAR,
        FENSHI_DAY1, // 当日分时
        FENSHI_DAY5  // 多日分时
    }
}
