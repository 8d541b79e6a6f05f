/*
 * Orders HeatMapNode objects by absolute value, largest first: comparing -5 with 3 returns
 * negative, so -5 sorts ahead.
 */
package unnamed;

import java.util.Comparator;

/**
 * 根据绝对值大小降序排序
 */
public class AbsValueComparator implements Comparator<HeatMapNode> {
    @Override
    public int compare(HeatMapNode o1, HeatMapNode o2) {
        Float abs1 = Math.abs(o1.getValue());
        Float abs2 = Math.abs(o2.getValue());
        return abs2.compareTo(abs1);
    }
}
