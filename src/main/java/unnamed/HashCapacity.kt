/*
 * Sizing helpers for an open-addressing hash table whose arrays are powers of two. tableSize picks
 * the initial array length for an element count and load factor, maxFill gives the fill count at
 * which growth is due, grow doubles the array, and mixHash scrambles a long key into an int.
 */
package unnamed

import java.util.Locale

object HashCapacity {
    val MAX_CAPACITY = 1 shl 30

    /**
     * Smears the highest set bit of input-1 into every lower bit, then adds one; e.g. 5 gives 4,
     * then 7, then 8, while an exact power such as 8 returns itself.
     */
    fun nextPowerOfTwo(input: Long): Long {
        val i = input - 1
        var x = i or (i shr 1)
        x = x or (x shr 2)
        x = x or (x shr 4)
        x = x or (x shr 8)
        x = x or (x shr 16)
        return (x or (x shr 32)) + 1
    }

    fun mixHash(k: Long): Int {
        val h = k * -0x61c8864680b583ebL
        return (h xor (h ushr 32)).toInt()
    }

    fun tableSize(elements: Int, loadFactor: Double): Int {
        val capacityLong = Math.ceil(elements.toDouble() / loadFactor).toLong()
        // When the ceiling equals elements exactly (load factor 1), one slot is added so the table
        // is never full; e.g. 10 elements at 0.75 gives ceil 14, then 16, and the minimum is 4.
        val size = Math.max(4, nextPowerOfTwo(if (capacityLong == elements.toLong()) capacityLong + 1 else capacityLong))
        if (size <= MAX_CAPACITY) {
            return size.toInt()
        }

        throw RuntimeException(String.format(Locale.ROOT, "Maximum array size exceeded for this load factor (elements: %d, load factor: %f)", elements, loadFactor))
    }

    fun maxFill(arraySize: Int, loadFactor: Double): Int {
        // Capped at arraySize-1 so at least one slot stays free, e.g. 16 at 0.75 gives 12.
        return Math.min(arraySize - 1, Math.ceil(arraySize.toDouble() * loadFactor).toInt())
    }

    fun grow(arraySize: Int, elements: Int, loadFactor: Double): Int {
        if (arraySize == HashCapacity.MAX_CAPACITY) {
            throw RuntimeException(String.format(Locale.ROOT, "Maximum array size exceeded for this load factor (elements: %d, load factor: %f)", elements, loadFactor))
        }

        return arraySize shl 1
    }
}
