/*
 * Parses a batch curve response into per-stock series and caches them in a map keyed by
 * "code_market", then tells a listener. requestData builds a pipe-separated request body and sends
 * it with a fresh sequence number. It also records whether the coming result should replace or
 * extend the cache. receive parses the response and then unregisters the client, so one response
 * ends the request. Parsing reads parallel per-stock arrays from the ext data, builds one entry
 * per valid stock, and walks a flat index/value stream in which each index 0 starts the next
 * stock. The finished map is posted through HandlerUtils, and updateCache applies it there.
 */
package unnamed;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.alrivia.business.curve.data.CurveObj;
import com.alrivia.business.watchlists.selfstock.SelfStockFenshiCacheData;
import com.evtanix.middleware.data.mobile.StuffCurveStruct;

import java.util.List;
import java.util.Map;

public class FenShiCacheClient implements MessageReceiver3{

    /**
     * Fired after every cache update, whether the result replaced the map or was merged into it.
     */
    public interface DataListener{
        void onDataUpdate();
    }

    /**
     * Holds only entries that passed every parse check and got constructPath; replaced or merged
     * by updateCache.
     */
    public Map<String, SelfStockFenshiCacheData> cacheMap = new ArrayMap<>();
    /**
     * Written by each requestData call but read only when updateCache runs, so its value at
     * publish time decides replace or merge.
     */
    public boolean appendMode = false;
    public DataListener listener;

    private void publishToCache(Map map) {
        FenShiCacheClient.this.updateCache(map);
    }

    /**
     * Example: code "600000", market "17" gives "600000_17"; parse and lookup must build keys the
     * same way.
     */
    public final String makeKey(String code, String market){
        return code + "_"+market;
    }

    /**
     * Returns an empty array when the ext data is not a String; a token that fails to parse
     * becomes -1 and is logged, e.g. "1.5|x|2" gives [1.5, -1.0, 2.0].
     */
    public final double[] getDoubleArray(StuffCurveStruct bean, int id) {
        Object data = bean.getExtData(id);
        if (data instanceof String) {
            String[] stringDatas = ((String) data).split("\\|");
            // split drops trailing empty tokens, so a string made only of separators, such as
            // "||", yields length 0 and lands here.
            if (stringDatas.length < 1) {
                return new double[0];
            }
            double[] doubleData = new double[stringDatas.length];
            for (int i = 0; i < stringDatas.length; i++) {
                try {
                    doubleData[i] = Double.parseDouble(stringDatas[i]);
                }
                catch (NumberFormatException e){
                    doubleData[i] = -1;
                    LogUtil2.printStackTrace(e);
                    LogUtil2.error("LhStockTableFenShiClient","ERROR client-- his: cast float fail! id:"+id+" | data:"+stringDatas[i]);
                }
            }
            return doubleData;
        }
        return new double[0];
    }

    /**
     * Unboxes an Integer; any other type or a missing value gives -1, which the caller treats as
     * no stocks.
     */
    public final int getInt(StuffCurveStruct bean, int id){
        Object data = bean.getExtData(id);
        if (data instanceof Integer){
            return (int)data;
        }
        return -1;
    }



    /**
     * Same parsing as getDoubleArray: "3|a" gives [3, -1], and a -1 length later fails
     * isValidRecord because lengths must exceed 1.
     */
    public final int[] getIntArray(StuffCurveStruct bean, int id) {
        Object data = bean.getExtData(id);
        if (data instanceof String) {
            String[] stringDatas = ((String) data).split("\\|");
            if (stringDatas.length < 1) {
                return new int[0];
            }
            int[] doubleData = new int[stringDatas.length];

            // 为了区分非法数据，换成无效码-1
            for (int i = 0; i < stringDatas.length; i++) {
                try {
                    doubleData[i] = Integer.parseInt(stringDatas[i]);
                }
                catch (NumberFormatException e){
                    doubleData[i] = -1;
                    LogUtil2.printStackTrace(e);
                    LogUtil2.error("LhStockTableFenShiClient","ERROR client-- his: cast int fail! id:"+id+" | data:"+stringDatas[i]);
                }
            }
            return doubleData;
        }
        return new int[0];
    }

    /**
     * Trailing empty tokens are dropped, so "a|b|" gives two codes; if the count says three,
     * isExtDataInvalid then rejects the whole response.
     */
    public final String[] getStringArray(StuffCurveStruct bean, int id) {
        Object data = bean.getExtData(id);
        if (data instanceof String){
            String[] ret = ((String) data).split("\\|");
            return ret.length > 0 ? ret : new String[0];
        }else{
            return new String[0];
        }

    }

