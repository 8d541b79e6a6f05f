package unnamed;

/**
 * Supplies table column widths, with the first column's width given separately as fixed.
 */
public interface ColumnWidthProvider {
    /**
     * 获取列宽
     *
     * @return 列宽
     */
    int getColumnWidth();
    /**
     * 固定列宽:就是第一列
     */
    int getFixColumnWidth();
}
