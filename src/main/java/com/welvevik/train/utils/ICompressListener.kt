package com.welvevik.train.utils

import java.io.File

/**
 * Callbacks of one image compression: started, failed with the cause, or done with the compressed file.
 */
interface ICompressListener {
    fun onCompressStart()

    fun onCompressError(e: Throwable)

    fun onCompressSuccess(file: File)
}
