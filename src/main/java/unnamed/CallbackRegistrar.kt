package unnamed

/**
 * 回调注册器接口
 * 用于注册行情事件的回调函数
 */
internal interface CallbackRegistrar {
    /**
     * 注册回调函数
     * @param callback 行情事件回调函数，接收StockEventResponse参数
     */
    fun registerCallback(callback: (StockEventResponse) -> Unit)
}
