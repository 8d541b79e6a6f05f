/*
 * Builds colon-joined object keys from market id, market code, code type and optional further
 * parts. Null or empty parts are skipped, so no empty segments or doubled colons appear. For
 * example, "1", "600000", "2" and null give "1:600000:2".
 */
package com.zenvivo.android.b2c.gms.util;

public class ObjKeyGenerator {

    // ( ( marketId:marketCode ):codeType[:subDataType] )
    public static StringBuilder append(String... data) {
        StringBuilder result = new StringBuilder();
        for (String d : data) {
            // A separator is added only once something is already written, so skipped leading
            // parts leave no leading colon.
            if (d != null && d.length() != 0) {
                if (result.length() != 0) {
                    result.append(":");
                }
                result.append(d);
            }
        }
        return result;
    }

    public static String create(String marketId, String marketCode, String codeType, String subDataTypeId, boolean isBidAsk) {
        StringBuilder stringBuilder = append(marketId, marketCode, codeType, subDataTypeId);
        // The suffix always carries its colon, so with every part empty the key is ":bidask".
        if (isBidAsk) {
            stringBuilder.append(":");
            stringBuilder.append("bidask");
        }
        return stringBuilder.toString();
    }

    public static String create(String marketId, String marketCode, String codeType, String subDataTypeId) {
        return create(marketId, marketCode, codeType, subDataTypeId, false);
    }

    /**
     * Start and end times become extra segments under the same skipping rule, with no bidask
     * suffix.
     */
    public static String create(String marketId, String marketCode, String codeType, String subDataTypeId, String startTime, String endTime) {
        StringBuilder sb = ObjKeyGenerator.append(marketId, marketCode, codeType, subDataTypeId, startTime, endTime);
        return sb.toString();
    }
}
