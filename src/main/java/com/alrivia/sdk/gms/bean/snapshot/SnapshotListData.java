/*
 * Parses a response string shaped as {"data":{"quote_data":[...]}} into SnapshotList blocks with
 * Gson and runs convertValues on each; toJson rebuilds the JSON array from those blocks.
 */
package com.alrivia.sdk.gms.bean.snapshot;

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
public class SnapshotListData {
    private ArrayList<SnapshotList> quote_data = new ArrayList<>();

    public ArrayList<SnapshotList> getQuote_data() {
        return quote_data;
    }

    /**
     * Empty input, malformed JSON, or a missing "data" object or "quote_data" array returns and
     * leaves quote_data unchanged. Only JSONException is caught, so errors from Gson or
     * convertValues propagate.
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

            ArrayList<SnapshotList> list = GsonUtil2.fromJsonOfType(items.toString(), new TypeToken<List<SnapshotList>>() {
            }.getType());

            // Set before the checks below, so a null or empty Gson result still replaces the
            // current list.
            this.quote_data = list;
            if (list == null) {
                return;
            }
            if (list.isEmpty()) {
                return;
            }
            for (SnapshotList item : list) {
                item.convertValues();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setQuote_data(ArrayList<SnapshotList> quote_data) {
        this.quote_data = quote_data;
    }

    public JSONArray toJson() {
        JSONArray array = new JSONArray();
        // A null quote_data yields an empty array; otherwise each block contributes one object.
        if (quote_data == null) {
            return array;
        }
        for (SnapshotList list : quote_data) {
            JSONObject object = list.toJson();
            array.put(object);
        }
        return array;
    }

    /**
     * Includes each block's own toString, which omits bid_fields, ask_fields and valueMap.
     */
    @Override
    public String toString() {
        return "SnapshotListData{" +
                "quote_data=" + quote_data +
                '}';
    }
}
