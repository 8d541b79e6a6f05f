/*
 * Pairs a handler class with its route metadata, copying the formatted path once at construction.
 */
package unnamed;

/**
 * 路由Entry信息，表达一条路由关系
 *
 */
public final class RouteEntry {

    /**
     * 路由目标类
     */
    public final Class<?> handlerClass;

    /**
     * 路由注解信息
     */
    public final PropertyInfo routeInfo;

    /**
     * 缓存格式化的字符串
     */
    public final String path;

    public RouteEntry(Class<?> handlerClass,
                                 PropertyInfo routeInfo) {
        this.handlerClass = handlerClass;
        this.routeInfo = routeInfo;
        // routeInfo must be non-null here; the path is a snapshot, while priority and enabled are
        // read from routeInfo on each call.
        this.path = routeInfo.getFormat();
    }

    /**
     * 获取路由优先级
     *
     * @return 路由优先级
     */
    public int getPriority() {
        return routeInfo.priority;
    }

    /**
     * 获取路由的path
     *
     * @return 路由target的path
     */
    public String getPath() {
        return path;
    }

    /**
     * 是否有效
     *
     * @return 是否有效
     */
    public boolean isEnabled() {
        return routeInfo.enabled;
    }
}