    /**
     * Returns null for an invalid code or market, for an empty cache, or for a key that was never
     * published.
     */
    public SelfStockFenshiCacheData getCachedData(String code, String market){
        if (!isValidCode(code, market) || cacheMap.isEmpty()){
            return null;
        }
        String key = makeKey(code, market);
        return cacheMap.get(key);
    }

    /**
     * True means reject. All four arrays must exist and each must hold exactly stockCount entries,
     * because they are indexed in parallel by stock position.
     */
    public final boolean isExtDataInvalid(String[] stockCodes, String[] marketCodes, int[] lens,
                                     double[] prices, int stockCount){
        if (stockCodes == null || marketCodes == null || lens == null || prices == null){
            LogUtil2.error("LhStockTableFenShiClient","ERROR client-- his: can not parse all vital data");
            return true;
        }
        if (stockCodes.length != stockCount || marketCodes.length != stockCount || lens.length != stockCount
                || prices.length != stockCount) {
            return true;
        }
        return false;
    }

    /**
     * A length must lie in 2..1441 inclusive and the previous price must be strictly positive; the
     * -1 markers left by failed parses always fail.
     */
    public final boolean isValidRecord(String code, String market, int lens, double price){
        return isValidCode(code, market) && (lens > 1)
                && (lens <= 240 * 6 + 1) && (price > 0);
    }

    /**
     * The stream must begin with index 0 so that its first point belongs to stock 0. It must have
     * at least stockCount entries, one start per stock. Reading indexData[0] is reached only after
     * the length check, and the caller keeps stockCount above zero.
     */
    public final boolean isIndexDataInvalid(double[] indexData, double[] valData,  int stockCount){
        if (indexData == null || valData == null
                || indexData.length < stockCount
                || indexData.length != valData.length
                || indexData[0] != 0){
            return true;
        }
        return false;
    }
    /**
     * Rejects empty values and the "--" placeholder in either field.
     */
    public final boolean isValidCode(String code, String market){
        return !TextUtils.isEmpty(code)
                && !TextUtils.isEmpty(market)
                && !"--".equals(code)
                && !"--".equals(market);
    }

    /**
     * Each check below returns early, and nothing is published after any early return.
     */
    public final void parseFenShiResponse(StuffCurveStruct response) {
        int stockCount = getInt(response, 1);
        if (stockCount <= 0 ){
            LogUtil2.error("LhStockTableFenShiClient","ERROR client-- his: stock count = "+stockCount);
            return;
        }
        String[] stockCodes = getStringArray(response, 4);
        String[] marketCodes = getStringArray(response, 2);
        int[] lens = getIntArray(response, 32789);
        double[] prices = getDoubleArray(response, 6);

        if (isExtDataInvalid(stockCodes, marketCodes, lens, prices, stockCount)){
            LogUtil2.error("LhStockTableFenShiClient","ERROR client-- his: ext data invalid");
            return;
        }

        // Slots stay aligned with input positions; an invalid record leaves null, so its points
        // are skipped in the stream loop below.
        SelfStockFenshiCacheData[] dataArray = new SelfStockFenshiCacheData[stockCodes.length];
        // Counts only valid records. If none is valid, the value stays -1 and the range check
        // below aborts.
        int maxLen = -1;
        for (int i = 0; i < stockCodes.length; i++){
            String code = stockCodes[i];
            String market = marketCodes[i];
            int len = lens[i];
            double pre = prices[i];

            if (isValidRecord(code, market, len, pre)){
                SelfStockFenshiCacheData data = new SelfStockFenshiCacheData();
                dataArray[i] = data;
                data.total = lens[i];
                data.prePrice = prices[i];
                if(len > maxLen){
                    maxLen = len;
                }
            }else{
                dataArray[i] = null;
            }
        }


        // Example: every record invalid leaves maxLen at -1, so the parse stops here.
        if (maxLen <=  1 || maxLen > 240 * 6 + 1){
            LogUtil2.error("LhStockTableFenShiClient","ERROR client-- his: invalid max total count:"+maxLen);
            return;
        }

        double[] indexData = response.getDoubleData(1);
        double[] valData = response.getDoubleData(10);

        if(isIndexDataInvalid(indexData, valData, stockCount)){
            LogUtil2.error("LhStockTableFenShiClient","ERROR client-- his: index data is invalid");
            return;
        }

        SelfStockFenshiCacheData data = null;
        int dataIndex = -1;

        // Example: indexData [0,1,2,0,1] with stockCount 2 gives indexes 0..2 to stock 0 and 0..1
        // to stock 1; a 0 past the last stock aborts the whole parse.
        for(int i = 0; i < indexData.length; i++){
            double idx = indexData[i];
            if (idx == 0){
                dataIndex++;
                if (dataIndex >= stockCount ){
                    LogUtil2.error("LhStockTableFenShiClient","ERROR client-- his: stock data from index is more" +
                            " than from ext data");
                    return;
                }
                data = dataArray[dataIndex];
            }

            // Drops points for rejected stocks, negative indexes, and indexes at or beyond that
            // stock's total.
            if (data == null || dataIndex < 0 || idx < 0 || idx >= lens[dataIndex]) {
                continue;
            }

            // A missing sample repeats the last stored offset, or 0 if none is stored yet, so the
            // series stays continuous; max and min are not touched.
            if (CurveObj.isNull(valData[i])){
                float val = data.value.isEmpty() ? 0 : data.value.get(data.value.size() - 1);
                data.index.add((int)indexData[i]);
                data.value.add(val);
                continue;
            }

            // Negative and +infinity values are skipped entirely, with no index added. Stored
            // values are offsets from prePrice: 10.5 against 10.0 stores 0.5.
            if (valData[i] >= 0 && valData[i] != Double.POSITIVE_INFINITY){
                float val = (float) (valData[i] - data.prePrice);
                data.index.add((int) indexData[i]);
                data.value.add(val);

                int len =data.value.size();

                // Only the first stored point sets both bounds; after that, the else-if chain lets
                // a value raise max or lower min, never both.
                if (len == 1){
                    data.max = val;
                    data.min = val;
                } else if(val > data.max){
                    data.max = val;
                } else if (val < data.min) {
                    data.min = val;
                }
            }

        }

        // Keeps only entries with at least one value and total above 1; constructPath runs on each
        // kept entry before it is published.
        Map<String, SelfStockFenshiCacheData> result = new ArrayMap<>();
        for(int i = 0; i < stockCount; i++){
            SelfStockFenshiCacheData fenshiCacheData =  dataArray[i];
            if (fenshiCacheData == null || fenshiCacheData.value.isEmpty() || dataArray[i].total <= 1){
                continue;
            }
            dataArray[i].constructPath();
            String key = makeKey(stockCodes[i], marketCodes[i]);
            result.put(key, dataArray[i]);
        }

        if (!result.isEmpty()){
            LogUtil2.info("LhStockTableFenShiClient","SUCCESS client-- his: parse success! size="+result.size());
            // The cache changes only inside this posted task; an empty result leaves the cache and
            // the listener untouched.
            HandlerUtils.post(() -> publishToCache(result));
        }else{
            LogUtil2.info("LhStockTableFenShiClient","PITY client-- his: parse finish, but is empty result");
        }

    }



