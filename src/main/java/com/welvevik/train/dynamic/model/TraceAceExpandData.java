/*
 * Parses a JSON array of order events into TrainAceExpandInfo items, which a TraceAceInfo can hold
 * through setExpandData. Unlike TraceAceData, every non-null object is kept without a validity
 * check. Each item maps a two-letter type code, matched ignoring case, to a label and a text color
 * through the application context.
 */
package com.welvevik.train.dynamic.model;

import android.content.Context;
import android.text.TextUtils;

import com.welvevik.services.ApplicationProvider;
import com.welvevik.train.TrainBaseData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ColorResources;
import unnamed.StringResourceIds;

public class TraceAceExpandData extends TrainBaseData {

    private List<TrainAceExpandInfo> expandInfos;

    public int getDataCount() {
        if (expandInfos == null) {
            return 0;
        } else {
            return expandInfos.size();
        }
    }

    /**
     * Returns null when the position is out of range or no list has been parsed.
     */
    public TrainAceExpandInfo getExpandInfo(int position) {
        return expandInfos == null || position < 0 || position >= expandInfos.size() ? null :
                expandInfos.get(position);
    }

    @Override
    public void parseResult(String result) {
        // Empty input or an empty array returns early and leaves any earlier list in place.
        if (TextUtils.isEmpty(result)) {
            return;
        }

        try {
            JSONArray array = new JSONArray(result);
            int infoCount = array.length();
            if (infoCount <= 0) {
                return;
            }

            expandInfos = new ArrayList<TrainAceExpandInfo>();
            for (int i = 0; i < infoCount; i++) {
                JSONObject infoJson = array.optJSONObject(i);
                if (infoJson == null) {
                    continue;
                }
                TrainAceExpandInfo expandInfo = new TrainAceExpandInfo();
                expandInfo.parse(infoJson);

                expandInfos.add(expandInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    public static class TrainAceExpandInfo {


        /**
         * Type codes matched by getType and getTypeColor. getType gives each code its own label,
         * while getTypeColor groups the two sale codes under one color and the two buy codes under
         * another.
         */
        private static final String WT_SALE = "WS";
        private static final String WT_BUY = "WB";
        private static final String C_SALE = "CS";
        private static final String C_BUY = "CB";
        private static final String WT_CANCEL = "WC";

        private String mTime;
        private String mPrice;
        private String mCount;
        private String mType;

        public TrainAceExpandInfo() {
        }


        public String getCount() {
            return mCount;
        }

        public String getPrice() {
            return mPrice;
        }

        public String getTime() {
            return mTime;
        }

        /**
         * Returns an empty string for a null or unknown type, because equalsIgnoreCase on a
         * constant is false for null.
         */
        public String getType() {
            Context context = ApplicationProvider.provide();
            if (WT_SALE.equalsIgnoreCase(mType)) {
                return context.getString(StringResourceIds.tg_str_weituo_sale);
            } else if (WT_BUY.equalsIgnoreCase(mType)) {
                return context.getString(StringResourceIds.tg_str_weituo_buy);
            } else if (C_SALE.equalsIgnoreCase(mType)) {
                return context.getString(StringResourceIds.tg_str_sale);
            } else if (C_BUY.equalsIgnoreCase(mType)) {
                return context.getString(StringResourceIds.tg_str_buy);
            } else if (WT_CANCEL.equalsIgnoreCase(mType)) {
                return context.getString(StringResourceIds.tg_str_weituo_cancel);
            } else  {
                return "";
            }
        }

        /**
         * Resolves a color value rather than a resource id. WS and CS use tg_vivid_blue, WB and CB
         * use tg_bright_red1, WC uses tg_dark_gray, and any other code gives 0.
         */
        public int getTypeColor() {
            Context context = ApplicationProvider.provide();
            if (WT_SALE.equalsIgnoreCase(mType) || C_SALE.equalsIgnoreCase(mType)) {
                return context.getResources().getColor(ColorResources.tg_vivid_blue);
            } else if (WT_BUY.equalsIgnoreCase(mType) || C_BUY.equalsIgnoreCase(mType)) {
                return context.getResources().getColor(ColorResources.tg_bright_red1);
            } else if (WT_CANCEL.equalsIgnoreCase(mType)) {
                return context.getResources().getColor(ColorResources.tg_dark_gray);
            } else {
                return 0;
            }
        }

        public void parse(JSONObject jsonObject) {
            if (jsonObject == null) {
                return;
            }

            // Missing keys read as empty strings, so no field is null after a non-null object is
            // parsed.
            mTime = jsonObject.optString("time");
            mPrice = jsonObject.optString("price");
            // The share unit 股 is appended to the count even when count is missing.
            mCount = jsonObject.optString("count").concat("股");
            mType = jsonObject.optString("type");
        }

    }

}
