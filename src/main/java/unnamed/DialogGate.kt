package unnamed

/**
 * 弹窗的显示控制接口
 */
interface DialogGate {
    /**
     * 是否显示当前弹窗
     */
    fun shouldShow(dialogProvider: BaseDialog<*>): Boolean

    /**
     * 是否关闭当前弹窗
     */
    fun shouldDismiss(dialogProvider: BaseDialog<*>): Boolean

    /**
     * 关闭后的回调
     */
    fun onDialogClosed(dialogProvider: BaseDialog<*>) {}
}
