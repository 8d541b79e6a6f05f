/*
 * Holds registered route interceptors in the order they were added and consults them for
 * navigation actions. shouldIntercept asks every interceptor even after one says yes.
 * redirectRoute2 passes the action to all of them without checking that result.
 */
package unnamed

/**
 * 路由拦截器注册中心
 */
object RouteInterceptorRegistry {
    // 所有拦截器列表
    private val interceptors = mutableListOf<RouteInterceptor>()

    /**
     * 检查路由是否需要拦截
     */
    fun shouldIntercept(routeParam: GotoFrameAction): Boolean {
        if (interceptors.isEmpty()) return false

        // 每个拦截器都会被调用；只要有一个拦截器需要拦截，就返回 true
        var intercepted = false
        interceptors.forEach {
            if (it.intercept(routeParam)) {
                intercepted = true
            }
        }
        return intercepted
    }

    /**
     * 路由重定向
     */
    fun redirectRoute2(routeParam: GotoFrameAction) {
        interceptors.forEach { it.redirectRoute(routeParam) }
    }

    /**
     * 注册拦截器
     */
    fun addInterceptor(interceptor: RouteInterceptor?) {
        // Null interceptors are ignored, and one added twice is called twice.
        interceptor?.let { interceptors.add(it) }
    }
}
