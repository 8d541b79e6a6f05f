/*
 * Subscription center for market push data. dispatchSubscription parses the body into PushData
 * items, groups them by their object key and passes the map to the base dispatch. The overridden
 * notifyAllSubscriber gathers each subscriber's data per key, expanding a key whose fourth segment
 * is all into its three session variants.
 */
package com.zenvivo.android.b2c.gms.subscribe.center;

import androidx.annotation.NonNull;

import com.zenvivo.android.b2c.gms.dto.PushResponse.PushData;
import com.zenvivo.android.b2c.gms.session.PushRspParse;
import com.zenvivo.android.b2c.gms.subscribe.subscriber.BaseSubscriber;
import com.zenvivo.android.b2c.gms.subscribe.subscriber.ISubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GmsSubscribeCenter extends BaseSubscribeCenter<PushData> {

    private void addKeyPushData(String key, @NonNull Map<String, List<PushData>> mapData, List<PushData> dataList) {
        String[] splits = key.split(":");
        // Example: key a:b:c:all collects data filed under a:b:c:intraday, a:b:c:pre_market and
        // a:b:c:post_market; keys with fewer than four segments or another fourth segment are
        // looked up as they are.
        if (splits.length >= 4 && splits[3].equals("all")) {//如有all_market的场景,则需要把拆分的三个分发的数据放入
            String[] keys = allSplitThreeObjKeys(splits);
            for (String item : keys) {
                List<PushData> list = mapData.get(item);
                if (list != null && list.size() > 0) {
                    dataList.addAll(list);
                }
            }
        } else {
            List<PushData> list = mapData.get(key);
            if (list != null && list.size() > 0) {
                dataList.addAll(list);
            }
        }
    }

    /**
     * Overwrites splits[3] in place and leaves it as post_market; the array is local to
     * addKeyPushData, so nothing else sees the change. Segments after the fourth are kept, so
     * a:b:c:all:d yields a:b:c:intraday:d and so on.
     */
    private String[] allSplitThreeObjKeys(String[] splits) {
        String[] scenes = {"intraday", "pre_market", "post_market"};
        String[] keys = new String[3];
        for (int i = 0; i < 3; i++) {
            splits[3] = scenes[i];
            keys[i] = toObjKey(splits);
        }
        return keys;
    }

    private String toObjKey(String[] splits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < splits.length; i++) {
            sb.append(splits[i]);
            if (i != splits.length - 1) {
                sb.append(":");
            }
        }
        return sb.toString();
    }

    @Override
    public void dispatchSubscription(@NonNull String head, @NonNull String body) {
        // An empty or null parse result dispatches nothing.
        List<PushData> dataList = PushRspParse.parse(body);
        if (dataList != null && !dataList.isEmpty()) {
            // Items sharing an object key keep their arrival order within that key's list.
            Map<String/*keyStr*/, List<PushData>> mapData = new HashMap<>();
            List<PushData> pushDataList;
            for (PushData data : dataList) {
                String objKey = data.getObjKey();
                pushDataList = mapData.get(objKey);
                if (pushDataList == null) {
                    pushDataList = new ArrayList<>();
                    mapData.put(objKey, pushDataList);
                }
                pushDataList.add(data);
            }
            dispatchSubscription(mapData);
        }
    }

    @Override
    public void notifyAllSubscriber(Set<ISubscriber<PushData>> subscribers, @NonNull Map<String, List<PushData>> mapData) {
        ArrayList<PushData> dataList;
        for (ISubscriber<PushData> listener : subscribers) {
            if (listener instanceof BaseSubscriber) {
                dataList = new ArrayList<>();
                Set<String> keys = ((BaseSubscriber<PushData>) listener).keys;
                for (String key : keys) {
                    addKeyPushData(key, mapData, dataList);
                }
                if (dataList.size() > 0) {
                    listener.onCallback(dataList);
                }
            }
        }
    }
}
