/*
 * Turns a push body into a list of PushData. GsonUtil parses the text into PushResponse; each map
 * in its data list is read for six keys, and the whole map is attached to the result. A null parse
 * result gives null rather than an empty list.
 */
package com.zenvivo.android.b2c.gms.session;

import com.zenvivo.android.b2c.gms.dto.PushResponse;
import com.zenvivo.android.b2c.gms.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * push 数据正文的 解析
 *
 */
public class PushRspParse {
    /**
     * Key under which each push map carries the trade class; it is read like the other keys, as a
     * string.
     */
    public static final String TRADE_CLASS = "65541";

    /**
     * Only real String values pass through; a number, boolean or nested object under a key becomes
     * null rather than its text form.
     */
    private static String getString(Object obj){
        return obj instanceof String ? obj.toString() : null;
    }

    public static List<PushResponse.PushData> parse(String data){
        PushResponse pushResponse = GsonUtil.fromJson(data,PushResponse.class);
        if(pushResponse == null){
            return null;
        }
        List<Map<String, Object>> mapList =  pushResponse.data;
        List<PushResponse.PushData> pushDataList = new ArrayList<>();

        // Each map becomes one PushData, in the same order as the data list, and keeps its full
        // map through setData.
        for(Map<String,Object> pushMap:mapList){
            String code = getString(pushMap.get("code"));
            String market = getString(pushMap.get("market"));
            String dataClass = getString(pushMap.get("data_class"));
            String tradeClass = getString(pushMap.get(TRADE_CLASS));
            String timePeriod = getString(pushMap.get("time_period"));
            String adjustType = getString(pushMap.get("adjust_type"));


            PushResponse.PushData pushData = new PushResponse.PushData(code,market,dataClass,tradeClass,timePeriod,adjustType);
            pushData.setData(pushMap);
            pushDataList.add(pushData);
        }

        return pushDataList;
    }

}
