/*
 * FileProvider subclass whose authority is the app package name followed by
 * ".falcon.fileProvider".
 */
package com.zenvivo.android.b2c.falcon.api

import android.content.Context
import androidx.core.content.FileProvider

class FalconFileProvider : FileProvider() {

    companion object {
        fun authority(context: Context): String {
            return "${context.packageName}.falcon.fileProvider"
        }
    }

}
