/*
 * Records, for each client context id, the set of object keys it has subscribed to. It uses one
 * static map whose inner maps act as sets, each key pointing to a shared placeholder value.
 * doMapping adds keys, removeMapping drops a context, and the getters and dump read the state.
 * Every access to the outer map happens while synchronized on that map.
 */
package com.zenvivo.android.b2c.gms.request;

import com.zenvivo.android.b2c.gms.log.HXGMSLog;
import com.zenvivo.android.b2c.gms.requestapi.subscribe.SubObj;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 请求和订阅对象映射关系
 */
public class SubscribeRequestMapping {
    private static final String TAG = "SubscribeRequestMapping";
    //占位，无意义
    private static Integer sHold = new Integer(0);
    // <客户端contextId,Map<ObjKey,hold>>
    private static Map<Integer, Map<String, Integer>> callBackWithSubObjMapping = new HashMap<>(16);

    /**
     * 建立映射关系
     *
     * @param contextId 客户端context id
     * @param subObjs   客户端订阅的object列表
     */
    public static void doMapping(int contextId, List<SubObj> subObjs) {
        // A null or empty list returns before taking the lock, so no empty entry is created and
        // the context is not reported by getAllSubscribeClients.
        if (subObjs == null || subObjs.isEmpty()) {
            return;
        }
        synchronized (callBackWithSubObjMapping) {
            Map<String, Integer> objKeyMap = callBackWithSubObjMapping.get(contextId);
            // The first subscription for a context creates its inner map; later calls add keys to
            // that same map.
            if (objKeyMap == null) {
                objKeyMap = new HashMap<>();
                callBackWithSubObjMapping.put(contextId, objKeyMap);
            }

            for (SubObj subObj : subObjs) {
                // A repeated key only overwrites the placeholder, so subscribing to the same key
                // twice leaves one entry.
                objKeyMap.put(subObj.getObjKey(), sHold);
            }
        }
    }


    /**
     * 打印指定contextId的订阅列表
     */
    public static void dump(int contextId) {
        Map<String, Integer> objKeyMap;
        synchronized (callBackWithSubObjMapping) {
            objKeyMap = callBackWithSubObjMapping.get(contextId);
        }

        if (objKeyMap != null && objKeyMap.keySet() != null) {
            // Only the keys are logged, since the values written by doMapping are all the
            // placeholder.
            Object[] objects = objKeyMap.keySet().toArray();
            String subObjList = Arrays.toString(objects);
            HXGMSLog.get().i(TAG, "contextId={}, subscribe={}", contextId, subObjList);
        }
    }

    /**
     * 获得所有订阅了的客户端
     *
     * @return 所有的客户端ID
     */
    public static List<Integer> getAllSubscribeClients() {
        List<Integer> result = new ArrayList<>();
        synchronized (callBackWithSubObjMapping) {
            // The context ids are copied under the lock, so the caller gets a snapshot it can
            // iterate without holding the lock.
            result.addAll(callBackWithSubObjMapping.keySet());
        }
        return result;
    }

    /**
     * 获得指定的contextId的订阅列表
     *
     * @param contextId 客户端的context id
     * @return 订阅的objKey列表
     */
    public static Map<String, Integer> getObjKeyMap(int contextId) {
        synchronized (callBackWithSubObjMapping) {
            return callBackWithSubObjMapping.get(contextId);
        }
    }


    /**
     * 删除指定contextId的请求和订阅对象映射关系
     *
     * @param contextId 发送请求时指定的contextId
     */
    public static void removeMapping(int contextId) {
        synchronized (callBackWithSubObjMapping) {
            Map<String, Integer> objKeyMap = callBackWithSubObjMapping.remove(contextId);
            if (objKeyMap != null) {
                // Clearing the removed inner map also empties any reference to it returned earlier
                // by getObjKeyMap.
                objKeyMap.clear();
            }
        }
    }
}
