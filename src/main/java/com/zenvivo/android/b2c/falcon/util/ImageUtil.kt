/*
 * Loads an image into an ImageView with Glide. http or https URLs load directly; any other value
 * is appended to the configured resource path and loaded as a local file.
 */
package com.zenvivo.android.b2c.falcon.util

import android.webkit.URLUtil
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.zenvivo.android.b2c.falcon.main.FalconAppContext
import java.io.File

object ImageUtil {
    fun loadImg(imageView: ImageView, imagePath: String?) {
        val requestManager = Glide.with(imageView)
        if (URLUtil.isNetworkUrl(imagePath)) {
            requestManager.load(imagePath).into(imageView)
        } else {
            val app = FalconAppContext.getInstance()
            val falconUrl = "${app.getFalconConfig()?.getResourcePath()}$imagePath"
            requestManager.load(File(falconUrl)).into(imageView)
        }
    }
}
