/*
 * Reads an option-chain reply from the first entry of optionChain.result. It collects the
 * expiration timestamps, then turns each straddle of the first options entry into an
 * OptionChainEntity row with strike, and volume and last price for the call and the put.
 * parseFromJson fills the two outer lists and returns the same object, so the call can be chained.
 */
package com.ellevik.stockscreener.entity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OptionChainResponse {
    public List<Long> expirationDateList = new ArrayList<>();
    public List<OptionChainEntity> mOptionChainList = new ArrayList<>();


    /**
     * Inner, non-static class, so each row is created from inside parseFromJson and tied to that
     * response.
     */
    public class OptionChainEntity {
        public double strike;
        //call数据
        public int callVolume;
        public double callLastPrice;
        //put数据
        public int putVolume;
        public double putLastPrice;

        /**
         * Every number comes from the raw field of its sub-object. A missing call or put, or a
         * missing volume or lastPrice inside one, leaves that field at 0. A sub-object without raw
         * gives 0 for volume and NaN for price, since optInt and optDouble default that way.
         * Example: {strike:{raw:150}, call:{volume:{raw:12}}} gives strike 150.0, callVolume 12
         * and all other fields 0.
         */
        public OptionChainEntity parseFromJSONObj(JSONObject jsonObject) throws Exception {
            if (jsonObject != null) {
                strike = jsonObject.optJSONObject("strike").optDouble("raw");

                JSONObject callObj = jsonObject.optJSONObject("call");
                if (callObj != null) {
                    JSONObject volumeObj = callObj.optJSONObject("volume");
                    if (volumeObj != null) {
                        callVolume = volumeObj.optInt("raw");
                    }
                    JSONObject lastPriceObj = callObj.optJSONObject("lastPrice");
                    if (lastPriceObj != null) {
                        callLastPrice = lastPriceObj.optDouble("raw");
                    }
                }

                JSONObject putObj = jsonObject.optJSONObject("put");
                if (putObj != null) {
                    JSONObject volumeObj = putObj.optJSONObject("volume");
                    if (volumeObj != null) {
                        putVolume = volumeObj.optInt("raw");
                    }
                    JSONObject lastPriceObj = putObj.optJSONObject("lastPrice");
                    if (lastPriceObj != null) {
                        putLastPrice = lastPriceObj.optDouble("raw");
                    }
                }
            }
            return this;
        }
    }

    /**
     * Only result[0] and options[0] are read, and later entries are ignored. getJSONArray throws
     * when result or options is absent, and the exception goes to the caller.
     */
    public OptionChainResponse parseFromJson(String result) throws Exception {
        JSONObject jsonObject = new JSONObject(result);
        JSONObject optionChainObj = jsonObject.optJSONObject("optionChain");
        JSONArray resultArray = optionChainObj.getJSONArray("result");
        JSONObject firstJSONObject = resultArray.getJSONObject(0);
        JSONArray nearExpirationDatesArray = firstJSONObject.optJSONArray("expirationDates");
        if (nearExpirationDatesArray != null && nearExpirationDatesArray.length() > 0) {
            for (int i = 0; i < nearExpirationDatesArray.length(); i++) {
                long time = nearExpirationDatesArray.getLong(i);
                expirationDateList.add(time);

            }
        }
        JSONArray optionJSONArray = firstJSONObject.getJSONArray("options");
        JSONObject optionZeroJSONObject = optionJSONArray.getJSONObject(0);
        JSONArray straddlesArray = optionZeroJSONObject.optJSONArray("straddles");
        for (int i = 0; i < straddlesArray.length(); i++) {
            JSONObject item = straddlesArray.getJSONObject(i);
            OptionChainEntity optionChainEntity = new OptionChainEntity();
            optionChainEntity.parseFromJSONObj(item);
            mOptionChainList.add(optionChainEntity);
        }

        return this;
    }


}
