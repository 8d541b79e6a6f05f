/*
 * Parses a list of option trades for one symbol. parseFromJson reads the update time and turns
 * each data element into an OptionGridEntity. It passes the symbol along so each entity can split
 * its contract code into a call or put type, an expiry part and a price part.
 */
package com.ellevik.stockscreener.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 下单面板：期权九宫格
 */
public class OptionGridResponse {
    public static final String TAG = "OptionGridResponse";
    public List<OptionGridEntity> mOptionGridList = new ArrayList<>();
    public String mLastUpdateTime;

    /**
     * A null or empty result returns at once and leaves the list and mLastUpdateTime untouched.
     * Entities are appended one per data element, in array order.
     */
    public void parseFromJson(String result, String symbol) throws Exception {
        if (TextUtils.isEmpty(result)) {
            return;
        }

        JSONObject optionGridObj = new JSONObject(result);
        mLastUpdateTime = optionGridObj.optString("upt");
        JSONArray dataArray = optionGridObj.optJSONArray("data");
        if (dataArray != null) {
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject item = dataArray.getJSONObject(i);
                OptionGridEntity optionGridEntity = new OptionGridEntity();
                optionGridEntity.parseFromJSONObj(item, symbol);
                mOptionGridList.add(optionGridEntity);
            }
        }
    }

    public class OptionGridEntity {
        public static final String ORDER_TYPE_BUY = "b";
        public static final String ORDER_TYPE_SELL = "s";
        public static final String ORDER_TYPE_NORMAL = "n";
        public static final int TYPE_CALLS = 1;
        public static final int TYPE_PUTS = 2;

        public String TYPE_CALLS_STR = "";//"C_TSLA_E"
        public String TYPE_PUTS_STR = "";//"P_TSLA_E"

        //Option Grid And Chain start
        public String optionOrderType; //订单是大单还是为常规单,n:常规单,b:买入大单,s:卖出大单
        public int volume;//成交量，v
        public int type;//看涨/看跌 1：看涨，2：看跌

        public String time;//成交时间, t，例 072251:07:22:51
        public String showTime;
        public double money;//成交金额，tm
        //期权合约
        public String expTime;
        public String expPrice;
        public double price;
        //Option Grid And Chain end

        public OptionGridEntity parseFromJSONObj(JSONObject jsonObject, String symbol) {
            // The prefixes are rebuilt from symbol for each entity. The call and put prefixes
            // differ only in their first letter, so they have the same length, and
            // TYPE_CALLS_STR.length() marks where the expiry starts for either kind. Example with
            // symbol AB and c = C_AB_E12345678_S9: the prefix length is 6 and _S sits at index 14.
            // That gives expTime 12345678, expPrice 9 and type TYPE_CALLS.
            if (jsonObject != null) {
                TYPE_CALLS_STR = "C_" + symbol + "_E";
                TYPE_PUTS_STR = "P_" + symbol + "_E";
                money = jsonObject.optDouble("tm");//成交金额
                volume = jsonObject.optInt("v");//成交量
                price = jsonObject.optDouble("p");//成交价
                time = jsonObject.optString("t");//成交时间
                optionOrderType = jsonObject.optString("sr");//订单类型

                String c = jsonObject.optString("c");
                // An empty c leaves type, expTime, expPrice and showTime unset. A code that
                // matches neither prefix leaves type at 0 but is still split the same way.
                if (!TextUtils.isEmpty(c)) {
                    if (c.contains(TYPE_CALLS_STR)) {
                        type = TYPE_CALLS;
                    } else if (c.contains(TYPE_PUTS_STR)) {
                        type = TYPE_PUTS;
                    }
                    int index = c.indexOf("_S");
                    expTime = c.substring(TYPE_CALLS_STR.length(), index);
                    expPrice = c.substring(index + 2, c.length());
                    showTime = getShowTime(expTime);
                }
            }
            return this;
        }

        /**
         * Reads the first eight characters as year, month and day and returns month/day/year, so
         * 12345678 becomes 56/78/1234. When the text is shorter than eight characters or null,
         * substring throws and the input is returned unchanged.
         */
        private String getShowTime(String expTime) {
            String retTime;
            try {
                String year = expTime.substring(0, 4);
                String month = expTime.substring(4, 6);
                String day = expTime.substring(6, 8);
                retTime = month + "/" + day + "/" + year;
            } catch (Exception e) {
                retTime = expTime;
            }
            return retTime;
        }
    }


}
