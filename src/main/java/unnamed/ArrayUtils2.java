/*
 * Reflection-based length and emptiness checks that work for arrays of any element type and treat
 * a null array as length zero.
 */
package unnamed;

import java.lang.reflect.Array;

//数组工具类
public class ArrayUtils2 {

    //获取数组的长度
    public static int getLength(Object array) {
        return array == null ? 0 : Array.getLength(array);
    }

    /**
     * 判断数组是否为空
     */
    public static boolean isEmpty(Object array) {
        return getLength(array) == 0;
    }
}
