package unnamed

/**
 * A command for one CBAS processor. [scene] is the processor's type; subclasses supply
 * [getSceneType], the key of the controller that handles the command (0 token, 1 config,
 * 2 upload, 3 record, 4 error), and override [isHighPriority] to be queued ahead of the rest.
 */
abstract class CommandParam(val scene: Int) {

    /**
     * The processor type, under the name the stores and reports use.
     */
    val type: Int
        get() = scene

    /**
     * The controller key, read by ControllerHandler.
     */
    val commandId: Int
        get() = getSceneType()

    /**
     * 当前时间
     */
    fun currentTime() = System.currentTimeMillis()
    /**
     * 命令参数的固定类型
     */
    abstract fun getSceneType(): Int

    /**
     * 优先处理
     * 需要优先处理的命令复写此函数返回true，默认false
     */
    open fun isHighPriority(): Boolean = false

    companion object {
    }
}
