/*
 * Fluent interface: each withDimension call returns a StatBuilder so calls can be chained, and
 * send(num) ends the chain.
 */
package unnamed

/**
 * 统计构建器
 */
interface StatBuilder {

    fun withDimension1(dimension: String?): StatBuilder

    fun withDimension2(dimension: String?): StatBuilder

    fun withDimension3(dimension: String?): StatBuilder

    fun withDimension4(dimension: String?): StatBuilder

    fun send(num: Int)
}
