/*
 * Requests quote table columns for a window of stocks and merges each pushed reply into a
 * caller-held StuffTableStruct before handing it to a callback. setParam must come before request,
 * which builds a CRLF-separated key=value text from the param's codes, market ids and column ids.
 * That text is sent through both RequestBuilder4 and MiddlewareProxy under this client's EventBus2
 * instance id. receive accepts the first table after each request and then drops tables arriving
 * within 1000 ms of the last accepted one. parseStruct writes each accepted reply into the param's
 * row window, mapping colors through DataColorInteface.
 */
package com.alrivia.business.firstpage.stockrankingpage;

import android.text.TextUtils;

import com.alrivia.business.common.tcpclients.common.H5ClientUtils;
import com.alrivia.business.firstpage.ark.LhDataSetUtils;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.middleware.data.mobile.StuffTableStruct;

import java.util.List;

import unnamed.AppLanguageManager;
import unnamed.BaseStruct;
import unnamed.EventBus2;
import unnamed.LogUtil2;
import unnamed.RequestBuilder4;
import unnamed.UnitTransformUtils;
import unnamed.MessageReceiver3;

/**
 * 行情数据通信协议 数据请求
 */

public class HQStockInfoClient implements MessageReceiver3 {
    /**
     * Public and set through setParam; while it is null, request sends nothing and parseStruct
     * drops every reply.
     */
    public HQStockInfoClientParam mParam;
    private static final String TAG = "HQStockInfoClient";
    private static final String STR_SEPARATOR = "\r\n";
    private static final int FRAME_ID = 2201;
    private static final int PAGE_ID = 1264;
    /**
     * Throttle window in milliseconds used by receive.
     */
    private static final long MIN_REFRESH_TIME = 1000;

    private long mLastRefreshTime;
    /**
     * Each request sets this to true so the first reply after it bypasses the throttle; receive
     * clears it once a table is accepted.
     */
    private boolean mIsFirstRequest = true;
    /**
     * May be null, in which case getColorId gives -1 for every cell.
     */
    private DataColorInteface dataColorInteface;

    public HQStockInfoClient(DataColorInteface dataColorInteface) {
        this.dataColorInteface = dataColorInteface;
    }

    /**
     * Writes one key=value pair per line, each ending in CRLF, the last one included. Sort id -1
     * and sort order 1 are fixed. stocklist and marketlist are both '|'-joined over the same row
     * window, so their i-th entries belong together. For example, codes {"X1","X2","X3"}, market
     * ids {"A","B","C"} and window 1 to 3 give stocklist=X2|X3 and marketlist=B|C.
     */
    private String createRequestText() {
        String codeList = mParam.getStockCodes();
        String marketList = mParam.getMarketIds();
        String dataTypes = H5ClientUtils.transListToString(mParam.dataType);
        LogUtil2.debug(TAG, "行情数据请求  "
                + "股票列表：codeList:" + codeList + " \nmarketList :" + marketList + "\n dataTypes:" + dataTypes);
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("sortid=-1");
        strBuilder.append(STR_SEPARATOR);

        strBuilder.append("selfstockcustom=1");
        strBuilder.append(STR_SEPARATOR);

        strBuilder.append("rowcount=10000");
        strBuilder.append(STR_SEPARATOR);

        strBuilder.append("stocklist=");
        strBuilder.append(codeList);
        strBuilder.append(STR_SEPARATOR);

        strBuilder.append("columnorder=");
        strBuilder.append(dataTypes);
        strBuilder.append(STR_SEPARATOR);

        strBuilder.append("sortorder=");
        strBuilder.append(1);
        strBuilder.append(STR_SEPARATOR);

        strBuilder.append("startrow=0");
        strBuilder.append(STR_SEPARATOR);

        strBuilder.append("marketlist=");
        strBuilder.append(marketList);
        strBuilder.append(STR_SEPARATOR);

        strBuilder.append("newrealtime=1");
        strBuilder.append(STR_SEPARATOR);

        strBuilder.append("update=1");
        strBuilder.append(STR_SEPARATOR);

        strBuilder.append("language=").append(AppLanguageManager.getLanguageCode());
        strBuilder.append(STR_SEPARATOR);
        return strBuilder.toString();
    }

