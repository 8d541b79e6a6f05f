/*
 * Turns route parameters into the goto parameter and frame action that open a stock detail page.
 * getEQParam picks the UDC parser when stockMarket is "UDC" and the general parser otherwise, and
 * keeps the result in gotoParam. getPageId and getEQAction read that field, so they reflect the
 * last getEQParam call and must follow it: crypto stocks get page 10091 and everything else gets
 * 2360. Both parsers URL-decode the stock name and an optional JSON stock list, and save the list
 * as a side effect.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alrivia.business.common.managers.ChartConfigManager;
import com.alrivia.business.crypto.utils.CryptoUtils;
import com.alrivia.sdk.lhroute.RouteModule;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.util.HexinUtils;
import com.landevex.entities.EQBasicStockInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StockDetailRouteModule extends RouteModule {
    /**
     * Last parsed parameter; while it is still null, getPageId returns 2360.
     */
    public EQGotoParam gotoParam = null;

    /**
     * Builds the stock info from stockName, stockCode, stockMarket and showCode, and hands a
     * decoded stockList to CryptoUtils; it returns a result even when decoding or JSON parsing
     * fails.
     */
    public EQGotoParam parseUdcParam(@NonNull Map<String, String> params) {
        String stockMarket = params.get("stockMarket");
        String stockCode = params.get("stockCode");
        String encodeStockName = params.get("stockName");

        String stockShowCode = params.get("showCode");

        String currentStockName = "";
        // A missing name becomes empty, so decoding yields an empty name instead of failing on
        // null.
        if (encodeStockName == null) {
            encodeStockName = "";
        }
        try {
            // UTF-8 is always supported. A malformed percent escape throws
            // IllegalArgumentException, which is caught and logged; the name stays empty.
            currentStockName = URLDecoder.decode(encodeStockName, "utf-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            Logger.log("StockDetailRouteModule", "decode error. encodeStockName:" + encodeStockName);
            LogUtil2.printStackTrace(e);
        }
        EQBasicStockInfo sinfo = new EQBasicStockInfo(currentStockName, stockCode, stockMarket);

        sinfo.mStockShowCode = stockShowCode;


        try {
            String tailStockListStr = params.get("stockList");
            // If decoding fails, the raw string is kept and parsed as JSON as it is.
            if (!TextUtils.isEmpty(tailStockListStr)) {
                try {
                    tailStockListStr = URLDecoder.decode(tailStockListStr, "utf-8");
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    LogUtil2.printStackTrace(e);
                }

                List stocklist = new ArrayList<>();
                JSONArray jsonArrayCompany = new JSONArray(tailStockListStr);
                for (int i = 0; i < jsonArrayCompany.length(); i++) {
                    JSONObject ob = jsonArrayCompany.getJSONObject(i);
                    // optString yields an empty string for missing keys, so incomplete entries
                    // still become list items.
                    String stockName = ob.optString("stockName");
                    String showCode = ob.optString("showCode");
                    String stockCode_ = ob.optString("stockCode");
                    String stockMarket_ = ob.optString("stockMarket");
                    EQBasicStockInfo sinfo_ = new EQBasicStockInfo(stockName, stockCode_, stockMarket_);
                    sinfo_.mStockShowCode = showCode;

                    stocklist.add(sinfo_);
                }

                // Reached only when the whole array parsed; a JSONException skips this call.
                CryptoUtils.INSTANCE.setTitleLabelListStruct(stocklist);
            }

        } catch (JSONException e) {
            Logger.log("StockDetailRouteModule", "decode error. encodeStockName:" + encodeStockName);
            LogUtil2.printStackTrace(e);
        }


        return new EQGotoParam(1, sinfo);
    }

    /**
     * General parser: besides name, code and market, it collects option-underlying and tab extras
     * into mMoreParams, may reset chart state for concept indexes, and saves a decoded stockList
     * together with the requested stock's position.
     */
    public EQGotoParam parseStockParam(@NonNull Map<String, String> params) {
        String stockMarket = params.get("stockMarket");
        String stockCode = params.get("stockCode");
        String blockId = params.get("blockId");
        String encodeStockName = params.get("stockName");

        String currentStockName = "";
        if (encodeStockName == null) {
            encodeStockName = "";
        }
        try {
            currentStockName = URLDecoder.decode(encodeStockName, "utf-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            Logger.log("StockDetailRouteModule", "decode error. encodeStockName:" + encodeStockName);
            LogUtil2.printStackTrace(e);
        }

        EQBasicStockInfo sinfo = new EQBasicStockInfo(currentStockName, stockCode, stockMarket);

        String optionUnderlyingStockCode = params.get("optionUnderlyingStockCode");
        String optionUnderlyingStockMarket = params.get("optionUnderlyingStockMarket");
        // Both underlying keys must be present; one alone is ignored.
        if (optionUnderlyingStockCode != null && optionUnderlyingStockMarket != null) {
            sinfo.mMoreParams = new HashMap<>();
            sinfo.mMoreParams.put("optionUnderlyingStockCode", optionUnderlyingStockCode);
            sinfo.mMoreParams.put("optionUnderlyingStockMarket", optionUnderlyingStockMarket);
        }

        String showtabId = params.get("showTabId");
        if (!TextUtils.isEmpty(showtabId)) {
            // The map may already exist from the option keys, so it is reused rather than
            // replaced.
            if (sinfo.mMoreParams == null) {
                sinfo.mMoreParams = new HashMap<>();
            }
            sinfo.mMoreParams.put("showTabId", showtabId);
        }

        String stockList = params.get("stockList");

        // Runs during parsing, before navigation: sets chart types to 2 and pops one page from the
        // UI manager, which must be a TabUiManager.
        if (sinfo.isConceptIndex()) {
            ChartConfigManager.Companion.getInstance().setChartTypes(2);
            TabUiManager uiMgr = (TabUiManager) MiddlewareProxy.getUiManager();
            uiMgr.popPages(1);
        }


        if (!TextUtils.isEmpty(stockList)) {
            try {
                stockList = URLDecoder.decode(stockList, "utf-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                LogUtil2.printStackTrace(e);
            }

            List<EQBasicStockInfo> stocklist = new ArrayList<EQBasicStockInfo>();
            try {
                JSONArray jsonArrayCompany;
                jsonArrayCompany = new JSONArray(stockList);
                // position of the requested stock within the list
                int index = 0;
                for (int i = 0; i < jsonArrayCompany.length(); i++) {
                    JSONObject ob = jsonArrayCompany.getJSONObject(i);
                    String stockName = ob.optString("stockName");
                    String showCode = ob.optString("showCode");
                    String stockCode_ = ob.optString("stockCode");
                    String stockMarket_ = ob.optString("stockMarket");
                    EQBasicStockInfo sinfo_ = new EQBasicStockInfo(stockName, stockCode_, stockMarket_);
                    sinfo_.mStockShowCode = showCode;

                    stocklist.add(sinfo_);
                    // The last entry matching both code and market wins, and with no match the
                    // index stays 0; requesting B in [A, B, C] saves index 1. A null stockCode or
                    // stockMarket never matches.
                    boolean equals = stockCode_.equals(stockCode) && stockMarket_.equals(stockMarket);
                    if (equals) {
                        index = i;
                    }

                }
                HexinUtils.saveTitleLabelListStruct(stocklist, index);

            } catch (JSONException e) {
                // On a JSON error nothing is saved and only this log line is written.
                Logger.log("StockDetailRouteModule", "decode error. encodeStockName:" + encodeStockName);
            }
        }

        EQGotoParam eqGotoParam = new EQGotoParam(1, sinfo);
        eqGotoParam.setUsedForAll();
        return eqGotoParam;
    }

    @Override
    public GotoFrameAction getEQAction() {
        // The target is getPageId(), so it depends on gotoParam; the action also sets the
        // force-new-page, replace-old and add-to-stack-direct flags.
        GotoFrameAction action = new GotoFrameAction(1, getPageId());
        action.setForceCreateNewPage(true);
        action.setReplaceOld(true);
        action.setAddToStackDirect(true);
        return action;
    }

    @Override
    public EQGotoParam getEQParam(@NonNull Map<String, String> params) {
        String stockMarket = params.get("stockMarket");
        // A missing market is null, which is not equal to "UDC", so it goes to the general parser.
        if (TextUtils.equals(stockMarket, "UDC")) {
            this.gotoParam = parseUdcParam(params);
        } else {
            this.gotoParam = parseStockParam(params);
        }

        return this.gotoParam;
    }

    @Override
    public int getPageId() {

        // crypto stocks open a different page
        if ((gotoParam != null) && gotoParam.getValue() instanceof EQBasicStockInfo) {
            EQBasicStockInfo sinfo = (EQBasicStockInfo) gotoParam.getValue();
            if (sinfo.isCrypto()) {
                return 10091;
            }
        }

        return 2360;
    }

    @Override
    public String getNativeUrl() {
        return "lh://Stock/stockDetail";
    }
}
