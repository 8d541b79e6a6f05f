/*
 * Holds one block of a quote response as bound by Gson: column names in data_fields and raw rows
 * in values, which convertValues turns into QuoteEntity objects. Each row is copied into the
 * shared valueMap under its column names, and eight keys are then read back from that map, so
 * values and data_fields must be set before convertValues runs. The map is not cleared between
 * rows, and every accepted row has one value per column, so afterwards it holds the last accepted
 * row, which is what getValueById and toJson expose.
 */
package com.alrivia.sdk.gms.bean.quote;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import unnamed.NumericConstants;

@Keep
public class QuoteList {
    /**
     * Bound from the numeric JSON keys "65535" and "65541", the same keys toJson writes these two
     * fields back under.
     */
    @SerializedName("65535")
    private Long date;
    @SerializedName("65541")
    private String tradeClass;
    private String code;
    /**
     * Column names: position i names element i of every row in values.
     */
    private String[] data_fields;
    private String[] bid_fields;
    private String[] ask_fields;
    private String market;
    /**
     * Raw rows from the JSON "value" array, each expected to line up with data_fields.
     */
    @SerializedName("value")
    public List<Object[]> values;
    public List<QuoteEntity> dataList;
    public Map<String, Object> valueMap = new HashMap<>();

    /**
     * Returns the Double stored under key, or the INVALID_INT_MIN sentinel when the key is absent,
     * maps to null or holds any other type, so QuoteEntity never receives null.
     */
    private Double getValueByKey(String key) {
        Object o = valueMap.get(key);
        if (o == null) {
            return NumericConstants.INVALID_INT_MIN;
        }
        if (o instanceof Double) {
            return (Double) valueMap.get(key);
        }
        return NumericConstants.INVALID_INT_MIN;
    }

    public void convertValues() {
        // A new list on each call, so earlier results are dropped.
        dataList = new ArrayList<>();
        for (Object[] value : values) {
            if (value == null) {
                continue;
            }
            // Positional mapping only works when the lengths match: with eight column names, a row
            // of seven values is skipped and yields no entity.
            if (value.length != data_fields.length) {
                continue;
            }
            for (int ii = 0; ii < value.length; ii++) {
                valueMap.put(data_fields[ii], value[ii]);
            }
            // A column missing from data_fields yields the sentinel for that argument instead of
            // dropping the row.
            QuoteEntity quoteEntity = new QuoteEntity(
                    getValueByKey("1"),
                    getValueByKey("7"),
                    getValueByKey("8"),
                    getValueByKey("9"),
                    getValueByKey("10"),
                    getValueByKey("65543"),
                    getValueByKey("65544"),
                    getValueByKey("6")
            );
            dataList.add(quoteEntity);
        }
    }

    public String[] getAsk_fields() {
        return ask_fields;
    }

    public String[] getBid_fields() {
        return bid_fields;
    }

    public String getCode() {
        return code;
    }

    public List<QuoteEntity> getDataList() {
        return dataList;
    }

    public String[] getData_fields() {
        return data_fields;
    }

    public Long getDate() {
        return date;
    }

    public String getMarket() {
        return market;
    }

    public String getTradeClass() {
        return tradeClass;
    }

    /**
     * Raw value from the last row copied by convertValues, possibly not a Double; null when the id
     * is absent.
     */
    public Object getValueById(String id) {
        return valueMap.get(id);
    }

    public Map<String, Object> getValueMap() {
        return valueMap;
    }

    public List<Object[]> getValues() {
        return values;
    }

    public void setAsk_fields(String[] ask_fields) {
        this.ask_fields = ask_fields;
    }

    public void setBid_fields(String[] bid_fields) {
        this.bid_fields = bid_fields;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDataList(List<QuoteEntity> dataList) {
        this.dataList = dataList;
    }

    public void setData_fields(String[] data_fields) {
        this.data_fields = data_fields;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setTradeClass(String tradeClass) {
        this.tradeClass = tradeClass;
    }

    public void setValueMap(Map<String, Object> valueMap) {
        this.valueMap = valueMap;
    }

    public void setValues(List<Object[]> values) {
        this.values = values;
    }

    /**
     * Writes the header fields and the valueMap entries unformatted. Android's JSONObject drops a
     * key put with null, and a failing put (for example a NaN Double) ends filling early,
     * returning what was built so far.
     */
    public JSONObject toJson() {
        JSONObject dataObject = new JSONObject();

        try {
            dataObject.put("code", code);
            dataObject.put("market", market);
            dataObject.put("65535", date);
            dataObject.put("65541", tradeClass);
            for (String key : valueMap.keySet()) {
                dataObject.put(key, valueMap.get(key));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dataObject;
    }

    @Override
    public String toString() {
        return "QuoteList{" +
                "date=" + date +
                ", tradeClass='" + tradeClass + '\'' +
                ", code='" + code + '\'' +
                ", data_fields=" + Arrays.toString(data_fields) +
                ", market='" + market + '\'' +
                ", values=" + values +
                ", dataList=" + dataList +
                '}';
    }
}