    @Override
    public void request() {
        if (mParam == null) {
            return;
        }
        mIsFirstRequest = true;
        // The request text is built separately for each of the two send paths, RequestBuilder4 and
        // MiddlewareProxy, and each build reads mParam afresh. Both paths use the instance id
        // EventBus2 assigns to this client.
        RequestBuilder4.create().frameId(FRAME_ID)
                .pageId(PAGE_ID)
                .instanceId(EventBus2.getInstanceId(this))
                .requestText(createRequestText())
                .update(true)
                .subscribe();
        MiddlewareProxy.subscribeRequest(FRAME_ID, PAGE_ID,
                EventBus2.getInstanceId(this), createRequestText(),
                true, false, H5ClientUtils.transListToArray(mParam.dataType), null, 1);
    }

    @Override
    public void receive(BaseStruct baseStruct) {
        if (baseStruct instanceof StuffTableStruct) {
            // Drops a table when less than 1000 ms have passed since the last accepted one and it
            // is not the first after a request. With the last accept at 5000 ms, a table at 5600
            // ms is dropped and one at 6000 ms is accepted. The second test lets a table through
            // when the clock reads earlier than the stored time, so a clock set back does not
            // block updates.
            if (System.currentTimeMillis() - mLastRefreshTime < MIN_REFRESH_TIME
                    && System.currentTimeMillis() >= mLastRefreshTime
                    && !mIsFirstRequest) {
//                脏数据 1000毫秒内
                return;
            }
            mIsFirstRequest = false;
            mLastRefreshTime = System.currentTimeMillis();
            parseStruct((StuffTableStruct) baseStruct);
        }
    }

    /**
     * 解析数据
     *
     * @param struct
     */
    private void parseStruct(StuffTableStruct struct) {
        // These cases return without calling the callback.
        if (struct == null || struct.getDataMap() == null || mParam == null) {
            return;
        }
        // Without a held table, the raw reply goes to the callback with no formatting or color
        // mapping.
        if (mParam.stuffTableStruct == null) {
            mParam.callBack.dataCallBack(struct);
            return;
        }
        // Arrays created below for columns the held table lacks get this length, which keeps all
        // columns row-aligned.
        int size = mParam.stuffTableStruct.getRowCount();
        // Only requested columns are merged; a column missing from the reply keeps its old values
        // in the held table.
        for (Integer dataType : mParam.dataType) {
            String[] arr = struct.getData(dataType);
            if (arr == null) {
                continue;
            }
            String[] newDataArr = mParam.stuffTableStruct.getData(dataType);
            int[] newColorArr = mParam.stuffTableStruct.getColorMap().get(dataType);//颜色
            if (newDataArr == null) {
                newDataArr = new String[size];
            }
            if (newColorArr == null) {
                newColorArr = new int[size];
            }
            // Reply row j maps to held row startLine + j, because the request listed only the
            // window's codes. For a window of 20 to 30, reply row 0 lands in row 20 and reply row
            // 9 in row 29.
            int startLine = Math.max(0, mParam.startLine);
            int endLine = Math.min(mParam.endLine, size);
            for (int i = startLine; i < endLine; i++) {
                int j = i - startLine;
                // When the reply is shorter than the window, or the held arrays are shorter than
                // the row count, the uncovered rows are left unchanged.
                if (j < arr.length && i < newDataArr.length && i < newColorArr.length) {
                    newDataArr[i] = UnitTransformUtils.formatValue(arr[j]);
                    // getColorId may return -1, which is stored as is.
                    newColorArr[i] = getColorId(dataType, j, struct);
                }
            }
            // Putting the arrays back matters for the ones just created; arrays taken from the
            // held table were already changed in place.
            mParam.stuffTableStruct.getDataMap().put(dataType, newDataArr);
            mParam.stuffTableStruct.getColorMap().put(dataType, newColorArr);
        }
        // The callback receives the held table itself, the same object on every accepted reply.
        mParam.callBack.dataCallBack(mParam.stuffTableStruct);
    }


