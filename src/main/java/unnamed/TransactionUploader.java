/*
 * Serialises the order table and the held positions to JSON and uploads them, with net asset and
 * total market value, as one form-style parameter string. uploadDailyTransactions drives the flow:
 * it compares fresh JSON with the two static snapshots from the previous call and stops if both
 * match. Otherwise it stores the snapshots, builds the parameters through buildUploadParams and
 * hands them to XcsRequestUtil.uploadDangriChengjiao. The callback posts true or false on the
 * EventsDefineAsUserEvent bus and, on success, saves the caller's parameter per account.
 */
package unnamed;

import com.alrivia.business.common.managers.LhYingkuiCalculateManager;
import com.alrivia.business.common.utils.JianqingcangCacheUtil;
import com.alrivia.business.common.utils.UserPositionDKHelper;
import com.alrivia.business.common.utils.XcsRequestUtil;
import com.galvotro.alrivia.GalvoTroManager;
import com.evtanix.busannocore.BusAnno;
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TransactionUploader {
    /**
     * Shared snapshots read and written only by uploadDailyTransactions; a JSONArray serialises to
     * at least "[]", so these empty initial values make the first call upload.
     */
    public static String lastPositionsJson   = "";
    public static String lastTransactionsJson = "";


    /**
     * Writes seven keys for one order entry; a JSONException from any put discards the partial
     * object and returns null, which transactionsJson skips.
     */
    public static JSONObject transactionJson(int orderIndex) {
        JSONObject obj = new JSONObject();
        TradeFieldTable data = OrderRecordManager2.INSTANCE.getTradeFieldTable();
        try {
            obj.put("market",     data.getMarket(orderIndex));
            obj.put("stockCode",  data.getStockCode(orderIndex));
            obj.put("priceTrans", data.getPriceTrans(orderIndex));
            obj.put("transCount", data.getTransCount(orderIndex));
            obj.put("transDate",  data.getTransDate(orderIndex));
            obj.put("transTime",  data.getTransTime(orderIndex));
            obj.put("op",         data.getOp(orderIndex));
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
            return null;
        }
        return obj;
    }


    /**
     * stockCode is stored after UserPositionDKHelper.filterCode, while the market value lookup
     * uses the raw code; with includeMarketValue false only stockCode and stockRemain are written.
     */
    public static JSONObject positionJson(int stockIndex, boolean includeMarketValue) {
        JSONObject obj = new JSONObject();
        UserPositionData data = TradeAccountCache.INSTANCE.getTradeAccount();
        try {
            String stockCode = data.getCodeAt(stockIndex);
            obj.put("stockCode",   UserPositionDKHelper.filterCode(stockCode));
            obj.put("stockRemain", data.getAmountAt(stockIndex));
            if (includeMarketValue) {
                obj.put("market",        data.getTypeAt(stockIndex));
                obj.put("stockMarketvalue",
                        LhYingkuiCalculateManager.getInstance().getMarketValueByCode(stockCode));
            }
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
            return null;
        }
        return obj;
    }


    /**
     * Keeps the index order from OrderUtils.collectOrderIndexes; an empty table, or one where
     * every entry fails, yields "[]".
     */
    public static String transactionsJson() {
        List<Integer> orderIndexes =
                OrderUtils.collectOrderIndexes(OrderRecordManager2.INSTANCE.getTradeFieldTable());
        JSONArray array = new JSONArray();
        for (int orderIndex : orderIndexes) {
            JSONObject orderObj = transactionJson(orderIndex);
            if (orderObj != null) {
                array.put(orderObj);
            }
        }
        return array.toString();
    }

    /**
     * Fields go in the fixed order transactions, positions, totalAssets, marketValue, manualId;
     * the JSON is rebuilt from current state, and positions here include market fields.
     */
    public static String buildUploadParams() {
        double totalMarketValue =
                LhYingkuiCalculateManager.getInstance().getTotalMarketValue();
        double netAsset =
                LhYingkuiCalculateManager.getInstance()
                        .getNetAsset(AccountManager.INSTANCE.getRealAccount());
        String positionsJson = positionsJson(true);
        return "transactions=" + transactionsJson()
                + "&positions="       + positionsJson
                + "&totalAssets="     + netAsset
                + "&marketValue="     + totalMarketValue
                + "&manualId="        + JianqingcangCacheUtil.getLocalXcsId();
    }

    /**
     * Indexes run from 0 to size()-1 of the same data object, so positionJson never gets an index
     * past the end.
     */
    public static String positionsJson(boolean includeMarketValue) {
        JSONArray array = new JSONArray();
        UserPositionData data = TradeAccountCache.INSTANCE.getTradeAccount();
        for (int i = 0; i < data.size(); i++) {
            JSONObject posObj = positionJson(i, includeMarketValue);
            if (posObj != null) {
                array.put(posObj);
            }
        }
        return array.toString();
    }

    public static void uploadDailyTransactions(String transTypeParam) {
        // Positions are compared without market fields, so a price move that only changes market
        // value does not trigger an upload.
        String positionsJson    = positionsJson(false);
        String transactionsJson = transactionsJson();
        // Skip the upload when nothing changed since the last call
        if (positionsJson.equals(lastPositionsJson) && transactionsJson.equals(lastTransactionsJson)) {
            return;
        }
        // Snapshots are stored before the request, so a failed upload is not repeated by a later
        // call whose JSON is unchanged.
        lastPositionsJson    = positionsJson;
        lastTransactionsJson = transactionsJson;
        XcsRequestUtil.uploadDangriChengjiao(
                buildUploadParams(),
                new XcsRequestUtil.TransCallback() {
                    @Override
                    public void onSucceed(JSONObject result) {
                        // Success needs error_code to be the string "0"; optString returns "" for
                        // a missing key, which also takes the failure path.
                        if (result == null || !"0".equals(result.optString("error_code"))) {
                            postUploadFailed();
                            return;
                        }
                        BusAnno.Companion.get()
                                .by(EventsDefineAsUserEvent.class)
                                .userTrusted()
                                .post(true);
                        // For account "A1" the key is "A1_lastUploadDrcj"; it keeps transTypeParam
                        // from the last successful upload.
                        MmkvManager.getInstance().getDefaultMmkv()
                                .putString(GalvoTroManager.getInstance().getAccount()
                                        + "_lastUploadDrcj", transTypeParam);
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        postUploadFailed();
                        // Logs the server error code and message under the fixed code 43006 and
                        // ELKBusinessType.XCS.
                        ELKUtils.sendErrorElk(
                                43006,
                                "上传当日成交失败 title->" + errorCode + " content->" + errorMsg,
                                ELKEnum.ELKBusinessType.XCS);
                    }

                    // Shared by both failure paths, so listeners get false whether the request
                    // failed or the response carried a non-zero error code.
                    private void postUploadFailed() {
                        BusAnno.Companion.get()
                                .by(EventsDefineAsUserEvent.class)
                                .userTrusted()
                                .post(false);
                    }
                });
    }
}
