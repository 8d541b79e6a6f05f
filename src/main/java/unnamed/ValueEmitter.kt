/*
 * Defines one suspending method for emitting a value, so it can be implemented as a lambda.
 */
package unnamed

/**
 * 这是一个函数式接口，它的主要目的是定义一个规范，这个规范就是如何以异步的方式发射值。
 * 通过实现这个接口，并通过具体的类实现发射异步值的方法。
 */
fun interface ValueEmitter<in T> {
    suspend fun emit(value: T)
}
