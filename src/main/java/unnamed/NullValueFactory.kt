package unnamed

/**
 * Callers must handle null, since no instance is ever created.
 */
internal object NullValueFactory {

    /**
     * 创建空值实例
     *
     * @return 始终返回null
     */
    fun create(): NullableValue? = null
}
