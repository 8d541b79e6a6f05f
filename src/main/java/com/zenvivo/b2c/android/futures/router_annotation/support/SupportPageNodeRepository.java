/*
 * Caches page nodes by fully qualified Fragment class name. put derives the key from the node
 * itself, and get returns null for an unknown name.
 */
package com.zenvivo.b2c.android.futures.router_annotation.support;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 内部使用
 */
public final class SupportPageNodeRepository {

    private static ConcurrentHashMap<String, SupportPageNode> sPageNodes = new ConcurrentHashMap<>();


    private SupportPageNodeRepository() {
        throw new IllegalStateException("Utility class");
    }


    public synchronized static SupportPageNode get(String className) {
        return sPageNodes.get(className);
    }


    public synchronized static void put(SupportPageNode node) {
        // A later node with the same package and class name replaces the earlier one under that
        // key.
        StringBuilder className = new StringBuilder(node.getFragmentPackageName()).append(".").append(node.getFragmentClassName());
        sPageNodes.put(className.toString(), node);
    }
}
