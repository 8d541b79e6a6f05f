/*
 * Table of string columns. Each key maps to an array with one value per row, and lookup returns a
 * whole column.
 */
package unnamed;

import java.util.Hashtable;

/**
 * 一个通用数据表，主体由键值表构成，KeyValueStore2 的具体应用之一。
 */
public class ValueTable extends KeyValueStore2 {

    /**
     * 每个Key对应的各行值列表。
     */
    public Hashtable<String, String[]> values;

    /**
     * 行数
     */
    public int rowCount;

    /**
     * 标题字段数量（列数）
     */
    public int columnCount;

    /**
     * 根据key查询值。多列
     */
    public String[] lookup(String key) {
        // Returns null for a missing or empty table or an absent key. Otherwise it returns the
        // stored array itself, so writes to it change the table.
        if (values == null || values.size() <= 0) {
            return null;
        }
        Object obj = values.get(key);
        if (obj instanceof String[]) {
            return (String[]) obj;
        }
        return null;
    }
}
