/*
 * Turns a web page's JSON quote request into one market-data request (k-line, snapshot, quote list
 * or extended data) and returns the replies as JSON through a GmsCallback. doRequest must run
 * first. It finds the owning RuntimeComponent up the view tree, fills the shared fields requestId,
 * dataClass, needPush, pushLevel and tradeClass, checks the stock list, and then picks a
 * do*Request method by data_class. Each do*Request stores its BaseGmsRequest in GmsRequestCache
 * under requestId before executing it. Data and push updates go out through callbackData and
 * failures through errorCallback; both echo requestId and data_class so the page can match each
 * reply to its request.
 */
package com.alrivia.business.webview;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.alrivia.sdk.gms.bean.Extend.ExtendListData;
import com.alrivia.sdk.gms.bean.GmsBody;
import com.alrivia.sdk.gms.bean.GmsHead;
import com.alrivia.sdk.gms.bean.curve.KlineListData;
import com.alrivia.sdk.gms.bean.quote.QuoteListData;
import com.alrivia.sdk.gms.bean.snapshot.SnapshotListData;
import com.alrivia.sdk.gms.protocol.enums.AdjustType;
import com.alrivia.sdk.gms.protocol.enums.DataClass;
import com.alrivia.sdk.gms.protocol.enums.GmsPeriod;
import com.alrivia.sdk.gms.protocol.enums.OpenType;
import com.global.oem.servicecomponent.datacenter.constants.TradeClass;
import com.landevex.entities.EQBasicStockInfo;
import com.zenvivo.android.b2c.gms.dto.PushResponse;
import com.zenvivo.android.b2c.gms.request.HXRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseGmsRequest;
import unnamed.ExtendQuoteParams;
import unnamed.RuntimeComponent;
import unnamed.LogUtil2;
import unnamed.NumberParseUtils;
import unnamed.QuoteListParams;
import unnamed.SnapshotParams2;
import unnamed.CurveParams;

/**
 * html公用行情请求辅助类
 */
public class CommonGMSQuoteRequestHelper {

    private static final String TAG = "CommonGMSQuoteRequestHelper";

    private static final String KEY_DATA_CLASS    = "data_class";
    private static final String KEY_REQUEST_ID    = "requestId";
    private static final String KEY_DATA          = "data";
    private static final String KEY_IS_REAL_TIME  = "isRealData";

    /**
     * Every BaseGmsRequest built here gets this same timeout value.
     */
    private static final int DEFAULT_TIME_OUT = 6000;

    /**
     * May be null or swapped through setCallback. Replies from running requests read this field at
     * delivery time, so a new callback also receives them.
     */
    private GmsCallback callback;
    private String requestId;
    private String tradeClass;
    /**
     * Stays empty until doRequest reads data_class. If the input JSON fails to parse, the error
     * reply carries this value, or one left by an earlier call on the same helper.
     */
    private String dataClass = "";
    private boolean needPush;
    /**
     * The initial 3 never reaches a request: doRequest overwrites it with push_level, which
     * defaults to 2, before any do*Request runs.
     */
    private int pushLevel = 3;

    /**
     * Passed to every BaseGmsRequest. It stays null when no ancestor view is a RuntimeComponent,
     * and it is only ever assigned, so a later doRequest that finds no owner keeps the earlier
     * value.
     */
    private RuntimeComponent lifeCycleOwner = null;

    public CommonGMSQuoteRequestHelper(GmsCallback callback) {
        this.callback = callback;
    }

