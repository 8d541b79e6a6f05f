package unnamed

/**
 * ActionListener 动作监听器
 */
interface ActionListener {
    /**
     * 动作开始
     */
    fun onStart()

    /**
     * 动作结束
     */
    fun onFinish()

    /**
     * 动作错误
     * @param errCode 错误码
     * @param errMsg 错误信息
     */
    fun onError(errCode: String?, errMsg: String)
}
