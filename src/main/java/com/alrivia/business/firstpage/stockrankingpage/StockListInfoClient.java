/*
 * Subscribes to pushed quote tables for a window of rows in a stock list, writes each pushed
 * column value and its color into those rows, and hands the whole list to a callback. A caller
 * first sets a StockListInfoClientParam with the rows, column ids and callback, and sets the row
 * window through setLine. It may also set a DataColorInteface and a value id, then calls request.
 * request builds a line-separated request text from the window's stock codes and market ids and
 * subscribes with it. Pushes arrive in receive, which throttles them and passes accepted tables to
 * parseStuffTableStruct, where table row k maps to list row startLine + k.
 */
package com.alrivia.business.firstpage.stockrankingpage;

import android.text.TextUtils;
import android.webkit.WebView;

import com.alrivia.business.common.tcpclients.AbstractH5TcpClientI;
import com.alrivia.business.common.tcpclients.common.H5ClientUtils;
import com.alrivia.business.firstpage.ark.LhDataSetUtils;
import com.alrivia.business.firstpage.stockrankingpage.bean.StockListBaseBean;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.middleware.data.mobile.StuffTableStruct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AppLanguageManager;
import unnamed.BaseStruct;
import unnamed.EventBus2;
import unnamed.UnitTransformUtils;

public class StockListInfoClient extends AbstractH5TcpClientI {

    public static final int FRAME_ID = 2201;   // frameId
    public static final int PAGE_ID = 1264;    // pageId
    /**
     * Milliseconds that must pass between two accepted pushes; receive drops anything sooner,
     * except the first push after request.
     */
    private static final long MIN_REFRESH_TIME = 1000;      // 最小刷新时间
    private static final String STR_SEPARATOR = "\r\n";     // 分割符
    public StockListInfoClientParam mParam;
    public boolean isFirstRequest = true;
    private long lastRefreshTime;
    /**
     * Defaults to the change-value id (CHANGE_VALUE_ID). When a price column is colored by value,
     * the value in this column's same row decides the color, not the price itself.
     */
    private int valueIdDef = 34821; //默认根据该id获取是否涨跌
    /**
     * While this is null, getDataColorById returns -1 for every cell, so no pushed column gets a
     * color.
     */
    private DataColorInteface dataColorInteface; //需要和服务端同步颜色

    public StockListInfoClient(WebView webView) {
        super(webView);
    }

    /**
     * 根据id判断哪些需要颜色
     *
     * @param id    需要判断是否显示颜色的id
     * @param k     行下标
     * @param table 终端转化对象
     * @return 颜色值
     */
    private int getDataColorById(int id, int k, StuffTableStruct table) {
        // -1 stands for "no color" and is also the filler used for pushDataColor.
        int result = -1;
        // k is the offset inside the pushed rows, not the index in the full stock list.
        String res = table.getTable().get(id)[k];
        if (dataColorInteface == null || TextUtils.isEmpty(res) || StockRankingConstants.DEFAULT_VALUE.equals(res)) {
            return result;
        }
        // The server list is checked first, so an id in both lists takes the server-supplied
        // color.
        if (dataColorInteface.colorByServerIdList() != null && dataColorInteface.colorByServerIdList().contains(id)) {
            return table.getDataColor(id)[k];
        } else if (dataColorInteface.colorByValueIdList() != null && dataColorInteface.colorByValueIdList().contains(id)) {
            String[] statusStr = table.getTable().get(valueIdDef);
            // Example: for PRICE_ID at row k, if the valueIdDef column has more than k entries,
            // its value at k picks the color. Otherwise, and for every other id, the cell's own
            // value is used.
            result = LhDataSetUtils.getColorByValue(id == StockRankingConstants.PRICE_ID && statusStr != null && statusStr.length > k ?
                    statusStr[k] : res);
        }
        return result;
    }

    /**
     * 解析推送数据 并回调数据
     *
     * @param table 终端转化对象
     */
    private void parseStuffTableStruct(StuffTableStruct table) {
        if (table == null || table.getTable() == null || mParam == null || mParam.stockListData == null) {
            return;
        }
        List<StockListBaseBean.ContentBean> stockList = mParam.stockListData;
        // The index i of a column in hqDataType is also its slot in each row's pushData and
        // pushDataColor lists.
        int size = mParam.hqDataType.size();
        for (int i = 0; i < size; i++) {
            int hqType = mParam.hqDataType.get(i);
            String[] datas = table.getData(hqType);
            if (datas == null) {
                continue;
            }
            // The window is clamped again against the current list size, so a stale endLine past
            // the end cannot index out of the list.
            int startLine = Math.max(0, mParam.startLine);
            int endLine = Math.min(mParam.endLine, stockList.size());
            for (int n = startLine; n < endLine; n++) {
                int k = n - startLine;
                // Rows beyond what the push carried keep their earlier values.
                if (k < datas.length) {
                    List<String> pushList = stockList.get(n).getPushData();
                    if (pushList == null) {
                        // Created lazily with one "--" per requested column, so set(i) has a slot
                        // for every column even before all columns have arrived.
                        pushList = new ArrayList<>(Collections.nCopies(size, StockRankingConstants.DEFAULT_VALUE));
                        stockList.get(n).setPushData(pushList);
                    }
                    pushList.set(i, UnitTransformUtils.formatValue(datas[k]));

                    List<Integer> pushColors = stockList.get(n).getPushDataColor();
                    if (pushColors == null) {
                        pushColors = new ArrayList<>(Collections.nCopies(size, -1));
                        stockList.get(n).setPushDataColor(pushColors);
                    }
                    pushColors.set(i, getDataColorById(hqType, k, table));
                }
            }
        }
        // Fires even when no requested column was in the table, handing back the list unchanged.
        mParam.callBack.dataCallBack(stockList);
    }

