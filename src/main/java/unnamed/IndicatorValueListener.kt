package unnamed

/**
 * 指标数据监听器
 */
interface IndicatorValueListener {

    /**
     * On indicator values
     * 指标数据回调
     *
     * @param indicatorValues 当前K线的指标数据
     */
    fun onIndicatorValues(indicatorValues: Map<String, String>)

    /**
     * 接口回调异常信息
     *
     * @param errorCode 错误状态码
     * @param msg 详细信息
     */
    fun onError(errorCode: Int, msg: String)
}
