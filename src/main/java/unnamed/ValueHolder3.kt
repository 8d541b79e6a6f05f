/*
 * Wraps each primitive Kotlin type, plus a Long-based reference value, in a sealed hierarchy so a
 * when over ValueHolder3 can be exhaustive.
 */
package unnamed

/**
 * 值持有者密封类，用于统一不同数据类型的包装
 */
sealed class ValueHolder3 {
    /**
     * 基本数据类型持有类
     */
    data class IntHolder(val value: Int) : ValueHolder3()
    data class LongHolder(val value: Long) : ValueHolder3()
    data class ByteHolder(val value: Byte) : ValueHolder3()
    data class ShortHolder(val value: Short) : ValueHolder3()
    data class DoubleHolder(val value: Double) : ValueHolder3()
    data class FloatHolder(val value: Float) : ValueHolder3()
    data class CharHolder(val value: Char) : ValueHolder3()
    data class BooleanHolder(val value: Boolean) : ValueHolder3()

    /**
     * 引用数据类型持有器
     * @property value 64位的引用值
     * @property isZero 值是否为零
     */
    data class ReferenceHolder(val value: Long) : ValueHolder3() {
        /**
         * Compares the raw 64-bit value with 0L, so only exactly zero counts.
         */
        val isZero: Boolean
            get() = value == 0L
    }


    /**伴生对象*/
    companion object
}
