/*
 * Parses a response string shaped as {"data":{"quote_data":[...]}} into QuoteList blocks with Gson
 * and converts each block's rows; toJson rebuilds a JSON array from those blocks.
 */
package com.alrivia.sdk.gms.bean.quote;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.GsonUtil2;

@Keep
public class QuoteListData {
    private ArrayList<QuoteList> quote_data = new ArrayList<>();

    public ArrayList<QuoteList> getQuote_data() {
        return quote_data;
    }

    /**
     * Empty input, malformed JSON, or a missing "data" object or "quote_data" array returns
     * without changing quote_data.
     */
    public void setData(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            JSONObject dataObject = jsonObject.optJSONObject("data");
            if (dataObject == null) {
                return;
            }
            JSONArray items = dataObject.optJSONArray("quote_data");
            if (items == null) {
                return;
            }

            // The array is turned back into text so Gson can bind it to typed QuoteList objects.
            ArrayList<QuoteList> list = GsonUtil2.fromJsonOfType(items.toString(), new TypeToken<List<QuoteList>>() {
            }.getType());

            // Assigned before the null check, so a null Gson result replaces the current list with
            // null, which toJson turns into an empty array.
            this.quote_data = list;
            if (list == null) {
                return;
            }
            // Only JSONException is caught, so exceptions from Gson or convertValues reach the
            // caller.
            for (QuoteList item : list) {
                item.convertValues();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setQuote_data(ArrayList<QuoteList> quote_data) {
        this.quote_data = quote_data;
    }

    public JSONArray toJson() {
        JSONArray array = new JSONArray();
        if (quote_data == null) {
            return array;
        }
        for (QuoteList quoteList : quote_data) {
            JSONObject object = quoteList.toJson();
            array.put(object);
        }
        return array;
    }

}
