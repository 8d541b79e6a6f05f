/*
 * Holds a prePrice plus two lists, point indexes and float values, both starting empty.
 */
package com.alrivia.sdk.commondatas.entities

class FenshiData {
    var prePrice = 0.0

    /**分时点索引 */
    val index: MutableList<Int>
    val value: MutableList<Float>

    init {
        index = ArrayList()
        value = ArrayList()
    }
}
