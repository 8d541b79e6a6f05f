/*
 * Reads bytes, 4- and 8-byte integers and big-endian values of any width in sequence from a window
 * of data that starts at offset and spans size bytes. All reads share one cursor, position, which
 * moves forward before the bounds check, so a failed read still advances it.
 */
package unnamed

class ByteReader(private val data: ByteArray, private val offset: Int, size: Int, private val longIdentifiers: Boolean) {
    private val limit = size - 1
    private var position = 0

    fun readByte(): Byte {
        require(position in 0..limit) { "Index ${position++} should be between 0 and $limit" }
        return data[offset + position++]
    }

    /**
     * The width is fixed at construction: eight bytes when longIdentifiers is set, otherwise four
     * bytes widened to Long.
     */
    fun readLong(): Long {
        return if (longIdentifiers) readEightBytes() else readInt().toLong()
    }

    fun readInt(): Int {
        val index = position
        position += 4
        require(index in 0..limit - 3) { "Index $index should be between 0 and ${limit - 3}" }
        return data.readInt(offset + index)
    }

    fun readEightBytes(): Long {
        val index = position
        position += 8
        require(index in 0..limit - 7) { "Index $index should be between 0 and ${limit - 7}" }
        return data.readLong(offset + index)
    }

    /**
     * The bytes 0x01 0x02 0x03 with byteCount 3 are shifted by 16 and then 8, and the last byte is
     * ORed in unshifted, giving 0x010203.
     */
    fun readBigEndian(byteCount: Int): Long {
        val index = position
        position += byteCount
        require(index in 0..limit - (byteCount - 1)) { "Index $index should be between 0 and ${limit - (byteCount - 1)}" }
        var pos = offset + index
        var value = 0L
        for (i in (byteCount - 1) * 8 downTo 8 step 8) {
            value = value or ((data[pos++].toLong() and 0xFF) shl i)
        }
        return value or ((data[pos].toLong() and 0xFF))
    }

}
