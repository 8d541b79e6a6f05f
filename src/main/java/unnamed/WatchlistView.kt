package unnamed

/**
 * 关注记录的View层
 * */
interface WatchlistView {
    /**
     * 跳转到预警页面
     */
    fun jumpToWarningCheckPage(isCheckWarning: Boolean = true)

    /**
     * 刷新
     */
    fun refreshList()

    /**
     * 执行成功弹窗
     */
    fun showAddSucToast(resId: Int)
}