    /**
     * Without append mode, entries for stocks missing from this result are removed.
     */
    public final void updateCache(Map<String, SelfStockFenshiCacheData> result){
        if (!appendMode){
            cacheMap.clear();
        }
        cacheMap.putAll(result);
        if (listener != null){
            listener.onDataUpdate();
        }
    }

    /**
     * Example body: "stocklist=A|B|\r\nmarketlist=M|N|\r\nsampleinterval=3". The codes and markets
     * must be in matching order, because the response pairs them by position; their lengths are
     * not compared here.
     */
    public void requestData(String[] codes, String[] markets, boolean isAppend){
        LogUtil2.info("LhStockTableFenShiClient", "request fenshi data");
        appendMode = isAppend;

        StringBuilder stringBuilder = new StringBuilder("stocklist=");

        for (String code: codes){
            stringBuilder.append(code).append("|");
        }

        stringBuilder.append("\r\nmarketlist=");
        for (String market: markets){
            stringBuilder.append(market).append("|");
        }

        stringBuilder.append("\r\nsampleinterval=3");
        String body = stringBuilder.toString();

        // The same seq is used both for the buffered copy and for the sent request.
        int seq = EventBus2.nextSeq(this);
        RequestBuilder4.buff().addToBuff(2201, 4063, seq, body);
        RequestBuilder4.builder().module(2201).function(4063)
                .seq(seq)
                .flags(65536)
                .body(body).send();

    }

    public void setListener(DataListener listener){
        this.listener = listener;
    }

    public void cancelRequest() {
        RequestBuilder4.buff().removeBuff(2201, 4063, EventBus2.nextSeq(this));
        EventBus2.unregister(FenShiCacheClient.this);
    }


    @Override
    public void request() {
        // do nothing
    }

    /**
     * cancelRequest runs even when the response is not a curve struct or the parse aborted.
     */
    @Override
    public void receive(BaseStruct response) {
        if (response instanceof StuffCurveStruct) {
            parseFenShiResponse((StuffCurveStruct) response);
        }

        // 单次请求，收到应答后即注销
        cancelRequest();
    }
}
