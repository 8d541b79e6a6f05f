package unnamed;

/**
 * Single-method interface, so a lambda can implement it.
 */
public interface GenerateCallback {
    /**
     * 生成器生成完数据后调用
     *
     * @param str 生成器输出数据的表示
     */
    void onGenerated(CharSequence str);
}
