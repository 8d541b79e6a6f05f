/*
 * Opens a file for ScanListener callers either as a positional reader that copies byte ranges
 * through a FileChannel into an okio Buffer, or as a buffered okio source; each call opens a new
 * stream for the caller to close.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.nio.channels.FileChannel

import okio.Buffer
import okio.BufferedSource
import okio.Okio
import okio.buffer
import okio.source

class FileDataSource(private val file: File) : ScanListener {

    override fun open(): PositionalReader {
        return ChannelSource(FileInputStream(file).channel)
    }

    override fun openSource(): BufferedSource {
        return FileInputStream(file).source().buffer()
    }

    private class ChannelSource(val channel: FileChannel) : PositionalReader {

        override fun read(sink: Buffer, position: Long, byteCount: Long): Long {
            // transferTo returns the bytes actually copied, which can be fewer than byteCount,
            // e.g. zero when position is at or past the end of the file.
            return channel.transferTo(position, byteCount, sink)
        }

        override fun close() {
            channel.close()
        }
    }
}
