/*
 * Maps numeric column ids of a stock-list row to positions in parallel value and flag arrays.
 * columnIds sets both the order and the size of each StockListItem. getValue turns an id into its
 * index by a fixed switch. Ids with no case, such as 34818 and 34387, return null even though they
 * own slots.
 */
package com.evtanix.android.weituo.component;

import java.io.Serializable;

public final class WeiTuoChicangStockList {
    public static final int[] columnIds = { 2103,
            2147, 3616, 34818,
            2124, 34387,
            2122, 2117, 2125,
            2102, 2121, 2108, 2109 };

    /**
     * Returns the shared array itself, so a caller that writes into it changes the sizes and order
     * for every later item.
     */
    public static int[] getColumnIds() {
        return columnIds;
    }

    /**
     * values and flags are sized from columnIds (13 slots) and run parallel, so index i in both
     * belongs to column columnIds[i].
     */
    public static class StockListItem implements Serializable {
        private static final long serialVersionUID = -1205800861414456942L;
        public String[] values = null;
        public int[] flags = null;

        public StockListItem() {
            values = new String[getColumnIds().length];
            flags = new int[getColumnIds().length];
        }

        public String getValue(int id) {
            switch (id) {
            case 2103:
                return values[0];
            case 2147:
                return values[1];
            case 3616:
                return values[2];
            case 2124:
                return values[4];
            case 2122:
                return values[6];
            case 2117:
                return values[7];
            case 2102:
                return values[9];
            case 2125:
                return values[8];
            case 2121:
                return values[10];
            case 2108:
                return values[11];
            case 2109:
                return values[12];
            // A new item has only 13 slots, so this returns null unless values was replaced with
            // an array longer than 16.
            case 10004:
                if (values.length > 16) {
                    return values[16];
                } else {
                    return null;
                }
            default:
                return null;
            }
        }
    }
}
