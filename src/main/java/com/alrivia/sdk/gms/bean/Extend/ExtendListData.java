/*
 * Parses a response string shaped like {"data":{"quote_data":[...]}} into a HashMap of ExtendList
 * entries keyed by their "code:market" key, and serializes the map back as a JSON array. setData
 * replaces the map before any check, so a missing "data" or "quote_data" leaves an empty map. An
 * empty input string keeps the previous map.
 */
package com.alrivia.sdk.gms.bean.Extend;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.reflect.TypeToken;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ExtendQuoteParams;
import unnamed.GsonUtil2;

/**
 * @ClassName: ExtendListData
 * @Description: gms返回数据主要内容
 */
@Keep
public class ExtendListData {

    private ExtendQuoteParams params = null;
    private HashMap<String, ExtendList> quote_data;

    public HashMap<String, ExtendList> getQuote_data() {
        return quote_data;
    }

    public void setData(String jsonString){
        if (TextUtils.isEmpty(jsonString)) return;

        // Created ahead of the parsing steps, so every early return below still leaves a non-null,
        // empty map.
        quote_data = new HashMap<>();
        try {
            JSONObject jSonObj = new JSONObject(jsonString);
            JSONObject jSonData = jSonObj.optJSONObject("data");
            if (jSonData == null) return;

            JSONArray jSonArray = jSonData.optJSONArray("quote_data");
            if (jSonArray == null) return;

            // The array is re-serialized to text so GsonUtil2 can map each element to an
            // ExtendList through the TypeToken for List<ExtendList>.
            List<ExtendList> extendList = (List<ExtendList>) GsonUtil2.fromJsonOfType(jSonArray.toString(), new TypeToken<List<ExtendList>>() {
            }.getType());

            if (extendList == null|| extendList.isEmpty()) return;

            for (ExtendList extend:extendList){
                // Entries that share a code and market overwrite each other, so the last one in
                // the array wins.
                quote_data.put(extend.getKey(),extend);
            }

        } catch (JSONException e) {
            // Malformed JSON only prints the stack trace, and quote_data stays the empty map
            // created above.
            e.printStackTrace();
        }

    }

    public void setQuote_data(HashMap<String, ExtendList> quote_data) {
        this.quote_data = quote_data;
    }

    public JSONArray toJson(){
        JSONArray jSonArray = new JSONArray();
        if (quote_data == null) {
            return jSonArray;
        }
        // The values come out in HashMap iteration order, so the output array does not keep the
        // order of the parsed array.
        Collection<ExtendList> extendList = quote_data.values();
        for (ExtendList extend : extendList) {
            jSonArray.put(extend.toJson());
        }
        return jSonArray;
    }
}
