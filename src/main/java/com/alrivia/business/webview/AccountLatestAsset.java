/*
 * Answers a page's JavaScript request with a snapshot of the current account: net asset, total
 * market value, available cash, today's profit and loss, and one entry per held position. Both
 * onEventAction overloads ignore their payload and call callback. callback first checks that
 * LhYingkuiCalculateManager has its market value initialised and its data loaded; only then are
 * figures read from it, AccountAssetManager and TradeAccountCache. Every path ends in exactly one
 * onActionCallBack carrying errorCode, errorMsg and data.
 */
package com.alrivia.business.webview;

import android.webkit.WebView;

import com.alrivia.business.common.managers.LhYingkuiCalculateManager;
import com.alrivia.business.common.utils.UserPositionDKHelper;
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountAssetManager;
import unnamed.LogUtil2;
import unnamed.MarketDateUtils;
import unnamed.NumberParseUtils;
import unnamed.ServiceTimeUtils;
import unnamed.AccountManager;
import unnamed.TradeAccountCache;
import unnamed.UserPositionData;

/**
 * 获取当前账户的最新资产信息
 */
public class AccountLatestAsset extends PrinterJavaScriptInterface {

    private static final String TAG = "getAccountLatestAsset";

    private void callback() {
        JSONObject result = new JSONObject();
        JSONObject data = new JSONObject();
        // 没有数据时走失败回调
        if (!LhYingkuiCalculateManager.getInstance().isMarketValueInited() || !LhYingkuiCalculateManager.getInstance().dataLoaded()) {

            // This path replies with errorCode -1 and an empty data object, and reads no account
            // or position data.
            try {
                result.put("errorCode", -1);
                result.put("errorMsg", "There is no data available");
                result.put("data", data);
            } catch (JSONException e) {
                LogUtil2.printStackTrace(e);
            }
            onActionCallBack(result);
            return;
        }
        // A single timestamp feeds both the epoch-millisecond timestamp field and the formatted
        // USADate string, so the two fields describe the same instant.
        long nowMillis = ServiceTimeUtils.Companion.getCurrentTimeMillis();
        String date = MarketDateUtils.formatInNewYork(nowMillis, "yyyy-MM-dd HH:mm:ss");
        try {
            //总资产
            data.put("totalAsset", LhYingkuiCalculateManager.getInstance().getNetAsset(AccountManager.INSTANCE.getCurrentAccount()));
            //总市值
            data.put("totalMarketCapitalization", LhYingkuiCalculateManager.getInstance().getTotalMarketValue());
            //可用资金
            String accountId = AccountManager.INSTANCE.getCurrentAccount().getNickName();
            // Cash is looked up by the current account's nick name and parsed with
            // NumberParseUtils.parseDoubleOrZero.
            data.put("cashBalance", NumberParseUtils.parseDoubleOrZero(AccountAssetManager.INSTANCE.getAccountAsset(accountId).getAvailableCash()));
            data.put("stockList", getStockList());
            //当日盈亏
            data.put("profit", LhYingkuiCalculateManager.getInstance().getTotalPlToday());
            //时间戳
            data.put("USADate", date);
            data.put("timestamp", nowMillis);
            // The status fields are reached only when every data field above was put without an
            // exception.
            result.put("errorCode", 0);
            result.put("errorMsg", "success");
            result.put("data", data);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
            // On a failed put, the reply carries errorCode -1 and the exception message but no
            // data field, so fields already gathered are not sent.
            try {
                result.put("errorCode", -1);
                result.put("errorMsg", e.getMessage());
            } catch (JSONException jsonException) {
                LogUtil2.printStackTrace(jsonException);
            }
        }
        LogUtil2.debug("THM_JS", "res->" + result.toString());
        onActionCallBack(result);
    }

    /**
     * Builds one JSON object per position in TradeAccountCache, in cache order, and returns an
     * empty array when there are no positions. Profit and market value are looked up with the raw
     * code, while the page receives the code after UserPositionDKHelper.filterCode.
     */
    private JSONArray getStockList() {
        JSONArray jsonArray = new JSONArray();
        UserPositionData userPositionData = TradeAccountCache.INSTANCE.getTradeAccount();
        int stockSize = userPositionData.size();
        if (stockSize <= 0) {
            return jsonArray;
        }
        for (int i = 0; i < stockSize; i++) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("marketId", userPositionData.getTypeAt(i));
                jsonObject.put("stockName", userPositionData.getNameAt(i));
                String code = userPositionData.getCodeAt(i);
                jsonObject.put("stockCode", UserPositionDKHelper.filterCode(code));
                //当日盈亏
                jsonObject.put("profit", LhYingkuiCalculateManager.getInstance().getPlTodayByCode(code));
                //市值
                jsonObject.put("marketCapitalization", LhYingkuiCalculateManager.getInstance().getMarketValueByCode(code));
                jsonObject.put("stockType", userPositionData.getStockTypeAt(i));
            } catch (JSONException e) {
                e.printStackTrace();
                LogUtil2.printStackTrace(e);
            }
            jsonArray.put(jsonObject);
        }
        return jsonArray;
    }

    /**
     * The two overloads behave the same, and the page's arguments are not read.
     */
    @Override
    public void onEventAction(WebView webView, String action, String data) {
        super.onEventAction(webView, action, data);
        LogUtil2.debug(TAG, "onEventAction 1");
        callback();
    }

    @Override
    public void onEventAction(WebView webView, String data, String action, String source) {
        super.onEventAction(webView, data, action, source);
        LogUtil2.debug(TAG, "onEventAction 2");
        callback();
    }
}
