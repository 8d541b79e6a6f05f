/*
 * Reads an Int's four bytes from low to high, drops the zero bytes and decodes the rest as UTF-8;
 * null gives an empty string.
 */
package unnamed

fun hexIntToUtf8(integer: Int?): String {
    if (integer == null) return ""
    val chars = String.format("%08X", integer)
    val bytes = buildList {
        var i = chars.length - 2
        while (i >= 0) {
            val byte = chars.substring(i, i + 2).toInt(16).toByte()
            if (byte != 0.toByte()) add(byte)
            i -= 2
        }
    }

    return try {
        String(bytes.toByteArray(), Charsets.UTF_8)
    } catch (e: Exception) {
        ""
    }
}
