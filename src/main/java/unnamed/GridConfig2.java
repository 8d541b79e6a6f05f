package unnamed;

/**
 * Supplies a column count and two widths to a grid layout.
 */
public interface GridConfig2 {//网格布局用到的一些方法

    /**
     * 列数
     * @return
     */
    int columnsNum();

    /**
     * 固定宽度
     * @return
     */
    int fixedWidth();

    /**
     * 前置宽度
     * @return
     */
    int preWidth();
}
