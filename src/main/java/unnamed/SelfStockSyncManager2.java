/*
 * Keeps a stock code list in step between a server and the middleware layer. syncToServer sends
 * the codes as a page request tagged with an id from SeqGenerator, and receive handles replies: a
 * text event carries a stock string, while a table reply replays the codes last sent.
 * updateLocalSelfStock parses that string on a worker thread into comma-separated sections of
 * pipe-separated codes, market ids and an optional version section. It then requests default
 * stocks, rebuilds the list without invalid markets, or passes the arrays straight to
 * MiddlewareProxy.syncSelfstock.
 */
package unnamed;

import android.text.TextUtils;

import com.zenvivo.android.b2c.gms.exception.QueueFullException;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.middleware.data.mobile.StuffTableStruct;

public final class SelfStockSyncManager2 implements MessageReceiver3, Requestable {
    /**
     * Last code string given to syncToServer, replayed by receive when a StuffTableStruct arrives;
     * null before the first call, which makes the replay take the empty-input path.
     */
    public String stockCodes;
    public static final Logger18 logger = Logger18.ofDefault();
    public static SelfStockSyncManager2 instance = null;
    /**
     * Filled by the report methods with the raw stock string, the first version-section value, the
     * user id and the user name.
     */
    public String stockInfoFormat = "stocklist:%s  version:%s  userId:%s    userName:%s";

    public static Logger18 getLogger() {
        return logger;
    }

    public static synchronized SelfStockSyncManager2 getInstance() {
        if (instance == null) {
            instance = new SelfStockSyncManager2();
        }
        return instance;
    }

    @Override
    public void register() {
        SeqGenerator.register(this);
    }

    @Override
    public void request() {
    }

    public void syncToServer(String stockCode) {
        logger.i("AM_SELFCODE", "syncToServer: codeStr " + stockCode);
        // A null would be concatenated as the text null, so it becomes an empty string; stockCodes
        // then holds that empty string too.
        if (stockCode == null) {
            stockCode = "";
        }
        this.stockCodes = stockCode;
        // The body is CRLF-separated key=value lines, with the codes carried in ctrlvalue_0.
        String requestCmd = "\r\npageList=1254\r\nreqPage=1254\r\nreqPageCount=1\r\nctrlcount=1\r\nctrlvalue_0=" + stockCode + "\r\nreqctrl=4555";
        // The request is still sent when getSyncId yields -1 after a full queue.
        MiddlewareProxy.request(2228, 1254, getSyncId(), requestCmd);
    }

    /**
     * Returns the id SeqGenerator assigns to this object, or -1 when its queue is full; the stack
     * trace is printed and no exception reaches the caller.
     */
    public int getSyncId() {
        int syncId = -1;
        try {
            syncId = SeqGenerator.getInstanceId(this);
        } catch (QueueFullException qfe) {
            LogUtil2.printStackTrace(qfe);
            return -1;
        }
        return syncId;
    }

