/*
 * Parses a response shaped like {"data":{"quote_data":[...]}} into a map of KlineList series,
 * converting each one's rows right after parsing. The map key depends on params. Calling setParams
 * before setData keys each entry by its generated objKey, which mergeRealtimeData also needs;
 * otherwise the key is "code:market". toJson emits an object keyed by "code_market", whose values
 * are the arrays of row objects.
 */
package com.alrivia.sdk.gms.bean.curve;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CurveParams;
import unnamed.GsonUtil2;
import unnamed.LogUtil2;

/**
 * @desc kline数据结构
 */
@Keep
public class KlineListData {

    /**
     * 请求参数
     */
    private CurveParams params = null;

    /**
     * 按key存放的kline数据
     */
    private HashMap<String, KlineList> quote_data;

    public CurveParams getParams() {
        return params;
    }

    public HashMap<String, KlineList> getQuote_data() {
        return quote_data;
    }

    public void setData(String jsonString) {

        if (TextUtils.isEmpty(jsonString)) return;
        // Replaced before parsing, so a missing "data" or "quote_data", or malformed JSON, leaves
        // an empty map. An empty input string keeps the previous one.
        quote_data = new HashMap<>();
        try {
            JSONObject jSonObj = new JSONObject(jsonString);
            JSONObject jSonData = jSonObj.optJSONObject("data");
            if (jSonData == null) return;
            JSONArray jSonArray = jSonData.optJSONArray("quote_data");
            if (jSonArray == null) return;
            List<KlineList> extendList = (List<KlineList>) GsonUtil2.fromJsonOfType(jSonArray.toString(), new TypeToken<List<KlineList>>() {
            }.getType());
            if (extendList == null|| extendList.isEmpty()) return;
            for (KlineList extend : extendList) {
                // Must run before the series is used, because it builds dataList and the row maps
                // from the raw values and data_fields.
                extend.convertValues();
                // getKey also caches objKey on the series when params is set. Entries with the
                // same key overwrite earlier ones.
                quote_data.put(extend.getKey(params), extend);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setParams(CurveParams params) {
        this.params = params;
    }

    public void setQuote_data(HashMap<String, KlineList> quote_data) {
        this.quote_data = quote_data;
    }

    public JSONObject toJson() {
        JSONObject jSonArray = new JSONObject();
        if (quote_data == null) {
            return jSonArray;
        }
        for (KlineList kline : quote_data.values()) {
            try {
                // Each series becomes a JSONArray of its row objects. Two series with the same
                // code and market would collide on this key.
                jSonArray.put(kline.getJsKey(), kline.toJson());
            } catch (JSONException e) {
                LogUtil2.printStackTrace(e);
            }
        }
        // Logs the whole serialized object, which grows with the number of rows.
        LogUtil2.debug("THM_KLINE", "" + jSonArray.toString());
        return jSonArray;
    }

    @Override public String toString() {
        return "QuoteListData{" +
            "quote_data=" + quote_data +
            '}';
    }
}
