package com.zenvivo.android.b2c.falcon.util;

/**
 * Converts script call arguments for the invokers.
 */
public class InvokerParamUtil {

    /**
     * Each element as text; null elements stay null.
     */
    public static String[] transformObjectsToStrings(Object[] objects) {
        if (objects == null) {
            return null;
        }
        String[] strings = new String[objects.length];
        for (int i = 0; i < objects.length; i++) {
            strings[i] = objects[i] == null ? null : String.valueOf(objects[i]);
        }
        return strings;
    }
}