    public final void updateLocalSelfStock(final String stockStr) {
        logger.d("AM_SELFCODE", "updateLocalSelfStock: stocklist " + stockStr);
        // Checked here and again on the worker thread, since the app may begin exiting before the
        // thread runs.
        if (MiddlewareProxy.isAppExiting()) {
            logger.i("AM_SELFCODE", "SelfListSyncManager_updateLocalSelfStock(): app is exiting so stop sync code.");
            return;
        }
        // Null or whitespace-only input clears the middleware list with three nulls, synchronously
        // and without starting a thread.
        if (stockStr == null || stockStr.trim().isEmpty()) {
            logger.i("AM_SELFCODE", "SelfListSyncManager_updateLocalSelfStock() : stock string is empty.");
            MiddlewareProxy.syncSelfstock(null, null, null);
            return;
        }
        logger.d("AM_SELFCODE", "SelfListSyncManager_updateLocalSelfStock() : stock string length > 0");
        Thread task = new Thread("selfListSyncManager") {
            @Override // java.lang.Thread, java.lang.Runnable
            public void run() {
                if (MiddlewareProxy.isAppExiting()) {
                    SelfStockSyncManager2.logger.i("AM_SELFCODE", "SelfListSyncManager_updateLocalSelfStock(): app is exiting so stop sync code.");
                    return;
                }
                // Example: "A|B,1|2" gives codes [A, B] and market ids [1, 2] with no version
                // section; both ids are valid, so the arrays reach the final syncSelfstock call
                // unchanged.
                String[] dataArray = stockStr.split(",");
                // split never yields null; an empty array comes only from a string made of commas,
                // such as ",,", because trailing empty pieces are dropped.
                if (dataArray == null || dataArray.length == 0) {
                    SelfStockSyncManager2.logger.w("AM_SELFCODE", "SelfListSyncManager_updateLocalSelfStock() data Array is empty.");
                    return;
                }
                String[] codeArray = dataArray[0].split("\\|");
                String[] marketIdArray = null;
                if (dataArray.length > 1) {
                    marketIdArray = dataArray[1].split("\\|");
                }
                // When dealVersionData reports the default state the thread stops; otherwise
                // unusual codes are logged and parsing carries on.
                if (dataArray.length > 2) {
                    String[] stockTypeArray = dataArray[2].split("\\|");
                    boolean finish = SelfStockSyncManager2.this.dealVersionData(stockTypeArray, stockStr);
                    if (finish) {
                        return;
                    }
                    SelfStockSyncManager2.this.reportAbnormalCodes(stockTypeArray, stockStr);
                }
                // checkInvalidCodes blanks invalid pairs inside both arrays, and joinCodes then
                // skips those blanks.
                boolean isInvalidCodes = SelfStockSyncManager2.this.checkInvalidCodes(codeArray, marketIdArray);
                if (isInvalidCodes) {
                    // The cleaned list goes to syncSelfStockConstraint, while syncSelfstock
                    // re-parses the original stockStr rather than the blanked arrays.
                    String codeString = SelfStockSyncManager2.this.joinCodes(codeArray, marketIdArray);
                    if (!TextUtils.isEmpty(codeString)) {
                        SelfStockSyncManager.getInstance().syncSelfStockConstraint(codeString);
                        SelfStockSyncManager2.this.syncSelfstock(stockStr);
                        return;
                    } else {
                        // joinCodes returns empty when every pair was blanked, so a fixed
                        // four-code list with matching market ids is sent instead.
                        SelfStockSyncManager.getInstance().syncSelfStockConstraint("TSLA|GOOGL|AAPL|AMZN|,185|185|185|185|");
                        SelfStockSyncManager2.this.syncSelfstock(stockStr);
                        return;
                    }
                }
                // Reached when no market id was invalid, or when market ids are missing or their
                // count differs from the codes.
                MiddlewareProxy.syncSelfstock(codeArray, null, marketIdArray);
            }
        };
        task.start();
    }

    /**
     * True only when both arrays exist, have equal length and at least one market id is invalid;
     * each invalid pair is set to empty strings in place. Example: codes [A, B] with markets [1,
     * 16] become [A, ""] and [1, ""], returning true.
     */
    public final boolean checkInvalidCodes(String[] codeArray, String[] marketIdArray) {
        if (codeArray == null || marketIdArray == null || codeArray.length != marketIdArray.length) {
            String msg = "";
            if (codeArray != null && marketIdArray != null) {
                msg = "codes:" + codeArray.length + " marketIds:" + marketIdArray.length;
            }
            logger.w("AM_SELFCODE", "check Invalid return msg=" + msg);
            return false;
        }
        boolean isInvalid = false;
        for (int i = 0; i < marketIdArray.length; i++) {
            boolean isInvalidMarketId = isInvalidMarket(marketIdArray[i]);
            if (isInvalidMarketId) {
                logger.d("AM_SELFCODE", "check Invalid  codes=" + codeArray[i] + "marketId=" + marketIdArray[i]);
                isInvalid = true;
                codeArray[i] = "";
                marketIdArray[i] = "";
            }
        }
        return isInvalid;
    }

    /**
     * True for a null or empty id and for six fixed ids; any other text counts as valid.
     */
    public final boolean isInvalidMarket(String marketId) {
        if (TextUtils.isEmpty(marketId) || "-1".equals(marketId) || "16".equals(marketId) || "32".equals(marketId) || "33".equals(marketId) || "17".equals(marketId) || "36".equals(marketId)) {
            return true;
        }
        return false;
    }

