/*
 * Treats a null list the same as an empty one.
 */
package com.zenvivo.android.b2c.cloudstore.basic;

import java.util.List;

public class ListUtil {
    public static boolean isEmpty(List datas){
        return datas == null || datas.isEmpty();
    }
}
