/*
 * Holds one instrument's kline series as it is deserialized: code, market, the field names in
 * data_fields, and raw rows in values. convertValues must run after deserialization. It pairs each
 * row with data_fields into a per-row map in valuesMapList and builds dataList from fields "1",
 * "7", "8", "9", "11" and "13". getKey(params) computes and caches objKey. mergeRealtimeData
 * accepts pushes only when that objKey is set and matches, then updates dataList by time. toJson
 * reads valuesMapList, so merged pushes show in dataList but not in the JSON.
 */
package com.alrivia.sdk.gms.bean.curve;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.zenvivo.android.b2c.gms.dto.PushResponse;
import com.zenvivo.android.b2c.gms.util.ObjKeyGenerator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CurveParams;
import unnamed.LogUtil2;
import unnamed.NumericConstants;
import unnamed.TextCallback;
import unnamed.TimePeriodParser;

/**
 * @ClassName: KlineList
 * @Description: 用于gms返回数据的解析
 */
@Keep
public class KlineList {

    private static final String TAG = "KlineList";

    /**
     * Points at the row currently being converted. convertValues swaps in a new map for each row,
     * so afterwards this is the last row's map. getTimeByKey and getValueByKey read from it.
     */
    public Map<String, Object> valueMap = new HashMap<>();

    /**
     * One map per accepted row. convertValues and toJson both lock on this list so one does not
     * read it while the other rebuilds it.
     */
    public List<Map<String, Object>> valuesMapList = new ArrayList<>();

    /**
     * Stays null until convertValues or setDataList runs. mergeRealtimeData edits it in place.
     */
    public List<KlineEntity> dataList;
    /**
     * 股票代码
     */
    private String code;


    /**
     * 取值范围字段组
     */
    private String[] data_fields;
    /**
     * 日期
     */
    @SerializedName("65535")
    private Long date;

    private String market;
    /**
     * 订阅回来的数据对应的key值
     */
    private String objKey;

    @SerializedName("65541")
    private String tradeClass;
    /**
     * 这个是Object数组
     */
    @SerializedName("value")
    public List<Object[]> values;

    /**
     * 获取Double数字
     *
     * @param key
     * @return
     */
    private Double getDoubleData(Map<String, Object> valueMap, String key) {
        // Only a Double is returned as is. A missing key, or a value of another type such as Long
        // or Integer, yields the INVALID_INT_MIN sentinel.
        Double v = NumericConstants.INVALID_INT_MIN;
        Object data = valueMap.get(key);
        if (data instanceof Double) {
            v = (Double) data;
        }
        return v;
    }

    /**
     * 获取Long数字
     *
     * @param key
     * @return
     */
    private Long getLongData(Map<String, Object> valueMap, String key) {
        // A missing or non-Long value gives 0, unlike the time helpers, which fall back to
        // -Integer.MAX_VALUE.
        long v = 0;
        Object data = valueMap.get(key);
        if (data instanceof Long) {
            v = (Long) data;
        }
        return v;
    }

    /**
     * 获得时间 double类型
     *
     * @param key
     * @return
     */
    private long getTimeByKey(String key) {
        // Reads the shared valueMap, meaning the row convertValues is processing. A Double time is
        // cut down by longValue, so 1500.9 becomes 1500.
        if (valueMap.get(key) == null) {
            return -Integer.MAX_VALUE;
        }
        if (valueMap.get(key) instanceof Double) {
            return ((Double) valueMap.get(key)).longValue();
        } else if (valueMap.get(key) instanceof Long) {
            return (Long) valueMap.get(key);
        } else {
            return -Integer.MAX_VALUE;
        }
    }

    /**
     * 获得时间
     *
     * @param key
     * @return
     */
    private long getTimeData(Map<String, Object> valueMap, String key) {
        // Same conversion as getTimeByKey, but it reads the map passed in, which is how push data
        // is handled.
        long v = -Integer.MAX_VALUE;
        Object data = valueMap.get(key);
        if (data instanceof Long) {
            v = (Long) data;
        } else if (data instanceof Double) {
            v = ((Double) data).longValue();
        }
        return v;
    }

    /**
     * 获取double数字
     * @param key
     * @return
     */
    private Double getValueByKey(String key) {
        Double value = NumericConstants.INVALID_INT_MIN;
        if (valueMap.get(key) != null && valueMap.get(key) instanceof Double)
        {
            value = (Double) valueMap.get(key);

        }
        return value;
    }