    /**
     * 获取颜色
     *
     * @param dataTypeId 列id
     * @param arrIndex   取值的位置
     * @param struct     新的数据
     * @return
     */
    private int getColorId(int dataTypeId, int arrIndex, StuffTableStruct struct) {
        // Expects the reply to hold both a data and a color array for this column; parseStruct has
        // checked only the data array.
        String[] arr = struct.getData(dataTypeId);
        int[] colorArr = struct.getDataColor(dataTypeId);
        // An index past either array gives -1, meaning no color is chosen here.
        if (arrIndex >= arr.length || arrIndex >= colorArr.length) {
            return -1;
        }
        // Empty text and "--" give -1, as does a missing DataColorInteface.
        String s = arr[arrIndex];
        //转ID
        if (dataColorInteface == null || TextUtils.isEmpty(s) || "--".equals(s)) {
            return -1;
        }
        // The value list is checked before the server list, so a column in both takes its color
        // from its text. For column 10, the text of column 34821 in the same row is judged
        // instead, when that column is present and long enough.
        if (dataColorInteface.colorByValueIdList() != null && dataColorInteface.colorByValueIdList().contains(dataTypeId)) {
            String[] arr1 = struct.getData(34821);
            return LhDataSetUtils.getColorByValue(dataTypeId == 10 && arr1 != null && arr1.length > arrIndex ? arr1[arrIndex] : s);
        }
        if (dataColorInteface.colorByServerIdList() != null && dataColorInteface.colorByServerIdList().contains(dataTypeId)) {
            // The server-sent color for that cell is copied unchanged.
            return colorArr[arrIndex];
        }
        // Columns in neither list get -1.
        return -1;
    }


    public void setParam(HQStockInfoClientParam param) {
        this.mParam = param;
    }

    /**
     * Carries the requested columns, the held table, codes, market ids, row window and callback
     * shared by request and merge.
     */
    public static class HQStockInfoClientParam {
        public List<Integer> dataType;
        private StuffTableStruct stuffTableStruct;
        private String[] codes;
        private String[] marketIDs;
        private int startLine;
        private int endLine;
        public HQStockInfoClientCallBack callBack;


        /**
         * Codes and market ids are seeded from columns 4 and 34338 of the held table; with a null
         * table, both stay null until setStockInfos. The window starts at 0 to 0, so until setLine
         * or setStockInfos the request lists no codes and parseStruct writes no rows, though it
         * still calls back.
         */
        public HQStockInfoClientParam(StuffTableStruct stuffTableStruct,
                                      List<Integer> dataType,
                                      HQStockInfoClientCallBack callBack) {
            this.stuffTableStruct = stuffTableStruct;
            this.dataType = dataType;
            this.callBack = callBack;
            if (stuffTableStruct != null) {
                codes = stuffTableStruct.getData(4);
                marketIDs = stuffTableStruct.getData(34338);
            }
        }

        /**
         * Clamps the window to 0 and the held table's row count, so it needs a non-null held
         * table. A start at or past the end leaves an empty window.
         */
        public void setLine(int startLine, int endLine) {
            this.startLine = Math.max(startLine, 0);
            this.endLine = Math.min(endLine, stuffTableStruct.getRowCount());
        }

        /**
         * Resets the window to the whole codes array. codes must be non-null and marketIDs at
         * least as long, since getMarketIds reads the same window.
         */
        public void setStockInfos(String[] codes, String[] marketIDs) {
            this.codes = codes;
            this.marketIDs = marketIDs;
            this.startLine = 0;
            this.endLine = codes.length;
        }

        /**
         * Joins the window entries with '|'. For {"a","b","c"} and window 1 to 3 the result is
         * "b|c". A null or empty array, or an empty window, gives "". The window must lie inside
         * the array.
         */
        private String arrayToString(String[] codes) {
            if (codes == null || codes.length == 0) {
                return "";
            }
            StringBuilder builder = new StringBuilder();
            for (int i = startLine; i < endLine; i++) {
                builder.append(codes[i]);
                builder.append("|");
            }
            if (builder.length() == 0) {
                return "";
            } else {
                // Drops the trailing '|'.
                return builder.substring(0, builder.length() - 1);
            }
        }

        public String getMarketIds() {
            return arrayToString(marketIDs);
        }

        public String getStockCodes() {
            return arrayToString(codes);
        }
    }

    /**
     * Receives either the raw reply or the merged held table, depending on whether the param was
     * given a held table.
     */
    public interface HQStockInfoClientCallBack {
        void dataCallBack(StuffTableStruct newTableStuffStruct);
    }

    /**
     * Column id lists that choose whether getColorId colors a cell by its text or by the server's
     * color.
     */
    public interface DataColorInteface {
        List<Integer> colorByValueIdList();

        List<Integer> colorByServerIdList();
    }

}
