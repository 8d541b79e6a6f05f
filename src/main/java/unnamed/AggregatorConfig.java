package unnamed;

/**
 * 事件聚合配置
 */
public interface AggregatorConfig {

    /** 聚合数量阈值 */
    int aggregatorSizeThreshold();

    /** 聚合时间阈值 */
    int aggregatorTimeThreshold();

    /** 切换开关 */
    void changeSwitch(boolean open);

    /** 是否开启 */
    boolean isOpen();

    /** 监测间隔 */
    int monitorInterval();
}
