/*
 * Loads a stock's recent trades and then follows new ones. BasicTransactionClient asks for a batch
 * of past trades, turns each row into a TransactionRealBean and posts the list as a
 * BasicTransactionTask. It then always starts RealtimeTransactionClient, which subscribes with
 * action add. Each real-time answer is split into rows by parseStocks, and only the row for this
 * model's stock becomes a RealtimeTransactionTask. onStop and onDestroy unsubscribe with action
 * delete and cancel that client. Events are posted only while a listener is set.
 */
package com.ellevik.stockscreener.chart.model;

import unnamed.CollectionUtils;
import unnamed.Logger;
import app.common.core.data.source.ChartDataSource;
import lib.app.core.chart.data.PreChartData;
import lib.app.core.chart.task.BasicTransactionTask;
import lib.app.core.chart.task.RealtimeTransactionTask;
import lib.app.core.network.RequestManager;
import lib.app.core.network.request.RequestBuilder;
import lib.app.core.network.request.RequestFactory;
import unnamed.BaseStruct;
import lib.app.core.client.base.BaseClient;
import lib.app.core.event.GlobalEventBus;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.entity.TransactionRealBean;
import com.ellevik.stockscreener.manager.StockNameManager;
import com.evtanix.middleware.data.mobile.StuffCurveStruct;
import com.ellevik.stockscreener.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class TransactionModel extends ChartModel {

    /**
     * Both clients check this for null before posting events; setListener may replace it at any
     * time.
     */
    public TransactionChangeListener listener;
    public RealtimeTransactionClient realtimeClient = new RealtimeTransactionClient();

    public interface TransactionChangeListener {
        void onGetBasicTransactions(List<TransactionRealBean> entityList);

        void onGetRealTimeTransaction(TransactionRealBean stock);
    }

    public TransactionModel(TransactionChangeListener listener, Stock stock) {
        // No presenter is passed, so this model reaches its caller only through the listener and
        // the event bus.
        super(null, stock);
        this.listener = listener;
        chartData = new PreChartData();
        client = new BasicTransactionClient();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // stop sends the delete request before cancel is called on the same client.
        realtimeClient.stop();
        realtimeClient.cancel();
    }

    public void onStop() {
        realtimeClient.stop();
        realtimeClient.cancel();
    }

    public void setListener(TransactionChangeListener listener) {
        this.listener = listener;
    }

    /**
     * The stocks of a real-time answer: one a row, the code from data id 5 (the code id the
     * request names in its data types; the answer carries it as text among its extra data, one
     * code or one a row), and every numeric column's value at that row by its data id. No code, no
     * stock.
     */
    public List<Stock> parseStocks(StuffCurveStruct curveStruct) {
        List<Stock> stocks = new ArrayList<>();
        Object codeData = curveStruct.getExtData(5);
        String[] codes;
        if (codeData instanceof String[]) {
            codes = (String[]) codeData;
        } else if (codeData instanceof String) {
            codes = new String[]{(String) codeData};
        } else {
            return stocks;
        }
        // Rows are indexed by code position and null codes are skipped without shifting that
        // index, so values stay aligned with their code. With codes {"A", null, " B"}, column 10 =
        // {1.5, 2.0, 2.5} and column 49 = {100}, the result is A with {10:1.5, 49:100} and B with
        // {10:2.5}. A column shorter than the row count simply leaves that id out of the row.
        for (int row = 0; row < codes.length; row++) {
            if (codes[row] == null) {
                continue;
            }
            SparseArray<Double> values = new SparseArray<>();
            for (java.util.Map.Entry<Integer, double[]> column : curveStruct.getDataTable().entrySet()) {
                double[] cells = column.getValue();
                if (cells != null && row < cells.length) {
                    values.put(column.getKey(), cells[row]);
                }
            }
            // The code is trimmed, so the equality check in onResponse matches codes that were
            // padded in the answer.
            stocks.add(new Stock(null, codes[row].trim(), null, values));
        }
        return stocks;
    }

    public class RealtimeTransactionClient extends BaseClient {
        public TransactionModel getModel() {
            return TransactionModel.this;
        }

        @Override
        public void request() {
            if (stock == null) return;

            // 实时交易
            String requestText = String.format("zipversion=3&codelist=%s&market=%s&action=%s&datatype=1,5,12,49,10,18", stock.getStockCode(), StockNameManager.getInstance().encodeCode(stock.getStockCode()), "add");
            Logger.d("TradeRealtimeClient", "requestText->" + requestText);
            RequestBuilder builder = RequestFactory.build();
            builder.configureRealtime(10121, this, requestText);
            builder.request();
        }

        @Override
        public void cancel() {
            RequestManager.cancel(this);
        }

        @Override
        public void onResponse(@NonNull BaseStruct struct) {
            if (!(struct instanceof StuffCurveStruct)) return;
            StuffCurveStruct curveStruct = (StuffCurveStruct) struct;
            // 获取每只股票的信息
            List<Stock> stocks = parseStocks(curveStruct);
            for (Stock stock : stocks) {
                // The loop variable shadows the model's stock, so TransactionModel.this.stock is
                // the subscribed one; rows for any other code are skipped.
                if (!(TransactionModel.this.stock.getStockCode().equals(stock.getStockCode()))) {
                    continue;
                }

                SparseArray<Double> values = stock.getValue();
                if (values == null) {
                    break;
                }

                // break rather than continue: the first matching row that has no values, has no
                // listener, or lacks any of ids 1, 10, 12 or 49 ends the loop, and no event is
                // posted for that answer.
                if (listener == null ||
                        values.get(1 ) == null ||
                        values.get(10) == null ||
                        values.get(12) == null ||
                        values.get(49) == null) {
                    break;
                }

                // Id 1 is read as seconds and multiplied by 1000 into milliseconds before it is
                // formatted as hour and minute.
                String time     = DateUtils.formatHourMinute(values.get(1).longValue() * 1000);
                double price    = values.get(10);
                int    quantity = values.get(49).intValue();
                int    dealType = values.get(12).intValue();
                GlobalEventBus.post(new RealtimeTransactionTask(this, time, price, quantity, dealType));
            }
        }

        public void stop() {
            // Sends the same code list, market and data types as request, with action delete
            // instead of add, so the subscription is ended by mirroring it.
            if (stock == null) return;

            // 停止协议
            String requestText = String.format("zipversion=3&codelist=%s&market=%s&action=%s&datatype=1,5,12,49,10,18", stock.getStockCode(), StockNameManager.getInstance().encodeCode(stock.getStockCode()), "delete");
            RequestBuilder builder = RequestFactory.build();
            builder.configureRealtime(10121, this, requestText);
            builder.request();
        }
    }

    public class BasicTransactionClient extends BaseClient {
        public TransactionModel getModel() {
            return TransactionModel.this;
        }

        @Override
        public void request() {
            if (stock == null) return;

            // 基础交易
            String requestText = String.format("zipversion=3&code=%s&market=%s&start=-300&end=0&datatype=1,12,49,10,18", stock.getStockCode(), StockNameManager.getInstance().encodeCode(stock.getStockCode()));
            Logger.d("TradeClient", "requestText->" + requestText);
            RequestBuilder builder = RequestFactory.build();
            builder.configure(205, this, requestText);
            builder.request();
        }

        @Override
        public void cancel() {
            RequestManager.cancel(this);
        }

        @Override
        public void onResponse(@NonNull BaseStruct struct) {

            if (struct instanceof StuffCurveStruct) {
                StuffCurveStruct curveStruct = (StuffCurveStruct) struct;
                // Columns 12, 49, 10 and 1 are read as series; a bean gets the time, the price,
                // column 49 as its third argument and column 12 as its fourth.
                List<Double> sells = ChartDataSource.parseSeries(curveStruct.getData(12));
                List<Double> types = ChartDataSource.parseSeries(curveStruct.getData(49));
                List<Double> prices = ChartDataSource.parseSeries(curveStruct.getData(10));
                List<Double> times = ChartDataSource.parseSeries(curveStruct.getData(1));
                if (CollectionUtils.isEmpty(times)
                        || CollectionUtils.isEmpty(prices)
                        || CollectionUtils.isEmpty(types)
                        || CollectionUtils.isEmpty(sells)) {
                    // With any column empty, no batch is posted, but the real-time subscription
                    // still starts.
                    realtimeClient.request();
                    return;
                }
                List<TransactionRealBean> entityList = new ArrayList<>();
                // The loop stops at the shortest series, so 300 times with 298 prices give 298
                // beans.
                for (int i = 0; i < times.size() && i < prices.size() && i < sells.size() && i < types.size(); i++) {
                    String time = DateUtils.formatHourMinute(times.get(i).longValue() * 1000L);
                    entityList.add(new TransactionRealBean(time, prices.get(i), types.get(i).intValue(), sells.get(i).intValue()));
                }
                if (listener != null) {
                    GlobalEventBus.post(new BasicTransactionTask(this, entityList));
                }
                // The subscription starts only after a curve-struct answer; any other answer
                // starts nothing.
                realtimeClient.request();
            }
        }
    }
}
