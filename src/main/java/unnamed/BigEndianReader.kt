/*
 * Extension functions that combine 2, 4 or 8 consecutive bytes, most significant first, into a
 * Short, Int or Long; reading past the array end throws.
 */
package unnamed

// Big-endian reads from a byte array, starting at [index].
fun ByteArray.readShort(index: Int): Short {
    // Masking with 255 undoes sign extension; e.g. bytes 0xFF, 0x01 give 0xFF01, which toShort
    // turns into -255.
    return ((this[index].toInt() and 255) shl 8 or (this[index + 1].toInt() and 255)).toShort()
}

fun ByteArray.readInt(index: Int): Int {
    return ((this[index].toInt() and 255) shl 24) or
        ((this[index + 1].toInt() and 255) shl 16) or
        ((this[index + 2].toInt() and 255) shl 8) or
        (this[index + 3].toInt() and 255)
}

fun ByteArray.readLong(index: Int): Long {
    // Each byte is widened to Long before shifting, because an Int shift count wraps at 32.
    return ((this[index].toLong() and 255L) shl 56) or
        ((this[index + 1].toLong() and 255L) shl 48) or
        ((this[index + 2].toLong() and 255L) shl 40) or
        ((this[index + 3].toLong() and 255L) shl 32) or
        ((this[index + 4].toLong() and 255L) shl 24) or
        ((this[index + 5].toLong() and 255L) shl 16) or
        ((this[index + 6].toLong() and 255L) shl 8) or
        (this[index + 7].toLong() and 255L)
}
