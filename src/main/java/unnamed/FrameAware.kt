package unnamed

/**
 * 数据源接口
 */
interface FrameAware : QueryDataSource {

    /**
     * 设置画面id
     */
    fun setFrameId(frameId: Int)

}
