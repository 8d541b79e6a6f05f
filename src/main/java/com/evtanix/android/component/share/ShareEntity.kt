/*
 * Holds an optional file and bitmap; filePath is the file's absolute path, or empty when there is
 * no file.
 */
package com.evtanix.android.component.share

import android.graphics.Bitmap
import androidx.annotation.Keep
import java.io.File

@Keep
data class ShareEntity(var file: File?, var bitmap: Bitmap?) {

    val filePath: String
        get() = file?.absolutePath ?: ""
}
