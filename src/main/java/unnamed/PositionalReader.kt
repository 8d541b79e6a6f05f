package unnamed

import java.io.Closeable
import java.io.IOException
import okio.Buffer

/** A closeable source that reads bytes at a given position. */
interface PositionalReader : Closeable {
    /**
     * Reads up to `byteCount` bytes starting at `position` into `sink`.
     */
    @Throws(IOException::class)
    fun read(sink: Buffer, position: Long, byteCount: Long): Long
}
