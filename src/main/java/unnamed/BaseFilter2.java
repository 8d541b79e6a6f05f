package unnamed;

/**
 * match takes an extra objectExtra argument alongside the container and item identifier.
 */
public interface BaseFilter2 extends BaseFilter{

    /**
     * 判断是否满足筛选条件
     * @param maskContainer 数据容器
     * @param maskViewId 条目标识
     */
    boolean match(Object maskContainer, String maskViewId, Object objectExtra);
}
