package unnamed

/**
 * 滚动事件回调
 */
interface OnScrollStateListener {
    /**
     * 滚动状态改变
     * @param scrollState 滚动状态
     */
    fun onScrollStateChanged(scrollState: Int)
}