    /**
     * Builds the success envelope: errorCode 0, an empty errorMsg, requestId, isRealData,
     * data_class, and the payload under "data". isRealData is false for a first response and true
     * for a push update. A JSONException while filling it is only logged, and the partly filled
     * object is still delivered.
     */
    private void callbackData(boolean isRealData, Object responseJData) {
        JSONObject jData = new JSONObject();
        try {
            jData.put("errorMsg", "");
            jData.put("errorCode", 0);
            jData.put(KEY_REQUEST_ID, requestId);
            jData.put(KEY_IS_REAL_TIME, isRealData);
            jData.put(KEY_DATA_CLASS, dataClass);
            jData.put(KEY_DATA, responseJData);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
        if (callback != null) {
            callback.onActionCallBack(jData);
        }
    }

    /**
     * 请求扩展数据接口
     */
    private void doExtendsRequest(JSONObject extraParams, List<EQBasicStockInfo> stockList) {
        // When extraParams is absent, open_type becomes "", and getOpenType maps "" and any other
        // unmatched value to OPEN_NY.
        String openTypeStr = (extraParams != null)? extraParams.optString("open_type") : "";
        ExtendQuoteParams extendQuoteParams = new ExtendQuoteParams( getOpenType(openTypeStr), TAG);
        extendQuoteParams.setStockInfos( stockList);

        // There is no receiveRealtime override here, so this class forwards no push updates for
        // extended data, even when needPush is true.
        BaseGmsRequest<ExtendListData> baseGmsRequest = new BaseGmsRequest<ExtendListData>(extendQuoteParams, needPush, DEFAULT_TIME_OUT, lifeCycleOwner) {
            @Override
            public void receiveData(GmsHead gmsHead, GmsBody<ExtendListData> gmsBody) {
                // A reply with a null body or null data is dropped silently: the page gets neither
                // data nor an error.
                if( gmsBody != null && gmsBody.getData() != null ) {
                    JSONArray dataJson = gmsBody.getData().toJson();
                    callbackData(false, dataJson);
                }
            }

            @Override
            public void receiveError(boolean isPush, int i, String s, HXRequest hxRequest) {
                errorCallback( isPush, i, s);
            }
        };
        // The request is stored under requestId before it executes; requestId is "" when the page
        // sent none.
        GmsRequestCache.INSTANCE.addRequest(requestId, baseGmsRequest);
        baseGmsRequest.execute();
    }

    /**
     * 请求k线接口
     */
    private void doKlineRequest(JSONObject extraParams, List<EQBasicStockInfo> stockList) {
        // Unlike the other request types, a k-line request fails without extraParams instead of
        // falling back to defaults.
        if(extraParams == null) {
            errorCallback(false, -1, "入参解析错误,extra不对");
            return;
        }

        // time_period must look like "<period>_<count>". For example, "X_5" gives the period part
        // "X" and the count 5. A missing value becomes "", which splits into a single part and
        // fails the check below. For "A_B_C" only the first two parts are used.
        String period_type = extraParams.optString("time_period");
        String[] period_types = period_type.split("_");
        if(period_types.length < 2) {
            errorCallback(false, -1, "入参解析错误,time_period不对");
            return;
        }

        // adjust_type must be non-empty. getAdjustType maps any value other than the BACKWARD and
        // FORWARD values to ACTUAL.
        String adjust_type = extraParams.optString("adjust_type");
        if( TextUtils.isEmpty(adjust_type) ) {
            errorCallback(false, -1, "入参解析错误，adjust_type不正确");
            return;
        }

        int tradeDate = NumberParseUtils.parseIntOrZero( extraParams.optString("trade_date") );
        // begin_time and end_time are optional; when they are missing, the explicit default 0 is
        // passed on.
        long startTime = NumberParseUtils.parseLongOrDefault( extraParams.optString("begin_time"), 0 );
        long endTime = NumberParseUtils.parseLongOrDefault( extraParams.optString("end_time"), 0 );

        // tradeClass is non-empty here because doRequest checks it before dispatching. getPeriod
        // maps an unmatched period part to YEAR, and getTradeClass maps an unmatched trade class
        // to INTRADAY.
        CurveParams curveParams = new CurveParams(getPeriod(period_types[0]), NumberParseUtils.parseIntOrZero(period_types[1]),
                    getAdjustType(adjust_type), getTradeClass(tradeClass), tradeDate, startTime, endTime, true, pushLevel, TAG );

        // 设置k线请求参数
        curveParams.setStockList(stockList);

        BaseGmsRequest<KlineListData> baseGmsRequest = new BaseGmsRequest<KlineListData>(curveParams, needPush, DEFAULT_TIME_OUT, lifeCycleOwner) {
            @Override
            public void receiveData(GmsHead gmsHead, GmsBody<KlineListData> gmsBody) {
                if( gmsBody != null && gmsBody.getData() != null ) {
                    JSONObject dataJson = gmsBody.getData().toJson();
                    callbackData(false, dataJson);
                }
            }

            @Override
            public void receiveError(boolean isPush, int i, String s, HXRequest hxRequest) {
                errorCallback( isPush, i, s);
            }

            @Override
            public void receiveRealtime(GmsHead gmsHead, HashMap<String, List<PushResponse.PushData>> hashMap) {
                // Each value list in the push map becomes its own callback with isRealData true. A
                // push with three keys therefore reaches the page as three callbacks, in HashMap
                // iteration order, which is unspecified.
                Collection<List<PushResponse.PushData>> collection = hashMap.values();
                for( List<PushResponse.PushData> response : collection ) {
                    callbackData(true, toJson(response));
                }
            }
        };
        GmsRequestCache.INSTANCE.addRequest(requestId, baseGmsRequest);
        baseGmsRequest.execute();
    }

    /**
     * 请求报价接口
     */
    private void doQuoteRequest(JSONObject extraParams, List<EQBasicStockInfo> stockList) {
        String openTypeStr = (extraParams != null)? extraParams.optString("open_type") : "";
        // Uses the same open_type default as the extended request. Unlike that request, this one
        // forwards push updates.
        QuoteListParams quoteListParams = new QuoteListParams( getOpenType(openTypeStr), pushLevel, TAG);
        quoteListParams.setStockList( stockList );
        BaseGmsRequest<QuoteListData> baseGmsRequest = new BaseGmsRequest<QuoteListData>(quoteListParams, needPush, DEFAULT_TIME_OUT, lifeCycleOwner) {
            @Override
            public void receiveData(GmsHead gmsHead, GmsBody<QuoteListData> gmsBody) {
                if( gmsBody != null && gmsBody.getData() != null ) {
                    JSONArray dataJson = gmsBody.getData().toJson();
                    callbackData(false, dataJson);
                }
            }

            @Override
            public void receiveError(boolean isPush, int i, String s, HXRequest hxRequest) {
                errorCallback( isPush, i, s);
            }

            @Override
            public void receiveRealtime(GmsHead gmsHead, HashMap<String, List<PushResponse.PushData>> hashMap) {
                Collection<List<PushResponse.PushData>> collection = hashMap.values();
                for( List<PushResponse.PushData> response : collection ) {
                    callbackData(true, toJson(response));
                }
            }
        };
        GmsRequestCache.INSTANCE.addRequest(requestId, baseGmsRequest);
        baseGmsRequest.execute();
    }

    /**
     * 快照接口
     */
   private void doSnapshotRequest(JSONObject extendParams, List<EQBasicStockInfo> stockList){
        String openTypeStr = (extendParams != null)?  extendParams.optString("open_type") : "";
        SnapshotParams2 snapshotParams = new SnapshotParams2( getOpenType(openTypeStr), getTradeClass(tradeClass), pushLevel, TAG );
        // Only the first stock is requested; the others are ignored. doRequest guarantees the list
        // is not empty.
        snapshotParams.getStockInfo().mStockCode = stockList.get(0).mStockCode;
        snapshotParams.getStockInfo().mMarket = stockList.get(0).mMarket;
        BaseGmsRequest<SnapshotListData> baseGmsRequest = new BaseGmsRequest<SnapshotListData>(snapshotParams, needPush, DEFAULT_TIME_OUT, lifeCycleOwner) {
            @Override
            public void receiveData(GmsHead gmsHead, GmsBody<SnapshotListData> gmsBody) {
               if( gmsBody != null && gmsBody.getData() != null ) {
                   JSONArray dataJson = gmsBody.getData().toJson();
                   callbackData(false, dataJson);
               }
            }

            @Override
            public void receiveError(boolean isPush, int i, String s, HXRequest hxRequest) {
                errorCallback( isPush, i, s);
            }

            @Override
            public void receiveRealtime(GmsHead gmsHead, HashMap<String, List<PushResponse.PushData>> hashMap) {
                Collection<List<PushResponse.PushData>> collection = hashMap.values();
                for( List<PushResponse.PushData> response : collection ) {
                    callbackData(true, toJson(response));
                }
            }
        };
        GmsRequestCache.INSTANCE.addRequest(requestId, baseGmsRequest);
        baseGmsRequest.execute();
    }

    /**
     * 错误回传
     */
    private void errorCallback( boolean isPush, int errorCode, String errorMsg ) {
        // The error envelope carries errorMsg, errorCode, isPush, requestId and data_class, but no
        // data or isRealData key. Errors found by local checks use code -1 with isPush false;
        // codes from receiveError are passed through unchanged.
        JSONObject errJData = new JSONObject();
        try {
            errJData.put("errorMsg", errorMsg);
            errJData.put("errorCode", errorCode);
            errJData.put("isPush",  isPush );
            errJData.put(KEY_REQUEST_ID, requestId);
            errJData.put(KEY_DATA_CLASS, dataClass);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
        if (callback != null) {
            callback.onActionCallBack(errJData);
        }
    }

    /**
     * type must be non-null; the k-line path has already rejected empty values.
     */
    private AdjustType getAdjustType(String type) {
        if( type.equals( AdjustType.BACKWARD.getValue() ) ) {
            return AdjustType.BACKWARD;
        }
        if( type.equals( AdjustType.FORWARD.getValue() ) ) {
            return AdjustType.FORWARD;
        }
        return AdjustType.ACTUAL;
    }

    /**
     * 获取开市时间
     */
    private OpenType getOpenType( String openType ) {
        // Callers pass "" instead of null when extraParams is missing, so equals is never called
        // on null.
        if( openType.equals( OpenType.OPEN_HK.getValue() ) ) {
            return OpenType.OPEN_HK;
        }
        if( openType.equals( OpenType.OPEN_UTC.getValue() ) ) {
            return OpenType.OPEN_UTC;
        }
        if( openType.equals( OpenType.OPEN_TTM.getValue() ) ) {
            return OpenType.OPEN_TTM;
        }
        return OpenType.OPEN_NY;
    }

    /**
     * 获取k线周期类型
     */
    private GmsPeriod getPeriod(String periodType) {
        // Any unmatched value, including a typo, becomes YEAR rather than an error.
        if( periodType.equals( GmsPeriod.MIN.getValue() ) ) {
            return GmsPeriod.MIN;
        }
        if( periodType.equals( GmsPeriod.HOUR.getValue() ) ) {
            return GmsPeriod.HOUR;
        }
        if( periodType.equals( GmsPeriod.DAY.getValue() ) ) {
            return GmsPeriod.DAY;
        }
        if( periodType.equals( GmsPeriod.WEEK.getValue() ) ) {
            return GmsPeriod.WEEK;
        }
        if( periodType.equals( GmsPeriod.MONTH.getValue() ) ) {
            return GmsPeriod.MONTH;
        }
        if( periodType.equals( GmsPeriod.QUARTER.getValue() ) ) {
            return GmsPeriod.QUARTER;
        }
        return GmsPeriod.YEAR;
    }

    /**
     * 获取交易时段类型
     */
    private TradeClass getTradeClass(String tradeType) {
        // Any unmatched non-empty value becomes INTRADAY.
        if( tradeType.equals( TradeClass.ALL.getValue() ) ) {
            return TradeClass.ALL;
        }
        if( tradeType.equals( TradeClass.PRE_MARKET.getValue() ) ) {
            return TradeClass.PRE_MARKET;
        }
        if( tradeType.equals( TradeClass.POST_MARKET.getValue() ) ) {
            return TradeClass.POST_MARKET;
        }
        return TradeClass.INTRADAY;
    }

    /**
     * Each PushData becomes one JSON object that copies every key of its data map, and the array
     * keeps the list's order. If putting one key fails, that key is skipped and the rest are kept.
     */
    private JSONArray toJson( List<PushResponse.PushData> response ) {
        JSONArray jsonArray = new JSONArray();
        for (PushResponse.PushData item : response) {
            JSONObject jsonObject = new JSONObject();
            for( String key : item.getData().keySet() ) {
                try {
                    jsonObject.put( key, item.getData().get(key) );
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            jsonArray.put(jsonObject);
        }
        return jsonArray;
    }
    
    public void doRequest( WebView mWeb, String jsonData ) {
        // Walks up the view parents and stops at the first one that is a RuntimeComponent, or when
        // a parent is null or not a View, as at the root of the hierarchy. If mWeb is null, the
        // loop is skipped.
        View mView = mWeb;
        while (mView != null) {
            if (mView.getParent() != null && (mView.getParent() instanceof View)) {
                if (mView.getParent() instanceof RuntimeComponent) {
                    lifeCycleOwner = (RuntimeComponent) mView.getParent();
                    LogUtil2.debug("THM_lifeCycleOwner", "find lifeCycleOwner");
                    break;
                } else {
                    mView = (View) mView.getParent();
                }
            } else {
                break;
            }
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            // optString returns "" for absent keys, so a missing requestId or data_class becomes
            // an empty string.
            requestId = jsonObject.optString(KEY_REQUEST_ID);
            dataClass = jsonObject.optString(KEY_DATA_CLASS);
            String tmpPush = jsonObject.optString("needPush");
            // Only a value that reads as "1" turns push on. The number 1 also works because
            // optString converts it to "1", but true becomes "true" and leaves push off.
            needPush = "1".equals(tmpPush);
            pushLevel = jsonObject.optInt("push_level", 2);
            // stockList must hold "code_market" strings. For example, ["ABC_X","bad","D_Y_Z"]
            // gives the stocks ABC/X and D/Y; "bad" is skipped. A missing array and an array with
            // no valid entries get the same "stockList is empty" error.
            JSONArray array = jsonObject.optJSONArray("stockList");
            if (array == null) {
                errorCallback(false, -1, "stockList is empty");
                return;
            }
            List<EQBasicStockInfo> stockList = new ArrayList<>();
            for(int i = 0; i < array.length(); i++) {
                String item = array.getString(i);
                String[] stockInfo  = item.split("_");
                if(stockInfo.length >= 2) {
                    EQBasicStockInfo info = new EQBasicStockInfo();
                    info.mStockCode = stockInfo[0];
                    info.mMarket = stockInfo[1];
                    stockList.add(info);
                }
            }
            if(stockList.isEmpty()) {
                errorCallback(false, -1, "stockList is empty");
                return;
            }
            // trade_class is checked after the stock list, so an empty stock list is reported
            // first when both are bad.
            tradeClass = jsonObject.optString("trade_class");
            if( TextUtils.isEmpty(tradeClass) ) {
                errorCallback(false, -1, "入参解析错误,trade_class错误");
                return;
            }

            JSONObject extraParams = jsonObject.optJSONObject("extraParams");
            // An unknown or missing data_class gets a -1 error saying this request is not
            // supported in the current version.
            if(DataClass.KLINE.getValue().equals(dataClass)) {
                doKlineRequest(extraParams, stockList);
            } else if( DataClass.SNAPSHOT.getValue().equals(dataClass) ) {
                doSnapshotRequest(extraParams, stockList);
            } else if( DataClass.QUOTE_LIST.getValue().equals(dataClass) ) {
                doQuoteRequest(extraParams, stockList);
            } else if( DataClass.EXTEND.getValue().equals(dataClass) ){
                doExtendsRequest(extraParams, stockList);
            } else {
                errorCallback(false, -1, "当前版本不支持此请求");
            }
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
            errorCallback(false, -1, "入参解析错误");
        }
    }

    public GmsCallback getCallback() {
        return callback;
    }

    /**
     * Replacing the callback also redirects replies from requests that are already running.
     */
    public void setCallback(GmsCallback callback) {
        this.callback = callback;
    }

    /**
     * Gets both success and error envelopes; a caller can tell them apart by errorCode and by
     * whether a "data" key is present.
     */
    public interface GmsCallback {
        void onActionCallBack(JSONObject result);
    }
}
