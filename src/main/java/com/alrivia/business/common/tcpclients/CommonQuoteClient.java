/*
 * Builds request text for a TCP quote service from JSON parameters, sends it, and turns the
 * structs that come back into JSON. setRequestParam must run before request(). It picks the
 * pre/post-market path or the intraday path, and these fill mPageId, requestId, dataType and
 * requestStr. request() then sends that text under a fresh instance id, and removeBuff() uses the
 * same frame, page and instance ids. receive() passes each reply to a parser chosen by struct
 * type, and every parser hands its JSON, tagged with requestId, to the TCPCallback when one was
 * given, otherwise to the WebView through LhEventToWebManager.
 */
package com.alrivia.business.common.tcpclients;

import android.text.TextUtils;
import android.webkit.WebView;

import com.alrivia.business.common.managers.LhEventToWebManager;
import com.evtanix.middleware.data.mobile.StuffCurveStruct;
import com.evtanix.middleware.data.mobile.StuffTableStruct;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseStruct;
import unnamed.ResourceStruct;
import unnamed.EventStruct;
import unnamed.DanmakuConfig;
import unnamed.SeqGenerator;
import unnamed.LogUtil2;
import unnamed.StockTypeUtil;
import unnamed.DecimalFormatUtils;
import unnamed.RequestBuilder4;

/**
 * Results reach either a TCPCallback or a WebView; whichever constructor is used decides which of
 * the two is set.
 */
public class CommonQuoteClient extends AbstractH5TcpClientI {
    /**
     * Fixed frame id used by every send and by removeBuff, so both address the same buffer.
     */
    private int mFrameId = 2360;
    /**
     * Echoed back with every parsed result so the receiver can match replies to its request.
     */
    private String requestId;
    private static final String KEY_REQUEST_ID = "requestId";
    private static final String KEY_MARKET_TYPE = "marketType";
    private static final String KEY_DATA_TYPE = "dataType";
    private static final String KEY_DATA_ID = "dataId";
    private static final String KEY_EXTRA_PARAMS = "extraParams";
    private static final String KEY_NO_PUSH = "nPush";
    private static final String KEY_STOCK_LIST = "stockList";//股票列表
    private static final String KEY_SNAP_SHOT = "snapshot";//快照
    private static final String KEY_PAN_KOU = "order_book";//盘口
    private static final String KEY_FEN_SHI = "trend";//分时
    private static final String KEY_K_LINE = "kline";//K线
    private static final int ID_SNAP_SHOT = 1264;//快照
    private static final int ID_PAN_KOU = 1255;//盘口
    private static final int SELF_FENSHI_PAGE_ID = 1264;//自选分时
    private static final int ID_FEN_SHI = 1229;//个股分时
    private static final int ID_K_LINE = 1232;//K线
    /**
     * The pre/post-market path replaces this text, while the intraday path appends to it, so
     * intraday text on a reused instance follows whatever an earlier call left here.
     */
    private String requestStr = "";
    /**
     * Maps the "dataType" parameter value to a page id; a value missing from this map leaves
     * mPageId unchanged.
     */
    private static HashMap<String, Integer> pageIdMap = new HashMap<>();
    /**
     * Maps a K-line "periodType" label to the klineperiod number written into the request, e.g.
     * "5Min" becomes 1 and "1D" becomes 5.
     */
    private static HashMap<String, Integer> dataIdMap = new HashMap<>();
    private static final String STR_SEPARATOR = "\r\n";
    /**
     * Renewed on every request(); removeBuff() needs the latest value to clear the right buffer.
     */
    private int instanceId;
    private int mPageId;
    /**
     * Curve columns to extract; while empty, parseCurveStruct sends every column it receives
     * instead. It keeps its old value when a later call has no dataId.
     */
    private int[] dataType = new int[]{};
    private TCPCallback callback;
    /**
     * Stock count from the latest stockList; when stockList is absent, the intraday page choice
     * falls back to this earlier count.
     */
    private int stockSize = 0;
    /**
     * Set by setRequestParam and read by request() to add the extra request flag for
     * pre/post-market sends.
     */
    private boolean isPerAfter = false;

