package unnamed

/**
 * Callback that receives a single integer result code.
 */
interface ResultCodeListener {
    /**
     * 结果码回调
     *
     * @param code 结果码
     */
    fun onResultCode(code: Int)
}
