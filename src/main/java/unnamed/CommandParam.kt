package unnamed

/**
 * Subclasses must supply typeCode, and override needsResult to request a result.
 */
abstract class CommandParam(var sceneType: Int) {

    /**
     * 当前时间
     */
    fun currentTime() = System.currentTimeMillis()
    /**
     * 命令参数的固定类型
     */
    abstract fun typeCode(): Int

    /**
     * 返回值
     * 如果需要返回值，则需要复写此函数返回true，默认false
     */
    open fun needsResult(): Boolean = false

    companion object {
    }
}
