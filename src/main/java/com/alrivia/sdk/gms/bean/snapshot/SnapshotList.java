/*
 * Holds one snapshot block as bound by Gson: column names in data_fields, raw rows in values, and
 * nested bid and ask entries whose positions are named by bid_fields and ask_fields. convertValues
 * copies each row into the shared valueMap and keeps only rows whose keys "1", "7", "8", "9" and
 * "10" hold Doubles. It builds a SnapshotEntity from each kept row and hands it the raw "bids" and
 * "asks" values. toJson then writes the header fields and the valueMap, expanding bids and asks
 * into objects and Doubles into plain decimal strings, so it reflects only the last row copied.
 */
package com.alrivia.sdk.gms.bean.snapshot;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.Logger18;
import unnamed.NumericConstants;
import unnamed.SnapshotEntity;

@Keep
public class SnapshotList {
    @SerializedName("65535")
    private Long date;
    @SerializedName("65541")
    private String tradeClass;
    private String code;
    private String market;
    private String[] data_fields;
    /**
     * Names for the positions within each bid and ask entry; toJson uses them as the keys of each
     * level object.
     */
    private String[] bid_fields;
    private String[] ask_fields;
    @SerializedName("value")
    private List<Object[]> values;
    /**
     * Null until convertValues runs with a non-empty values list; a later call with empty values
     * leaves it as it was.
     */
    public List<SnapshotEntity> dataList;
    public Map<String, Object> valueMap = new HashMap<>();

    /**
     * Returns the Double under key, otherwise the INVALID_INT_MIN sentinel. Within convertValues
     * only "6" can reach the sentinel, since the other keys passed in are checked first.
     */
    private Double getDoubleFromMap(String key) {
        Object o = valueMap.get(key);
        if (o == null) {
            return NumericConstants.INVALID_INT_MIN;
        }
        if (o instanceof Double) {
            return (Double) valueMap.get(key);
        }
        return NumericConstants.INVALID_INT_MIN;
    }

    /**
     * Synchronized on this block, so concurrent calls do not interleave their writes to valueMap
     * and dataList.
     */
    public synchronized void convertValues() {
        // Returns before dataList is replaced, so the previous list stays.
        if (values == null || values.isEmpty()) {
            Logger18.ofDefault().d("SnapshotList", "convertValues values is null.");
            return;
        }

        dataList = new ArrayList<>();
        for (Object[] value : values) {
            if (value == null) {
                continue;
            }
            // Rows whose length differs from data_fields are skipped, because their values could
            // not be paired with column names.
            if (value.length != data_fields.length) {
                continue;
            }
            // Copied before the type check, so a row rejected below still overwrites valueMap and
            // is what toJson later shows.
            for (int ii = 0; ii < value.length; ii++) {
                valueMap.put(data_fields[ii], value[ii]);
            }
            // Unlike QuoteList, a non-Double in any of these five keys drops the row: if "8" holds
            // a string or is absent, no entity is made.
            if (!(valueMap.get("1") instanceof Double)
                    || !(valueMap.get("7") instanceof Double)
                    || !(valueMap.get("8") instanceof Double)
                    || !(valueMap.get("9") instanceof Double)
                    || !(valueMap.get("10") instanceof Double)) {
                continue;
            }

            // Here "6" comes second, and as the only unchecked key it may arrive as the sentinel.
            SnapshotEntity snapshotEntity = new SnapshotEntity(
                    getDoubleFromMap("1"),
                    getDoubleFromMap("6"),
                    getDoubleFromMap("7"),
                    getDoubleFromMap("8"),
                    getDoubleFromMap("9"),
                    getDoubleFromMap("10")
            );
            // Passes the raw nested values; each is null when data_fields has no "bids" or "asks"
            // column.
            snapshotEntity.parseBids(valueMap.get("bids"));
            snapshotEntity.parseAsks(valueMap.get("asks"));
            dataList.add(snapshotEntity);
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

    public List<SnapshotEntity> getDataList() {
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

    public void setDataList(List<SnapshotEntity> dataList) {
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

    public void setValues(List<Object[]> values) {
        this.values = values;
    }

    /**
     * Builds a flat object from the header and valueMap. Any exception, such as a bid entry
     * shorter than bid_fields or a "bids" value that is not an ArrayList, ends the loop, and the
     * partially filled object is returned.
     */
    public JSONObject toJson() {
        JSONObject object = new JSONObject();

        try {
            object.put("market", market);
            object.put("65535", date);
            object.put("65541", tradeClass);
            object.put("code", code);

            for (String key : valueMap.keySet()) {
                if (key.equals("bids")) {
                    // Each bid entry is a list aligned with bid_fields and becomes one object;
                    // null entries are skipped.
                    ArrayList bidValue = (ArrayList) valueMap.get(key);
                    JSONArray bidArray = new JSONArray();
                    for (Object bid : bidValue) {
                        if (bid == null) {
                            continue;
                        }
                        ArrayList bidDetail = (ArrayList) bid;
                        JSONObject bidObject = new JSONObject();
                        for (int i = 0; i < bid_fields.length; i++) {
                            if (bidDetail.get(i) instanceof Double) {
                                // Doubles are written as plain strings, so 1.23456789E7 becomes
                                // "12345678.9" rather than scientific notation.
                                bidObject.put(bid_fields[i], BigDecimal.valueOf((Double) bidDetail.get(i)).toPlainString());
                            } else {
                                bidObject.put(bid_fields[i], bidDetail.get(i));
                            }
                        }
                        bidArray.put(bidObject);
                    }
                    object.put(key, bidArray);
                } else if (key.equals("asks")) {
                    // Asks use the same layout as bids, keyed by ask_fields.
                    ArrayList askValue = (ArrayList) valueMap.get(key);
                    JSONArray askArray = new JSONArray();
                    for (Object ask : askValue) {
                        if (ask == null) {
                            continue;
                        }

                        ArrayList askDetail = (ArrayList) ask;
                        JSONObject askObject = new JSONObject();
                        for (int i = 0; i < ask_fields.length; i++) {
                            if (askDetail.get(i) instanceof Double) {
                                askObject.put(ask_fields[i], BigDecimal.valueOf((Double) askDetail.get(i)).toPlainString());
                            } else {
                                askObject.put(ask_fields[i], askDetail.get(i));
                            }
                        }
                        askArray.put(askObject);
                    }
                    object.put(key, askArray);
                } else {
                    Object o = valueMap.get(key);

                    // Null or the INVALID_INT_MIN sentinel is written as an empty string, so
                    // missing values show as "" instead of a number.
                    if (Objects.equals(o, NumericConstants.INVALID_INT_MIN) || o == null) {
                        object.put(key, "");
                    } else if (o instanceof Double) {
                        object.put(key, BigDecimal.valueOf((Double) o).toPlainString());
                    } else {
                        // Values that are not Doubles, such as strings, are written as they are.
                        object.put(key, o);
                    }

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }


    @Override
    public String toString() {
        return "SnapshotList{" +
                "date=" + date +
                ", tradeClass='" + tradeClass + '\'' +
                ", code=" + code +
                ", market=" + market +
                ", data_fields=" + Arrays.toString(data_fields) +
                ", values=" + values +
                ", dataList=" + dataList +
                '}';
    }
}
