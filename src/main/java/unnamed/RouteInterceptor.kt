package unnamed

/**
 * Lets a route be stopped or redirected before its GotoFrameAction runs.
 */
interface RouteInterceptor {
    /**
     * 拦截路由跳转
     *
     * @param action 路由跳转动作
     * @return true 当前动作已被拦截，不需要再执行 false 继续执行当前动作
     */
    fun intercept(action: GotoFrameAction): Boolean
    
    /**
     * 重定向路由
     *
     * @param action 路由跳转动作
     */
    fun redirectRoute(action: GotoFrameAction)
}
