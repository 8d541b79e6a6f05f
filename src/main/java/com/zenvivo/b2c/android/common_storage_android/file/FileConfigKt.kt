/*
 * Holds state shared by every FileConfig: one byte-weighted lruCache, one writer thread, and two
 * ready-made String delegates whose default for a missing file is "". FileStringCached caches
 * reads and writes asynchronously, while FileString does neither.
 */
@file:JvmName("FileConfigKt")

package com.zenvivo.b2c.android.common_storage_android.file

import com.zenvivo.b2c.android.common_storage_android.MyLruCache
import java.util.concurrent.Executors

internal const val UNSUPPORTED_EXCEPTION_MESSAGE = "Unsupported type"

val DEFAULT_NAME_ADAPTER = { name: String -> name }

val FileStringCached: FileNameAdapter<String> = FileConfig("").cache().asyncWrite().build()

val FileString: FileNameAdapter<String> = FileConfig("").build()

/**
 * 缓存以加速文件读取
 */
internal val lruCache = object : MyLruCache<String, String>(4 * 1024 * 1024) {

    // Each entry is weighted by its value's UTF-8 byte count, and keys are not counted.
    override fun sizeOf(key: String, value: String): Int {
        // 使用utf-8编码后会有多个字节
        return value.toByteArray().size
    }

}

/**
 * The single thread keeps asynchronous writes ordered across all configs.
 */
internal val singleThreadExecutor = Executors.newSingleThreadExecutor { Thread(it, "file_config") }
