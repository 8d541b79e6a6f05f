package unnamed;

/**
 * 表格变换监听器
 */
public interface TableChangeListener {

    /**
     * 表格发生变化
     */
    void onTableChanged(float scale, float translateX, float translateY);

}
