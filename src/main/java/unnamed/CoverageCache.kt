/*
 * Persists two things in the app cache directory: a list of class names as newline-joined text,
 * and a BitSet of coverage bits through Java serialization. The names file has an MD5 helper, so a
 * caller can compare the stored list with another one by hash. The readers throw when their file
 * is absent, which is what the has-checks are for.
 */
package unnamed

import android.content.Context
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.util.BitSet

class CoverageCache(context: Context) {

    private val classNamesFile = File(context.cacheDir, "coverage_classes.txt")
    private val dataFile = File(context.cacheDir, "coverage_data")

    fun hasClassNamesFile(): Boolean = classNamesFile.exists()
    fun hasDataFile(): Boolean = dataFile.exists()

    // 计算本地存储的MD5
    fun computeClassNamesMd5(): String {
        val digest = MessageDigest.getInstance("MD5")
        val input = classNamesFile.inputStream()
        val buffer = ByteArray(8192)
        var count = 0
        // read returns -1 at end of stream, and only the bytes actually read are fed to the
        // digest.
        while (input.read(buffer).also { read -> count = read } != -1) {
            digest.update(buffer, 0, count)
        }
        input.close()
        var bi = BigInteger(1, digest.digest())
        val out = bi.toString(16)
        // BigInteger drops leading zero bits, so a digest whose first byte is 0x0a prints one hex
        // digit short; padding restores the fixed 32-digit width.
        return out.padStart(32, '0')
    }

    // 读取本地存储的类名列表
    fun readClassNames(): List<String> {
        return classNamesFile.readLines()
    }

    // 读取本地存储的覆盖率数据
    fun readCoverageData(): BitSet {
        val inputStream = dataFile.inputStream()
        inputStream.use {
            val objectInputStream = ObjectInputStream(inputStream)
            val data = objectInputStream.readObject() as BitSet
            objectInputStream.close()
            inputStream.close()
            return data
        }
    }

    fun writeClassNames(classNames: List<String>) {
        // No trailing newline is written; readLines still gives one entry per name, and an empty
        // list reads back as empty.
        classNamesFile.writeText(classNames.joinToString("\n"))
    }

    fun writeCoverageData(data: BitSet) {
        val outputStream = dataFile.outputStream()
        val objectOutputStream = ObjectOutputStream(outputStream)
        objectOutputStream.writeObject(data)
        objectOutputStream.close()
        outputStream.close()
    }

    companion object {
    }
}
