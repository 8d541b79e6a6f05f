/*
 * Process-wide interceptor registry. A node whose interceptor class name contains "Global" goes to
 * one shared list, and any other goes to a per-frame list keyed by its frame id as a string.
 * InterceptorUtils fills it through put and then calls sort. Every method locks on the class, and
 * both getters return the live lists.
 */
package com.zenvivo.b2c.android.futures.router_annotation.intercept;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 内部使用，用于存储拦截器信息
 */
public final class InterceptorMappingRepository {

    /**
     * 全局拦截器标识
     */
    private static final String GLOBAL = "Global";

    private static final Map<String, List<InterceptorNode>> sTargetInterceptorMap = new ConcurrentHashMap<>();


    private static final List<InterceptorNode> sGlobalInterceptor = new CopyOnWriteArrayList<>();


    private InterceptorMappingRepository() {
        throw new IllegalStateException("Utility class");
    }


    /**
     * Null when nothing was registered for that key; pass String.valueOf(frameId), for example
     * "9998".
     */
    public synchronized static List<InterceptorNode> get(String targetId) {
        return sTargetInterceptorMap.get(targetId);
    }


    public synchronized static List<InterceptorNode> getGlobalInterceptor() {
        return sGlobalInterceptor;
    }


    public synchronized static void put(InterceptorNode node, String className) {
        // This is a plain substring test, so a class named "MyGlobalCheck" counts as global
        // whatever frame id its node carries.
        if (className.contains(GLOBAL)) {
            putGlobalInterceptor(node);
        } else {
            putTargetInterceptor(node);
        }
    }


    private synchronized static void putGlobalInterceptor(InterceptorNode node) {
        // Global entries are deduplicated through InterceptorNode.equals, which compares class
        // names only; per-frame lists keep repeats.
        if (!sGlobalInterceptor.contains(node)) {
            sGlobalInterceptor.add(node);
        }
    }


    private synchronized static void putTargetInterceptor(InterceptorNode node) {
        String frameId = String.valueOf(node.getFrameId());
        if (sTargetInterceptorMap.containsKey(frameId)) {
            List<InterceptorNode> list = sTargetInterceptorMap.get(frameId);
            list.add(node);
        } else {
            List<InterceptorNode> list = new ArrayList<>();
            list.add(node);
            sTargetInterceptorMap.put(frameId, list);
        }
    }


    /**
     * 根据优先级升序排列
     */
    public synchronized static void sort() {
        for (List<InterceptorNode> list : sTargetInterceptorMap.values()) {
            Collections.sort(list, new Comparator<InterceptorNode>() {
                @Override
                public int compare(InterceptorNode o1, InterceptorNode o2) {
                    return o1.compareTo(o2);
                }
            });
        }
        // The global list is sorted in an ArrayList copy, then cleared and refilled.
        // Collections.sort is stable, so equal priorities keep their registration order: 5, 0a,
        // 0b, -1 becomes -1, 0a, 0b, 5.
        List<InterceptorNode> global = new ArrayList<>(sGlobalInterceptor);
        Collections.sort(global, new Comparator<InterceptorNode>() {
            @Override
            public int compare(InterceptorNode o1, InterceptorNode o2) {
                return o1.compareTo(o2);
            }
        });
        sGlobalInterceptor.clear();
        sGlobalInterceptor.addAll(global);
    }
}
