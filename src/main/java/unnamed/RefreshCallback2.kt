package unnamed

/**
 * 刷新的回调
 */
interface RefreshCallback2: StatBuilder {

    /**
     * 刷新
     */
    fun onRefresh()

}
