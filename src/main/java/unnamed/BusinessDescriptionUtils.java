/*
 * Reads the "business_description" extra from an EQParam, giving null for a null param, and maps
 * an integer key through a table parsed from an object. Since parseTable returns null for every
 * input, lookupValue returns 0 for any key.
 */
package unnamed;

import com.evtanix.app.event.param.EQParam;

public class BusinessDescriptionUtils {

    public static Object getBusinessDescription(EQParam eqParam) {
        return eqParam != null ? eqParam.getExtraValue("business_description") : null;
    }

    public static int lookupValue(int key, Object bbbNum) {
        int[][] table = parseTable(bbbNum);
        if (table != null) {
            return findValue(key, table);
        }
        return 0;
    }

    /**
     * 在二维数组表中按键查找对应的数值
     */
    public static int findValue(int key, int[][] table) {
        // The first row whose column 0 equals the key wins, so with {{3,30},{3,31}} key 3 gives
        // 30; no match gives 0.
        int result = 0;
        for (int[] ints : table) {
            if (key == ints[0]) {
                result = ints[1];
                break;
            }
        }
        return result;
    }

    public static int[][] parseTable(Object bbbNum) {
        // 暂未解析，始终返回 null
        return null;
    }

}
