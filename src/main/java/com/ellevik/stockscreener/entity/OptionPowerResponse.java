/*
 * Parses the otmf object of a reply into a key-to-integer map and a list of the same values, and
 * getNum adds that list up.
 */
package com.ellevik.stockscreener.entity;

import unnamed.CollectionUtils;
import unnamed.Logger;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 期权动力指标
 */
public class OptionPowerResponse {


    public static final String TAG = "OptionPowerEntity";
    public Map<String, Integer> mDataMap = new HashMap<>();

    public List<Integer> mNumberList = new ArrayList<>();

    /**
     * Sums mNumberList and skips null entries. An empty list gives 0, and values 3 and 5 give 8.
     */
    public int getNum() {
        int num = 0;
        if (!CollectionUtils.isEmpty(mNumberList)) {
            for (Integer number : mNumberList) {
                if (number != null) {
                    num += number;
                }
            }

        }
        return num;
    }


    /**
     * Values are read with optInt, so a non-numeric value is stored as 0. Any parse error is
     * logged, and the object is returned holding whatever was filled before the error. Empty data
     * returns it untouched.
     */
    public OptionPowerResponse parseFromResponse(String data) {
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                JSONObject otmfItems = jsonObject.optJSONObject("otmf");
                if (otmfItems != null) {
                    mDataMap.clear();
                    Iterator<String> iterator = otmfItems.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        int value = otmfItems.optInt(key);
                        mDataMap.put(key, value);
                        mNumberList.add(value);
                    }
                }

            } catch (Exception e) {
                Logger.e(TAG, "parse Error: " + e.getMessage());

            }

        }

        return this;
    }

    /**
     * Logs each map entry at debug level, in HashMap order, which is not the order of the reply.
     */
    public void printlnOTMF() {
        if (mDataMap != null) {
            for (String key : mDataMap.keySet()) {
                Logger.d(TAG, " key : " + key + "  value: " + mDataMap.get(key));
            }
        }

    }
}
