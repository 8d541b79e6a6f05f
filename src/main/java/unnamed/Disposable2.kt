package unnamed

/**
 * @file 名称:  Disposable2.kt
 * @brief 说明: 可释放接口
 */
interface Disposable2 {
    /**
     * 释放资源
     */
    fun dispose()
}
