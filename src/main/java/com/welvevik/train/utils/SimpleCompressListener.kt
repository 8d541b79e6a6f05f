/*
 * Gives empty defaults for the `ICompressListener` callbacks, so subclasses override only the
 * events they need.
 */
package com.welvevik.train.utils

import java.io.File

/**
 * ICompressListener 的空实现，按需重写其中的方法
 */
abstract class SimpleCompressListener : ICompressListener {

    override fun onCompressStart() {}

    override fun onCompressError(e: Throwable) {}

    override fun onCompressSuccess(file: File) {}
}