    /**
     * Writes each non-empty code plus a pipe, a comma only if some code was written, then each
     * non-empty market id plus a pipe. Example: [A, ""] and [1, ""] give "A|,1|"; a null array
     * gives "".
     */
    public final String joinCodes(String[] codeArray, String[] marketIdArray) {
        if (codeArray != null && marketIdArray != null) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < codeArray.length; i++) {
                if (!TextUtils.isEmpty(codeArray[i])) {
                    builder.append(codeArray[i]);
                    builder.append("|");
                }
            }
            if (builder.length() > 0) {
                builder.append(",");
            }
            for (int i = 0; i < marketIdArray.length; i++) {
                if (!TextUtils.isEmpty(marketIdArray[i])) {
                    builder.append(marketIdArray[i]);
                    builder.append("|");
                }
            }
            return builder.toString();
        }
        return "";
    }

    /**
     * Expects a non-null array. Returns true only when a first value exists and isDefaultState,
     * asked after setUserState received that value, is true; default stocks are then requested
     * instead of syncing the parsed list.
     */
    public final boolean dealVersionData(String[] stockTypeArray, String stockStr) {
        if (stockTypeArray.length > 0) {
            logger.d("AM_SELFCODE", "dealVersionData version: " + stockTypeArray[0]);
            SelfStockSyncManager.getInstance().setUserState(stockTypeArray[0]);
            boolean isDefault = SelfStockSyncManager.getInstance().isDefaultState();
            if (isDefault) {
                reportNewUserDefault(stockTypeArray, stockStr);
                SelfStockSyncManager.getInstance().requestDefaultStocks();
                return true;
            }
            return false;
        }
        return false;
    }

    public final void reportNewUserDefault(String[] stockTypeArray, String stockStr) {
        if (stockStr.contains("1A0001")) {
            logger.d("AM_SELFCODE", "新用户 设置默认代码 存在A股代码" + String.format(this.stockInfoFormat, stockStr, stockTypeArray[0], MiddlewareProxy.getUserId(), MiddlewareProxy.getUserName()));
        }
    }

    /**
     * Logs at most one message: a match on the fixed code returns before the user id check.
     */
    public final void reportAbnormalCodes(String[] stockTypeArray, String stockStr) {
        if (stockStr.contains("1A0001")) {
            logger.w("AM_SELFCODE", "出现A股代码 " + String.format(this.stockInfoFormat, stockStr, stockTypeArray[0], MiddlewareProxy.getUserId(), MiddlewareProxy.getUserName()));
            return;
        }
        String userId = MiddlewareProxy.getUserId();
        if (stockStr.contains(userId)) {
            logger.e("AM_SELFCODE", "出现异常股票 (自己的userId)" + String.format(this.stockInfoFormat, stockStr, stockTypeArray[0], MiddlewareProxy.getUserId(), MiddlewareProxy.getUserName()));
        }
    }

    /**
     * dataArray[0] exists here because callers arrive only after updateLocalSelfStock found at
     * least one section.
     */
    public final void syncSelfstock(String stockStr) {
        String[] dataArray = stockStr.split(",");
        String[] stockCodeArray = dataArray[0].split("\\|");
        String[] marketIdArray = null;
        if (dataArray.length > 1) {
            marketIdArray = dataArray[1].split("\\|");
        }
        MiddlewareProxy.syncSelfstock(stockCodeArray, null, marketIdArray);
    }

    @Override
    public void receive(BaseStruct struct) {
        if (struct instanceof EventStruct) {
            EventStruct eventStruct = (EventStruct) struct;
            String text = eventStruct.getDescription();
            logger.i("AM_SELFCODE", "SelfListSyncManager_receive() : text struct and content = [" + text + "]");
            // An empty description clears the list first, and updateLocalSelfStock then also takes
            // its empty path.
            if (TextUtils.isEmpty(text)) {
                MiddlewareProxy.clearSelfCodeList();
            }
            updateLocalSelfStock(text);
        } else if (struct instanceof StuffTableStruct) {
            logger.i("AM_SELFCODE", "SelfListSyncManager_receive() : table struct");
            // A table reply carries no string, so the codes last sent by syncToServer are applied.
            updateLocalSelfStock(this.stockCodes);
        } else {
            logger.e("AM_SELFCODE", "SelfListSyncManager_receive() : nerther text struct nor table struct.");
        }
    }
}
