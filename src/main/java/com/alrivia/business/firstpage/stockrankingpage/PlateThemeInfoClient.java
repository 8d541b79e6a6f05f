/*
 * Requests a sortable quote table over a window of codes, merges each reply into a caller-held
 * StuffTableStruct and passes it to a callback, and can undo its subscription. request registers
 * the columns with SubscribeManager under an EventBus2 instance id, then sends a CRLF-separated
 * key=value text. That text is built from the sort id and order set from outside and from the
 * param's codes, market ids and column ids. receive accepts the first table after each request and
 * then drops tables arriving within 1000 ms of the last accepted one. parseStruct copies accepted
 * replies into the window's rows with server-sent colors, and clearClient removes the
 * subscription, instance id and cached buffer for the current frame id.
 */
package com.alrivia.business.firstpage.stockrankingpage;

import android.text.TextUtils;

import com.alrivia.business.common.tcpclients.common.H5ClientUtils;
import com.alrivia.business.firstpage.manager.TCPClientClear;
import com.evtanix.middleware.data.mobile.StuffTableStruct;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppLanguageManager;
import unnamed.BaseStruct;
import unnamed.EventBus2;
import unnamed.LogUtil2;
import unnamed.RequestBuilder4;
import unnamed.UnitTransformUtils;
import unnamed.MessageReceiver3;
import unnamed.SubscribeManager;

/**
 * 板块数据请求
 */

public class PlateThemeInfoClient implements MessageReceiver3, TCPClientClear {
    /**
     * Public and set through setParam; while it is null, request sends nothing and parseStruct
     * drops replies.
     */
    public PlateInfoClientParam clientParam;
    private static final String TAG = "PlateInfoClient";
    private static final String STR_SEPARATOR = "\r\n";
    private static final int PAGE_ID = 1365;
    /**
     * Throttle window in milliseconds used by receive.
     */
    private static final long MIN_REFRESH_TIME = 1000;

    private long lastRefreshTime;
    /**
     * Each request sets this to true so the first reply after it bypasses the throttle.
     */
    private boolean isFirstRequest = true;
    /**
     * Read by request and by clearClient at the time of each call, so a setFrameId between them
     * makes clearClient remove the buffer under the new frame id.
     */
    private int mFrameId = 2216;//板块主题id
    /**
     * Stays -1 until the first request; clearClient called before any request passes -1 to every
     * removal.
     */
    private int mInstanceId = -1;
    /**
     * Both are null until set, and string concatenation then writes "sortid=null" or
     * "sortorder=null" into the request text.
     */
    private String sortId; //排序的id
    private String sortOrder; //排序的方式

    /**
     * Uses the stock client's line layout, but takes the sort from the fields and adds a codelist
     * line pairing each market id with its code. For codes {"X1","X2"}, market ids {"A","B"} and
     * window 0 to 2 it gives stocklist=X1|X2, marketlist=A|B and codelist=A(X1);B(X2). Every line,
     * the last included, ends in CRLF.
     */
    private String createRequestText() {
        String codeList = clientParam.getStockCode();
        String marketList = clientParam.getMarketId();
        String codeListStr = clientParam.mapToString();
        String dataTypes = H5ClientUtils.transListToString(clientParam.dataType);
        LogUtil2.debug(TAG, "行情数据请求  "
                + "股票列表：codeList:" + codeList + " \nmarketList :" + marketList + "\n dataTypes:" + dataTypes + " \ncodeListStr :" + codeListStr);
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("sortid="+getSortId());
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

        strBuilder.append("sortorder="+getSortOrder());
        strBuilder.append(STR_SEPARATOR);

        strBuilder.append("startrow=0");
        strBuilder.append(STR_SEPARATOR);

        strBuilder.append("marketlist=");
        strBuilder.append(marketList);
        strBuilder.append(STR_SEPARATOR);

        strBuilder.append("codelist=");
        strBuilder.append(codeListStr);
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
        if (clientParam == null) {
            return;
        }
        isFirstRequest = true;
        // Kept in the field so clearClient can later release this same id.
        mInstanceId = EventBus2.getInstanceId(this);
        // Registers the requested column ids under this instance id before the request is sent.
        SubscribeManager.getInstance()
                .subscribe(mInstanceId, null, H5ClientUtils.transListToArray(clientParam.dataType), 1);
        // Unlike the stock client, the request goes out once, only through RequestBuilder4, using
        // the frame id current at this call.
        RequestBuilder4.createRequest().pageId(PAGE_ID)
                .frameId(mFrameId)
                .instanceId(mInstanceId)
                .update(true)
                .requestText(createRequestText())
                .flags(262144)
                .send();
    }