    /**
     * Builds one key=value pair per line, separated by CRLF. stocklist and marketlist hold only
     * the rows inside the current window, joined by "|", for example "stocklist=A|B".
     */
    public String createRequestText() {
        String stockCodes = mParam.getStockCodes();
        String marketIds = mParam.getMarketIds();
        return "sortid=-1"+ STR_SEPARATOR
                +"selfstockcustom=1"+ STR_SEPARATOR
                +"rowcount=10000"+ STR_SEPARATOR
                +"stocklist="+stockCodes+ STR_SEPARATOR
                +"columnorder="+H5ClientUtils.transListToString(mParam.hqDataType)+ STR_SEPARATOR
                +"sortorder=1"+ STR_SEPARATOR
                +"startrow=0"+ STR_SEPARATOR
                +"marketlist="+marketIds+ STR_SEPARATOR
                +"newrealtime=1"+ STR_SEPARATOR
                +"update=1"+ STR_SEPARATOR
                +"language="+ AppLanguageManager.getLanguageCode()+ STR_SEPARATOR;
    }

    @Override
    public void receive(BaseStruct baseStruct) {
        if (baseStruct instanceof StuffTableStruct) {
            long reqDatTime = System.currentTimeMillis();
            // Example: last accepted at 5000 ms, a push at 5600 is dropped and one at 6000 is
            // accepted. If the clock moved backwards, so that now is before the last accepted
            // time, the push is accepted.
            if (reqDatTime - lastRefreshTime < MIN_REFRESH_TIME && reqDatTime >= lastRefreshTime && !isFirstRequest) {
                return;
            }
            isFirstRequest = false;
            // Dropped pushes are not queued; the next accepted table simply replaces their values.
            lastRefreshTime = System.currentTimeMillis();
            parseStuffTableStruct((StuffTableStruct) baseStruct);
        }
    }

    @Override
    public void request() {
        if (mParam == null) {
            return;
        }
        // Resets the throttle so that the first table of the new subscription is always parsed.
        isFirstRequest = true;
        // The column ids are sent both in the request text and as an array. The EventBus2 instance
        // id ties incoming pushes to this client.
        MiddlewareProxy.subscribeRequest(FRAME_ID, PAGE_ID, EventBus2.getInstanceId(this), createRequestText(), true, false,
                H5ClientUtils.transListToArray(mParam.hqDataType), null, 1);
    }

    public void setDataColorInteface(DataColorInteface dataColorInteface) {
        this.dataColorInteface = dataColorInteface;
    }

    public void setParam(StockListInfoClientParam mParam) {
        this.mParam = mParam;
    }

    public void setValueId(int valueIdDef) {
        this.valueIdDef = valueIdDef;
    }

    public interface StockListInfoClientCallBack {
        void dataCallBack(List<StockListBaseBean.ContentBean> dataList);
    }

    public interface DataColorInteface {
        List<Integer> colorByValueIdList();

        List<Integer> colorByServerIdList();
    }

    /**
     * Holds the rows, requested column ids, callback and the row window that both request and
     * parseStuffTableStruct read.
     */
    public static class StockListInfoClientParam {
        public List<Integer> hqDataType = new ArrayList<>();
        private List<StockListBaseBean.ContentBean> stockListData = new ArrayList<>();
        private StockListInfoClientCallBack callBack;
        private int startLine;
        private int endLine;

        /**
         * The lists are copied, but the row beans inside are shared, so pushed values are written
         * onto the caller's bean objects.
         */
        public StockListInfoClientParam(List<StockListBaseBean.ContentBean> list, List<Integer> hqDataTypes, StockListInfoClientCallBack infoClientCallBack) {
            this.stockListData.clear();
            this.hqDataType.clear();
            this.stockListData.addAll(list);
            this.hqDataType.addAll(hqDataTypes);
            this.callBack = infoClientCallBack;
        }

        /**
         * 将当前加载范围内的股票代码或市场id用 | 拼接
         *
         * @param type 字段id，为股票代码id时取股票代码，否则取市场id
         * @return 拼接后的字符串
         */
        private String listToString(int type) {
            if (stockListData == null || stockListData.isEmpty()) {
                return "";
            }
            StringBuilder result = new StringBuilder();
            // Before setLine is called, both bounds are 0 and the result is an empty string.
            for (int startLine = this.startLine; startLine < endLine; startLine++) {
                result.append(type == StockRankingConstants.STOCK_CODE_ID ? stockListData.get(startLine).getStockCode() : stockListData.get(startLine).getMarketId()).append("|");
            }
            if (result.length() == 0) {
                return "";
            }
            // Drops the trailing "|"; for example, codes A and B give "A|B".
            return result.substring(0, result.length() - 1);
        }

        public String getMarketIds() {
            return listToString(StockRankingConstants.MARKET_ID_ID);
        }

        public String getStockCodes() {
            return listToString(StockRankingConstants.STOCK_CODE_ID);
        }

        /**
         * Should be called before request, because the request text is built from this window.
         * Example: setLine(-3, 50) on 20 rows gives the window 0 to 20.
         */
        public void setLine(int start, int end) {
            startLine = Math.max(start, 0);
            endLine = Math.min(end, stockListData.size());
        }
    }


}
