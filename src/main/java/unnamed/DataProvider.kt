/*
 * Declares a provider that fills data of type T from an ApiResult model through a chain. Each
 * provider names the model class it handles and the data fields its drawing needs. A chain exposes
 * the request, the model and the current target, and merges new data into that target.
 */
package unnamed

import kotlin.reflect.KClass

/**
 * 数据提供者
 */
interface DataProvider<T> {
    /**
     * 要处理的数据
     */
    fun getModelClass(): KClass<out ApiResult>

    /**
     * 如何填充数据
     */
    fun intercept(chain: Chain<T>): T

    /** 相关的数据字段，绘制相关的数据需要声明渲染数据所需要的字段 */
    fun getDataFields(): Set<String> = emptySet()

    /**
     * True when at least one declared data field also appears in dataField; with the default empty
     * set it is always false.
     */
    fun intersects(dataField: Set<String>): Boolean =
        getDataFields().intersect(dataField).isNotEmpty()

    interface Chain<T> {
        val context: StockRequest

        val model: ApiResult

        /**
         * 连接操作
         */
        fun merge(targetData: T): T

        fun target(): T
    }

    interface Key2<in T : DataProvider<*>>
}