    @Override
    public void receive(BaseStruct baseStruct) {
        if (baseStruct instanceof StuffTableStruct) {
            // Drops a table when under 1000 ms have passed since the last accepted one and it is
            // not the first after a request. With the last accept at 8000 ms, a table at 8999 ms
            // is dropped and one at 9000 ms is accepted. A clock reading earlier than the stored
            // time lets the table through.
            if (System.currentTimeMillis() - lastRefreshTime < MIN_REFRESH_TIME
                    && System.currentTimeMillis() >= lastRefreshTime
                    && !isFirstRequest) {
//                脏数据 1000毫秒内
                return;
            }
            isFirstRequest = false;
            lastRefreshTime = System.currentTimeMillis();
            parseStruct((StuffTableStruct) baseStruct);
        }
    }

    /**
     * 解析数据
     *
     * @param struct
     */
    private void parseStruct(StuffTableStruct struct) {
        // Unlike the stock client, a null callback also stops the merge, so nothing is written to
        // the held table.
        if (struct == null || struct.getDataMap() == null || clientParam == null || clientParam.callBack == null) {
            return;
        }
        // Without a held table, the raw reply goes to the callback unchanged.
        if (clientParam.stuffTableStruct == null) {
            clientParam.callBack.dataCallBack(struct);
            return;
        }
        // Arrays created for columns the held table lacks get this row count, which keeps the
        // columns row-aligned.
        int size = clientParam.stuffTableStruct.getRowCount();
        // Columns missing from the reply keep their previous values.
        for (Integer dataType : clientParam.dataType) {
            String[] arr = struct.getData(dataType);
            if (arr == null) {
                continue;
            }
            String[] newDataArr = clientParam.stuffTableStruct.getData(dataType);

            int[] newColorArr = clientParam.stuffTableStruct.getColorMap().get(dataType);//颜色
            if (newDataArr == null) {
                newDataArr = new String[size];
            }
            if (newColorArr == null) {
                newColorArr = new int[size];
            }
            // Reply row j lands in held row startLine + j; with a window of 5 to 8, reply rows 0
            // to 2 fill rows 5 to 7.
            int startLine = Math.max(0, clientParam.startLine);
            int endLine = Math.min(clientParam.endLine, size);
            for (int i = startLine; i < endLine; i++) {
                int j = i - startLine;
                // Only the data arrays are bounds-checked here. The held color array and the
                // reply's color array are indexed at the same positions, so they must be at least
                // as long.
                if (j < arr.length && i < newDataArr.length) {
                    newDataArr[i] = UnitTransformUtils.formatValue(struct.getData(dataType)[j]);
                    // Colors are copied from the server array with no value-based mapping.
                    newColorArr[i] = struct.getDataColor(dataType)[j];
                }
            }
            // Needed for newly created arrays; existing ones were changed in place.
            clientParam.stuffTableStruct.getDataMap().put(dataType, newDataArr);
            clientParam.stuffTableStruct.getColorMap().put(dataType, newColorArr);
        }
        // The callback gets the same held table object on every accepted reply.
        clientParam.callBack.dataCallBack(clientParam.stuffTableStruct);
    }


    public void setParam(PlateInfoClientParam param) {
        this.clientParam = param;
    }

    public PlateInfoClientParam getClientParam() {
        return clientParam;
    }

    /**
     * Holds the requested columns, the held table, codes, market ids, row window and callback
     * shared by request and merge.
     */
    public static class PlateInfoClientParam {
        public List<Integer> dataType;
        /**
         * May be null, but setLines and mapToStringMerge read it without a check.
         */
        private final StuffTableStruct stuffTableStruct;
        private String[] codes;
        private String[] marketIDs;
        private int startLine;
        private int endLine;
        public List<Integer> dataTypeFix;
        public PlateInfoClientCallBack callBack;


        /**
         * Codes and market ids come from columns 4 and 34338 of the held table when one is given.
         * The window starts at 0 to 0, so until setLines or setStockInfos the request lists no
         * codes and no rows are merged.
         */
        public PlateInfoClientParam(StuffTableStruct stuffTableStruct,
                                    List<Integer> dataType,
                                    List<Integer> dataTypeFix,
                                    PlateInfoClientCallBack callBack) {
            this.stuffTableStruct = stuffTableStruct;
            this.dataType = dataType;
            this.callBack = callBack;
            this.dataTypeFix = dataTypeFix;
            if (stuffTableStruct != null) {
                codes = stuffTableStruct.getData(4);
                marketIDs = stuffTableStruct.getData(34338);
            }
        }

        /**
         * Clamps to 0 and the held table's row count; a start at or past the end gives an empty
         * window.
         */
        public void setLines(int startLine, int endLine) {
            this.startLine = Math.max(startLine, 0);
            this.endLine = Math.min(endLine, stuffTableStruct.getRowCount());
        }

