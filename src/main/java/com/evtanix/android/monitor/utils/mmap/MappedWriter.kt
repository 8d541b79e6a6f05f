/*
 * Writes byte arrays into a memory-mapped region of a file, implementing ByteSink. The first call
 * to open, write, tryWrite or flush creates the mapping: the file and its parent directories are
 * created if absent, the file is opened read-write and mapped from offset 0. Every write first
 * passes through tryWrite, so content that does not fit in the remaining mapped space is dropped.
 * flush forces mapped changes to storage and close releases the file and channel. Failures are
 * logged through LogWriter2 rather than thrown.
 */
package com.evtanix.android.monitor.utils.mmap

import java.io.File
import java.io.RandomAccessFile
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import unnamed.ByteSink
import unnamed.LogWriter2

class MappedWriter(private var file: File? = null) : ByteSink {
    private var randomAccessFile: RandomAccessFile? = null
    private var fileChannel: FileChannel? = null
    /**
     * Kotlin's default lazy is synchronized, so the mapping is made once. A null result is cached
     * as well, so a failed mapping is not retried for the life of this object.
     */
    private val lazyBuffer = lazy {
        val buffer = createNewBuffer()
        if (buffer == null) {
            LogWriter2.error(TAG, "createNewBuffer == null")
        }
        buffer
    }

    // Writes a line break
    override fun open() {
        write("\n".toByteArray())
    }

    /**
     * Only the file and channel are closed; the mapped buffer stays in lazyBuffer.
     */
    override fun close() {
        try {
            randomAccessFile?.close()
            fileChannel?.close()
        } catch (e: Exception) {
            LogWriter2.errorWithThrowable(TAG, e, e.message)
        }
    }

    /**
     * Each call opens a new RandomAccessFile and channel, replacing the ones stored in the fields.
     */
    fun createNewBuffer(): MappedByteBuffer? {
        return try {
            if (!ensureFileExists()) {
                return null
            }
            randomAccessFile = RandomAccessFile(file, "rw")
            fileChannel = randomAccessFile?.channel
            // map at least 12288 bytes, or the whole file if it is larger
            val length = randomAccessFile?.channel?.size()?.coerceAtLeast(12288L) ?: 12288L
            fileChannel?.map(FileChannel.MapMode.READ_WRITE, 0, length)
        } catch (ex: Exception) {
            LogWriter2.errorWithThrowable(TAG, ex, ex.message)
            null
        }
    }

    /**
     * Returns false when no file was given; otherwise the result of createNewFile decides.
     */
    private fun ensureFileExists(): Boolean {
        val file = this.file ?: return false
        if (!file.exists()) {
            file.parentFile?.mkdirs()
            return file.createNewFile()
        }
        return true
    }

    override fun flush() {
        try {
            getBuffer()?.force()
        } catch (e: Exception) {
            LogWriter2.errorWithThrowable(TAG, e, e.message)
        }
    }

    override fun name(): String {
        return file?.name ?: "MappedWriter"
    }

    // A null content counts as writable as long as a buffer exists
    override fun tryWrite(content: ByteArray?): Boolean {
        return try {
            getBuffer()?.run {
                // The strict less-than refuses content that exactly fills the space: 10 bytes with
                // remaining() at 10 returns false.
                content == null || content.size < remaining()
            } ?: false
        } catch (ex: Exception) {
            LogWriter2.errorWithThrowable(TAG, ex, ex.message)
            false
        }
    }

    override fun write(content: ByteArray?) {
        // Rejected content is skipped with no log entry.
        if (!tryWrite(content)) {
            return
        }
        try {
            val buffer = getBuffer()
            if (buffer != null && content != null) {
                buffer.put(content)
            }
        } catch (e: Exception) {
            LogWriter2.errorWithThrowable(TAG, e, e.message)
        }
    }

    private fun getBuffer(): MappedByteBuffer? {
        return lazyBuffer.value
    }

    companion object {
        private const val TAG = "Monitor.MappedWriter"
    }
}