    /**
     * 转换数据
     */
    public void convertValues() {
        // Needs values and data_fields to be set already, since both are read without null checks.
        synchronized (valuesMapList) {
            // A new dataList replaces the old one, which drops any entries that earlier merges
            // added.
            dataList = new ArrayList<>();
            valuesMapList.clear();
            KlineEntity entity;
            for (Object[] valueArray : values) {
                if (valueArray == null) {
                    continue;
                }
                // Rows whose length differs from the field count are skipped so that positions
                // line up with names. With fields ["1","7","8"], the row [t, o] is dropped.
                if (valueArray.length != data_fields.length) {
                    continue;
                }
                // 每条数据单独一个map，避免列表中所有条目共用同一个map
                valueMap = new HashMap<>();
                for (int i = 0; i < valueArray.length; i++) {
                    valueMap.put(data_fields[i], valueArray[i]);// 处理一条
                }
                valuesMapList.add(valueMap);
                // The time and five values come from fixed field names. Any absent or non-Double
                // value becomes the sentinel from the helpers above.
                entity = new KlineEntity(getTimeByKey("1"), getValueByKey("7"), getValueByKey("8"), getValueByKey("9"), getValueByKey("11"), getValueByKey("13"));
                dataList.add(entity);
            }
        }
    }

    public String getCode() {
        return code;
    }

    public List<KlineEntity> getDataList() {
        return dataList;
    }

    public String[] getData_fields() {
        return data_fields;
    }

    public Long getDate() {
        return date;
    }

    /**
     * 用code_market做dataKey
     */
    public String getJsKey() {
        // Uses an underscore where getKey uses a colon. KlineListData.toJson uses this form for
        // its object keys.
        return code + "_" + market;
    }

    /**
     * 生成dataKey，无参数时为code:market
     *
     * @param curveParams
     * @return
     */
    public String getKey(CurveParams curveParams) {
        // Without params, the key is "code:market" and objKey stays unset, so mergeRealtimeData
        // will reject every push.
        if (curveParams == null) {
            return code + ":" + market;
        }

        // Caches the generated key in objKey in upper case. mergeRealtimeData later matches it
        // against the push key, ignoring case.
        objKey = ObjKeyGenerator.create(
            market,
            code,
            "kline",
            curveParams.getTradeClass().getValue(),
            curveParams.getPeriod() + "_" + curveParams.getPeriodNum(),
            curveParams.getAdjustType().getValue()
        ).toUpperCase();

        return objKey;
    }

    public String getMarket() {
        return market;
    }

    public String getObjKey() {
        return objKey;
    }

    public String getTradeClass() {
        return tradeClass;
    }

    public List<Object[]> getValues() {
        return values;
    }

    /**
     * 合并推送的实时数据
     *
     * @param pushDataList
     */
    public void mergeRealtimeData(List<PushResponse.PushData> pushDataList, TextCallback callback) {
        // A null or empty push list leaves dataList unchanged.
        if (pushDataList == null || pushDataList.size() == 0) {
            LogUtil2.error(TAG, "PushData = null or PushData.isEmpty");
            return;
        }

        // The stored key is upper-cased (getKey), the push's is not.
        if (getObjKey() == null || !getObjKey().equalsIgnoreCase(pushDataList.get(0).getObjKey())) {
            LogUtil2.error(TAG, "PushData.code not matched");
            return;
        }

        // dataList must hold at least one entry. Its last entry's time is the starting reference
        // for the pushes.
        KlineEntity lastOldData = dataList.get(dataList.size() - 1);
        long lastOldDataTime = lastOldData.getTime();
        for (int i = 0; i < pushDataList.size(); i++) {
            PushResponse.PushData pushData = pushDataList.get(i);
            KlineEntity newData = new KlineEntity(getTimeData(pushData.getData(), "1"), getDoubleData(pushData.getData(), "7"), getDoubleData(pushData.getData(), "8"), getDoubleData(pushData.getData(), "9"), getDoubleData(pushData.getData(), "11"), getDoubleData(pushData.getData(), "13"));
            String timePeriod = pushData.getTimePeriod();
            long newtime = newData.getTime();
            // A push with the same time as the last bar replaces that bar. The reference time
            // stays the same, so later pushes for that time replace it again.
            if (newtime == lastOldDataTime) {
                dataList.remove(dataList.size() - 1);
                dataList.add(newData);
            } else if (newtime > lastOldDataTime) {
                dataList.add(newData);
                long timePeriodLong = TimePeriodParser.INSTANCE.toMillis(timePeriod);
                //  判断是否数据存在少点
                if (callback != null && timePeriodLong != 0 && newtime - lastOldDataTime > timePeriodLong) {
                    callback.callBack("数据存在少点 code :" + pushData.getCode() + "; timePeriod:" + timePeriod + "; lastOldDataTime:" + lastOldDataTime + "; newtime:" + newtime);
                }
                lastOldDataTime = newtime;
            }
        }
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDataList(List<KlineEntity> dataList) {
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

    public JSONArray toJson() {

        JSONArray jSonArray = new JSONArray();
        synchronized (valuesMapList) {

            // Each row object gets code, market, date and tradeClass first, then the row's own
            // fields. A row field with the same name overwrites those.
            for (int i = 0; i < valuesMapList.size(); i++) {
                Map<String, Object> dataMap = valuesMapList.get(i);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("code", code);
                    jsonObject.put("market", market);
                    jsonObject.put("65535", date);
                    jsonObject.put("65541", tradeClass);
                    for (String key : dataMap.keySet()) {
                        jsonObject.put(key, dataMap.get(key));
                    }
                    jSonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return jSonArray;
        }
    }

}
