package unnamed;

/**
 * 配置点被点击的回掉
 */
public interface PointClickListener {

    /**
     * 点被点击的回调
     *
     * @param left 点的左边坐标
     * @param top  点的顶点坐标
     */
    void onClick(float left, float top);

}