    static {
        pageIdMap.put(KEY_SNAP_SHOT, 1264);
        pageIdMap.put(KEY_PAN_KOU, 1255);
        pageIdMap.put(KEY_FEN_SHI, 1229);
        pageIdMap.put(KEY_K_LINE, 1232);
        dataIdMap.put("1D", 5);
        dataIdMap.put("1W", 6);
        dataIdMap.put("1M", 7);
        dataIdMap.put("1Q", 8);
        dataIdMap.put("1Y", 9);

        dataIdMap.put("1Min", 0);
        dataIdMap.put("5Min", 1);
        dataIdMap.put("15Min", 2);
        dataIdMap.put("30Min", 3);
        dataIdMap.put("60Min", 4);
    }

    /**
     * Leaves callback null, so parsers deliver to this WebView.
     */
    public CommonQuoteClient(WebView webView) {
        super(webView);
    }

    /**
     * With a callback set, every parser delivers to it and never to a WebView.
     */
    public CommonQuoteClient(TCPCallback tcpCallback) {
        this.callback = tcpCallback;
    }

    /**
     * Wraps the event description as {"content": description} and delivers it.
     */
    private void parseTextStruct(EventStruct textStruct) {
        try {
            JSONObject value = createJSONObject();
            value.put("content", textStruct.getDescription());
            if (callback != null) {
                callback.sendQuoteTransferResult(value, requestId);
            } else if (mWebview != null) {
                LhEventToWebManager.getInstance().sendQuoteTransferResult(mWebview, value, requestId);
            }
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
    }

    /**
     * The buffer is decoded with the platform default charset and must hold a JSON object; if
     * parsing fails the error is logged and nothing is delivered.
     */
    private void parseResourceStruct(ResourceStruct resourceStruct) {
        try {
            String s = new String(resourceStruct.getBuffer());
            JSONObject data = new JSONObject(s);
            if (callback != null) {
                callback.sendQuoteTransferResult(data, requestId);
            } else if (mWebview != null) {
                LhEventToWebManager.getInstance().sendQuoteTransferResult(mWebview, data, requestId);
            }
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
    }

    /**
     * Turns a column table into a JSON array of row objects keyed by column id, e.g. columns 10 =
     * ["a","b"] and 55 = ["x","y"] give [{"10":"a","55":"x"},{"10":"b","55":"y"}].
     */
    private void parseTableStruct(StuffTableStruct tableStruct) {
        // A null or empty table returns without delivering anything.
        if (tableStruct.getTable() == null) {
            return;
        }
        JSONArray data = createJSONArray();
        try {
            Hashtable<Integer, String[]> table = tableStruct.getTable();
            int size = 0;
            if (table.size() <= 0) {
                return;
            }
            // Row count is the length of the last non-null column met while iterating; the code
            // expects all columns to have that same length.
            int num = 0;
            for (Map.Entry<Integer, String[]> entry : table.entrySet()) {
                String[] strings = table.get(entry.getKey());
                if (strings != null) {
                    num = strings.length;
                }
            }
            for (int i = size; i < num; i++) {
                JSONObject valueObj = createJSONObject();
                for (Map.Entry<Integer, String[]> entry : table.entrySet()) {
                    String[] strings = tableStruct.getColumn(entry.getKey());
                    if (strings != null) {
                        valueObj.put(String.valueOf(entry.getKey()), strings[i]);
                    }
                }
                data.put(valueObj);
            }
            if (callback != null) {
                callback.sendQuoteTransferResult(data, requestId);
            } else if (mWebview != null) {
                LhEventToWebManager.getInstance().sendQuoteTransferResult(mWebview, data, requestId);
            }
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
    }

    /**
     * Builds one JSON object keyed by data id and delivers it with a completion marker and the
     * requested id list.
     */
    private void parseCurveStruct(StuffCurveStruct curveStruct) {
        try {
            JSONObject value = createJSONObject();
            // With requested ids, each id takes its double series as a JSON array, or else its
            // extra data: arrays become a comma string and single values go through getRealNum. An
            // id with neither is left out.
            if (dataType.length > 0) {
                for (int id : dataType) {
                    double[] dd = curveStruct.getDoubleData(id);
                    JSONArray valueArray = createJSONArray();
                    if (dd != null) {
                        for (double tid : dd) {
                            valueArray.put(tid);
                        }
                        value.put(String.valueOf(id), valueArray);
                    } else if (curveStruct.getExtData(id) != null) {
                        if (curveStruct.getExtData(id).getClass().isArray()) {
                            value.put(String.valueOf(id), setCurveArrayData(curveStruct, id));
                        } else {
                            value.put(String.valueOf(id), getRealNum(curveStruct.getExtData(id)));
                        }
                    }
                }
            } else {
                Hashtable<Integer, double[]> doubleData = curveStruct.getDataTable();
                Hashtable<Integer, Object> other = curveStruct.getExtDataTable();
                if (doubleData != null) {
                    for (Integer integer : doubleData.keySet()) {
                        double[] dd = curveStruct.getDoubleData(integer);
                        JSONArray valueArray = createJSONArray();
                        for (double tid : dd) {
                            valueArray.put(tid);
                            // The put sits inside the loop, so a key whose series is empty gets no
                            // entry.
                            value.put(String.valueOf(integer), valueArray);
                        }
                    }
                }
                if (other != null) {
                    for (Integer integer : other.keySet()) {
                        value.put(String.valueOf(integer), other.get(integer));
                    }
                }
            }
            // "1" marks the final chunk (the struct is not incomplete) and "0" means more chunks
            // follow; the id list goes out as text such as "[1, 10]", or "[]" when none were
            // requested.
            String isLast = !curveStruct.isIncomplete() ? "1" : "0";
            if (callback != null) {
                callback.sendQuoteTransferResult(value, requestId, isLast, Arrays.toString(dataType));
            } else if (mWebview != null) {
                LhEventToWebManager.getInstance().sendQuoteTransferResult(mWebview, value, requestId, isLast, Arrays.toString(dataType));
            }
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
    }

    /**
     * 解析不同类型数据
     */
    private String setCurveArrayData(StuffCurveStruct curveStruct, int id) {
        // Joins the elements of a primitive, String or Boolean array with commas, e.g.
        // int[]{1,2,3} gives "1,2,3". Other array types and empty arrays give "".
        StringBuilder data = new StringBuilder();
        if (curveStruct.getExtData(id) instanceof int[]) {
            int[] tid = (int[]) curveStruct.getExtData(id);
            for (int tempId : tid) {
                data.append(tempId).append(",");
            }
        }
        if (curveStruct.getExtData(id) instanceof double[]) {
            double[] tid = (double[]) curveStruct.getExtData(id);
            for (double tempId : tid) {
                data.append(tempId).append(",");
            }
        }
        if (curveStruct.getExtData(id) instanceof String[]) {
            String[] tid = (String[]) curveStruct.getExtData(id);
            for (String tempId : tid) {
                data.append(tempId).append(",");
            }
        }
        if (curveStruct.getExtData(id) instanceof float[]) {
            float[] tid = (float[]) curveStruct.getExtData(id);
            for (float tempId : tid) {
                data.append(tempId).append(",");
            }
        }
        if (curveStruct.getExtData(id) instanceof long[]) {
            long[] tid = (long[]) curveStruct.getExtData(id);
            for (long tempId : tid) {
                data.append(tempId).append(",");
            }
        }
        if (curveStruct.getExtData(id) instanceof Boolean[]) {
            Boolean[] tid = (Boolean[]) curveStruct.getExtData(id);
            for (Boolean tempId : tid) {
                data.append(tempId).append(",");
            }
        }
        if (curveStruct.getExtData(id) instanceof char[]) {
            char[] tid = (char[]) curveStruct.getExtData(id);
            for (char tempId : tid) {
                data.append(tempId).append(",");
            }
        }
        if (curveStruct.getExtData(id) instanceof byte[]) {
            byte[] tid = (byte[]) curveStruct.getExtData(id);
            for (byte tempId : tid) {
                data.append(tempId).append(",");
            }
        }
        if (curveStruct.getExtData(id) instanceof short[]) {
            short[] tid = (short[]) curveStruct.getExtData(id);
            for (short tempId : tid) {
                data.append(tempId).append(",");
            }
        }
        // Drops the trailing comma left by the loops above.
        return data.length() > 0 ? data.substring(0, data.length() - 1) : "";
    }

    /**
     * 获取Double的真实数值
     */
    private Object getRealNum(Object tempdata) {
        // A Double is formatted by DecimalFormatUtils with argument 3 and returned as BigDecimal
        // text; any other value is returned unchanged. Text that BigDecimal cannot parse throws
        // NumberFormatException, which the JSONException handlers in the callers do not catch.
        return tempdata instanceof Double ? new BigDecimal(DecimalFormatUtils.format(((Double) tempdata).doubleValue(), 3)).toString() : tempdata;
    }

    @Override
    public void request() {
        // A new instance id is taken for each send, so removeBuff() after a second request()
        // targets only the latest one.
        instanceId = SeqGenerator.obtain(this);
        // The pre/post-market send differs only by request flag 0x10000.
        if (isPerAfter) {
            RequestBuilder4.newBuilder()
                    .setPageId(mPageId)
                    .setFrameId(mFrameId)
                    .setInstanceId(instanceId)
                    .setEnabled(true)
                    .setRequestText(requestStr)
                    .setRequestFlag(0x10000)
                    .send();
        } else {
            RequestBuilder4.newBuilder()
                    .setPageId(mPageId)
                    .setFrameId(mFrameId)
                    .setInstanceId(instanceId)
                    .setEnabled(true)
                    .setRequestText(requestStr)
                    .send();
        }
    }

    @Override
    public void removeBuff() {
        RequestBuilder4.getInstance().removeBuff(mFrameId, mPageId, instanceId);
    }

    /**
     * Sets the pre/post-market page id and builds "stocklist=...\r\nmarketlist=...\r\n" from
     * "code_market" entries. stockList must be present, and each entry needs an underscore so that
     * ss[1] exists.
     */
    private void setPerAfterParam(JSONObject param) {
        mPageId = 0x0fd1;
        JSONArray stockList = param.optJSONArray(KEY_STOCK_LIST);
        requestId = param.optString(KEY_REQUEST_ID);
        // stockSize counts every entry, including those the filter below drops.
        stockSize = stockList.length();
        String[] codes = new String[stockSize];
        String[] markets = new String[stockSize];
        for (int i = 0; i < stockList.length(); i++) {
            String[] ss = stockList.opt(i).toString().split("_");
            codes[i] = ss[0];
            markets[i] = ss[1];
        }
        // Keeps only pairs that pass isFilterCodeMarket. For example, if only "A_m1" of "A_m1" and
        // "B_m2" passes, the text becomes "stocklist=A|\r\nmarketlist=m1|\r\n".
        String[][] stocks = getUSCodeMarketList(codes, markets);
        String[] stockCodes = stocks[0];
        String[] marketCodes = stocks[1];

        StringBuilder builder = new StringBuilder();
        builder.append("stocklist=");
        for (String s : stockCodes) {
            if (!TextUtils.isEmpty(s)) {
                builder.append(s).append("|");
            }
        }
        builder.append(STR_SEPARATOR);
        builder.append("marketlist=");
        for (String s : marketCodes) {
            if (!TextUtils.isEmpty(s)) {
                builder.append(s).append("|");
            }
        }
        builder.append(STR_SEPARATOR);
        requestStr = builder.toString();
    }

    /**
     * 设置分时请求参数
     */
    public void setIntradayRequestParam(JSONObject param) {
        try {
            Iterator<String> iterable = param.keys();
            JSONArray stockList = param.optJSONArray(KEY_STOCK_LIST);
            String noPush = param.optString(KEY_NO_PUSH);
            //设置数据ID
            JSONArray dataId = param.optJSONArray(KEY_DATA_ID);
            if (dataId != null) {
                // Each dataId element must parse as an int; non-numeric text throws
                // NumberFormatException, which the catch here does not handle.
                dataType = createInts(dataId);
                for (int i = 0; i < dataId.length(); i++) {
                    dataType[i] = Integer.parseInt(dataId.get(i).toString());
                }
            }
            while (iterable.hasNext()) {
                String next = iterable.next();
                if (TextUtils.equals(KEY_DATA_TYPE, next)) {
                    String dataStr = param.optString(KEY_DATA_TYPE);
                    if (pageIdMap.get(dataStr) != null) {
                        // The stock count comes from this call's stockList, or from the value left
                        // by an earlier call when stockList is absent.
                        if (stockList != null ? stockList.length() > 1 : stockSize > 1) {//多只股票时使用自选分时页面
                            mPageId = SELF_FENSHI_PAGE_ID;
                        } else {
                            mPageId = pageIdMap.get(dataStr);
                        }
                    }
                } else if (TextUtils.equals(KEY_REQUEST_ID, next)) {
                    requestId = param.optString(next);
                }
            }
            // Several stocks with a recognised dataType always produce page 1264, so the
            // multi-stock text is skipped only if mPageId still holds the K-line id from an
            // earlier call.
            if (stockList != null) {
                StringBuilder builder = new StringBuilder();
                if (stockList.length() > 1) {
                    stockSize = stockList.length();
                    StringBuilder stockCode = new StringBuilder();
                    stockCode.append("stocklist=");
                    StringBuilder market = new StringBuilder();
                    market.append(STR_SEPARATOR).append("marketlist=");
                    for (int i = 0; i < stockList.length(); i++) {
                        String[] ss = stockList.opt(i).toString().split("_");
                        stockCode.append(ss[0]).append("|");
                        market.append(ss[1]).append("|");
                    }
                    if (mPageId != ID_K_LINE) {
                        // For stocks "A_1" and "B_2" this appends
                        // "stocklist=A|B|\r\nmarketlist=1|2|\r\nselfstockcustom=1\r\nrowcount=2".
                        builder.append(stockCode)
                                .append(market)
                                .append(STR_SEPARATOR)
                                .append("selfstockcustom=1")
                                .append(STR_SEPARATOR)
                                .append("rowcount=").append(stockSize);
                    }
                } else {
                    // A single stock gets text that starts with a separator, e.g.
                    // "\r\nstockcode=A\r\nmarketcode=1" on the K-line page.
                    stockSize = 1;
                    String[] ss = stockList.opt(0).toString().split("_");
                    if (mPageId == ID_K_LINE) {
                        builder.append(STR_SEPARATOR)
                                .append("stockcode=").append(ss[0])
                                .append(STR_SEPARATOR)
                                .append("marketcode=").append(ss[1]);
                    } else {
                        builder.append(STR_SEPARATOR)
                                .append("stocklist=").append(ss[0])
                                .append(STR_SEPARATOR)
                                .append("marketlist=").append(ss[1])
                                .append(STR_SEPARATOR)
                                .append("selfstockcustom=1")
                                .append(STR_SEPARATOR)
                                .append("rowcount=").append(1);
                    }

                }
                requestStr += builder;
            }
            JSONObject extraParamsJson = param.optJSONObject(KEY_EXTRA_PARAMS);
            if (extraParamsJson != null) {
                // The K-line page turns the extra parameters into a fixed set of lines; any other
                // page appends each extra key as "key=value".
                if (mPageId == ID_K_LINE) {
                    String timeType = extraParamsJson.optString("periodType");
                    String count = extraParamsJson.optString("kLineCount");
                    String start = extraParamsJson.optString("startTime");
                    String end = extraParamsJson.optString("endTime");
                    // When nPush is absent or empty, nopush defaults to "1".
                    if (TextUtils.isEmpty(noPush)) noPush = "1";
                    // A label missing from dataIdMap becomes the text "null"; missing count or
                    // times become empty strings.
                    timeType = String.valueOf(dataIdMap.get(timeType));
                    requestStr += "\r\naddid=19" + "\r\nklineperiod=" + timeType + "\r\nklinecount=" + count
                            + "\r\nnopush=" + noPush + "\r\nssis=1\r\nFuquan=81\r\nklinebegintime=" + start
                            + "\r\nklineendtime=" + end;
                } else {
                    Iterator<String> extraParams = extraParamsJson.keys();
                    while (extraParams.hasNext()) {
                        String key = extraParams.next();
                        String value = extraParamsJson.optString(key);
                        // A separator is added only when requestStr already holds text, so the
                        // first line has no leading separator.
                        requestStr = String.format("%s%s%s=%s", requestStr, TextUtils.isEmpty(requestStr) ? "" : STR_SEPARATOR, key, value);
                    }
                }
            }
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
    }

    private int[] createInts(JSONArray dataId) {
        // Returns a zero-filled array sized to the JSON array; the caller fills it afterwards.
        return new int[dataId.length()];
    }

    private JSONArray createJSONArray() {
        return new JSONArray();
    }

    private JSONObject createJSONObject() {
        return new JSONObject();
    }

    /**
     * 获取美股代码和市场数组
     */
    private String[][] getUSCodeMarketList(String[] originCodes, String[] originMarkets) {
        // Returns two parallel arrays: index 0 holds the kept codes and index 1 holds their
        // markets, in input order.
        String[][] codeList = new String[2][];
        Vector<String> validStockCode = new Vector<String>();
        Vector<String> validStockMarket = new Vector<String>();
        // Loops over the markets array, so the codes array must be at least as long.
        for (int i = 0; i < originMarkets.length; i++) {
            if (isFilterCodeMarket(originCodes[i], originMarkets[i])) {
                validStockCode.addElement(originCodes[i]);
                validStockMarket.addElement(originMarkets[i]);
            }
        }
        codeList[0] = validStockCode.toArray(new String[]{});
        codeList[1] = validStockMarket.toArray(new String[]{});
        return codeList;
    }

    /**
     * Returns true, meaning keep, only when the code and market are both non-empty and the market
     * is in DanmakuConfig.groupM.
     */
    private boolean isFilterCodeMarket(String code, String market) {
        if (TextUtils.isEmpty(code)) {
            return false;
        }
        if (TextUtils.isEmpty(market)) {
            return false;
        }
        return StockTypeUtil.isMarketInGroup(market, DanmakuConfig.groupM);
    }

    /**
     * 设置请求参数，盘前盘后与盘中分别处理
     */
    public void setRequestParam(JSONObject param) {
        String marketType = param.optString(KEY_MARKET_TYPE);
        // Only the exact values "statusPre" and "statusPost" pick the pre/post-market path; any
        // other value, including a missing one, uses the intraday path.
        if (TextUtils.equals("statusPre", marketType) || TextUtils.equals("statusPost", marketType)) {
            isPerAfter = true;
            setPerAfterParam(param);
        } else {
            isPerAfter = false;
            setIntradayRequestParam(param);
        }
    }


    @Override
    public void receive(BaseStruct struct) {
        // The base class handles the struct first; struct types not listed below are only handled
        // there.
        super.receive(struct);
        if (struct instanceof EventStruct) {
            parseTextStruct((EventStruct) struct);
        } else if (struct instanceof ResourceStruct) {
            parseResourceStruct((ResourceStruct) struct);
        } else if (struct instanceof StuffCurveStruct) {
            parseCurveStruct((StuffCurveStruct) struct);
        } else if (struct instanceof StuffTableStruct) {
            parseTableStruct((StuffTableStruct) struct);
        }
    }
}
