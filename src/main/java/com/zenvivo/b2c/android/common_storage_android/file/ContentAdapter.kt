/*
 * Two-way conversion between the stored form T and the String that callers see.
 */
package com.zenvivo.b2c.android.common_storage_android.file

/**
 * 用于加/解密的内容适配器
 */
interface ContentAdapter<T> {

    fun write(content: String): T?

    fun read(content: T): String?

}
