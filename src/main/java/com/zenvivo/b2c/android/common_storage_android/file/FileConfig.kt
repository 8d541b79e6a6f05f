/*
 * Performs the file IO behind a file-backed String property and holds that property's settings. A
 * delegate passes in the adapted file name and its annotation. getValue checks the shared
 * lruCache, reads text or bytes according to the runtime type of def, and converts the result with
 * contentAdapter. setValue updates the cache and then writes either at once or on the shared
 * single-thread executor. The cache and asyncWrite flags are read on every call, so they take
 * effect even if they are set after build.
 */
package com.zenvivo.b2c.android.common_storage_android.file

import android.text.TextUtils
import com.zenvivo.b2c.android.common_storage_android.file.annotation.File

/**
 * 配置
 */
class FileConfig<T>
/**
 * @param def 默认值
 */
internal constructor(val def: T) {

    private var cache: Boolean = false
    private var asyncWrite: Boolean = false

    /**
     * The branch is chosen by the runtime type of def, not by T. Text is converted to bytes as
     * UTF-8, and String(ByteArray) in Kotlin also decodes as UTF-8, so a value survives a write
     * followed by a read.
     */
    private val defContentAdapter: ContentAdapter<T> = object : ContentAdapter<T> {
        override fun write(content: String): T {
            return (when (def) {
                is String -> content
                is ByteArray -> content.toByteArray(Charsets.UTF_8)
                else -> {
                    throw IllegalArgumentException(UNSUPPORTED_EXCEPTION_MESSAGE)
                }
            }) as T
        }

        override fun read(content: T): String {
            return when (def) {
                is String -> content as String
                is ByteArray -> String(content as ByteArray)
                else -> {
                    throw IllegalArgumentException(UNSUPPORTED_EXCEPTION_MESSAGE)
                }
            }
        }
    }

    var contentAdapter: ContentAdapter<T> = defContentAdapter
        private set

    internal fun getValue(tempFileName: String, fileAnnotation: File): String {
        val index = "${fileAnnotation.rootFileDir.name}://${tempFileName}"
        var o: Any? = null
        try {
            if (cache) {
                val cacheValue = lruCache[index]
                // A cached empty string counts as a miss, so an empty value is always read again
                // from the file.
                if (!TextUtils.isEmpty(cacheValue)) {
                    return cacheValue!!
                }
            }
            val fileInputStream = fileAnnotation.rootFileDir.openFileInput(tempFileName)
            if (fileInputStream != null) {
                o = fileInputStream.use {
                    when (def) {
                        is String -> {
                            it.bufferedReader()
                                .readText()
                        }
                        is ByteArray -> {
                            it.readBytes()
                        }
                        else -> {
                            throw IllegalArgumentException(UNSUPPORTED_EXCEPTION_MESSAGE)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This line runs when the file is missing, when the root returns a null stream, or when
        // reading threw. In those cases def goes through the adapter instead. For example,
        // FileString with def "" returns "" for a missing file. This call is outside the try, so
        // an exception from the adapter reaches the caller.
        val value = contentAdapter.read((o ?: def) as T) ?: ""
        // Only values that were really read are cached, so the default never hides a file created
        // later.
        if (o != null && cache) {
            lruCache.put(index, value)
        }
        return value
    }


    internal fun setValue(tempFileName: String, fileAnnotation: File, value: String) {
        try {
            var saveInCache = asyncWrite
            if (cache) {
                val index = "${fileAnnotation.rootFileDir.name}://${tempFileName}"
                val oldValue = lruCache[index]
                // When the value equals the cached one, nothing is written at all.
                if (oldValue != null && value == oldValue) {
                    return
                } else {
                    lruCache.put(index, value)
                }
                val newValue = lruCache[index]
                // With the cache off, asyncWrite alone decides. With the cache on, the write is
                // async only if the key now holds a non-empty value.
                saveInCache = asyncWrite && !TextUtils.isEmpty(newValue)
            }

            if (saveInCache) {
                // All async writes go through one thread, so they reach the file in call order.
                // Meanwhile reads are served from the cache.
                singleThreadExecutor.execute {
                    writeValue(tempFileName, fileAnnotation, value)
                }
            } else {
                writeValue(tempFileName, fileAnnotation, value)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun writeValue(tempFileName: String, fileAnnotation: File, value: String) {
        val o = contentAdapter.write(value) ?: return
        // A null adapter result skips the write. A null stream, as from Asset or from unmounted
        // external storage, also skips it.
        fileAnnotation.rootFileDir.openFileOutput(tempFileName, fileAnnotation.append)?.use {
            when (def) {
                is String -> {
                    val writer = it.bufferedWriter()
                    writer.write(o as String)
                    // The flush is required because use closes only the underlying stream, and the
                    // writer's buffered text would otherwise be lost.
                    writer.flush()
                }
                is ByteArray -> {
                    it.write(o as ByteArray)
                }
                else -> {
                    throw IllegalArgumentException(UNSUPPORTED_EXCEPTION_MESSAGE)
                }
            }
        }
    }

    /**
     * 使用缓存，减少IO操作
     */
    fun cache(): FileConfig<T> {
        cache = true
        return this
    }

    /**
     * 异步同时写入文件，频繁的setValue并且使用缓存可开启
     */
    fun asyncWrite(): FileConfig<T> {
        asyncWrite = true
        return this
    }

    /**
     * 扩展文件名适配器，用于特定需求的扩展
     */
    fun build(nameAdapter: (String, String) -> (String)): FileNameExpendAdapter<T> {
        return FileNameExpendAdapter(this, nameAdapter)
    }

    /**
     * 文件名适配器，用于特定需求的文件名修改
     */
    fun build(nameAdapter: (String) -> (String) = DEFAULT_NAME_ADAPTER): FileNameAdapter<T> {
        return FileNameAdapter(this, nameAdapter)
    }

    /**
     * 自定义存储内容的适配器，用于加/解密
     */
    fun contentAdapter(contentAdapter: ContentAdapter<T>): FileConfig<T> {
        this.contentAdapter = contentAdapter
        return this
    }
}