        /**
         * The window becomes the whole codes array. codes must be non-null and marketIDs at least
         * as long, since mapToString and getMarketId read the same window.
         */
        public void setStockInfos(String[] codes, String[] marketIDs) {
            this.codes = codes;
            this.marketIDs = marketIDs;
            this.startLine = 0;
            this.endLine = codes.length;
        }

        /**
         * Joins window entries with '|', so {"a","b","c"} with window 0 to 2 gives "a|b". A null
         * or empty array, or an empty window, gives "".
         */
        private String arrayToStr(String[] codes) {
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
                return builder.substring(0, builder.length() - 1);
            }
        }

        /*
         *  将数组转为list
         * */
        private List<String> getNewList(String[] origins) {
            // Keeps the distinct values of the window in first-seen order, so {"A","B","A"} gives
            // [A, B]. contains scans the list each time, so the cost grows with the square of the
            // window size.
            List<String> newList = new ArrayList<>();
            for (int i = startLine; i < endLine; i++) {
                if (!newList.contains(origins[i])) {
                    newList.add(origins[i]);
                }
            }
            return newList;
        }

        public String getMarketId() {
            return arrayToStr(marketIDs);
        }

        public String getStockCode() {
            return arrayToStr(codes);
        }

        /**
         * Writes each window row as market(code) and joins them with ';', so markets {"A","B"} and
         * codes {"X1","X2"} give "A(X1);B(X2)". Returns "" if either array is null or empty.
         */
        private String mapToString() {
            if (codes == null || codes.length == 0 || marketIDs == null
                    || marketIDs.length == 0) {
                return "";
            }
            StringBuilder builder = new StringBuilder();
            for (int i = startLine; i < endLine; i++) {
                builder.append(marketIDs[i]);
                builder.append("(");
                builder.append(codes[i]);
                builder.append(");");
            }
            if (builder.length() == 0) {
                return "";
            } else {
                return builder.substring(0, builder.length() - 1);
            }
        }

        /**
         * Groups the window's codes by market, with markets in first-seen order. Markets
         * {"A","B","A"} with codes {"X1","X2","X3"} over 0 to 3 give "A(X1,X3);B(X2)".
         */
        private String mapToStringMerge() {
            // Reads codes and markets from the held table rather than from the fields set by
            // setStockInfos.
            String[] codes = stuffTableStruct.getData(4);
            String[] marketIDs = stuffTableStruct.getData(34338);
            if (codes == null || codes.length == 0 || marketIDs == null
                    || marketIDs.length == 0) {
                return "";
            }
            //将markIDs 转为List
            List<String> marketIdList = getNewList(marketIDs);
            StringBuilder builderMarket = new StringBuilder();
            for (int j = 0; j < marketIdList.size(); j++) {
                String market = marketIdList.get(j);
                StringBuilder builderCodes = new StringBuilder();
                for (int i = startLine; i < endLine; i++) {
                    //如果markID等于内容中的数据就拼接，key存的是market  value: 就拼接code
                    if (TextUtils.equals(marketIDs[i], market)) {
                        builderCodes.append(codes[i]);
                        builderCodes.append(",");
                    }
                }
                //codes： 60001,60002,600003
                builderMarket.append(market);
                builderMarket.append("(");
                // Each market came from the same window, so it has at least one code and
                // builderCodes is never empty here; the last comma is cut off.
                builderMarket.append(builderCodes.substring(0, builderCodes.length() - 1));
                builderMarket.append(")");
                builderMarket.append(";");
            }
            if (builderMarket.length() == 0) {
                return "";
            } else {
                // Drops the trailing ';'.
                return builderMarket.substring(0, builderMarket.length() - 1);
            }

        }

        public void setCallBack(PlateInfoClientCallBack callBack) {
            // A null callback makes parseStruct return without merging.
            this.callBack = callBack;
        }
    }

    public interface PlateInfoClientCallBack {
        void dataCallBack(StuffTableStruct newTableStuffStruct);
    }

    /*
     * 设置frameId
     * */
    public void setFrameId(int frameId) {
        // Takes effect on the next request and on clearClient.
        this.mFrameId = frameId;
    }

    public String getSortId() {
        return sortId;
    }

    public void setSortId(String sortId) {
        this.sortId = sortId;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }
    @Override
    public void clearClient() {
        // Uses the instance id from the last request and does not reset it, so a second call
        // repeats the same removals.
        SubscribeManager.getInstance().unsubscribe(mInstanceId);
        EventBus2.removeInstanceId(mInstanceId);
        RequestBuilder4.getBuffCache().removeBuff(mFrameId, PAGE_ID, mInstanceId);
    }
}
