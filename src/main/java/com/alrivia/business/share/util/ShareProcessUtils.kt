/*
 * Chooses share decorations by the configured app type, with separate logo, color and header for
 * stock screener and other builds, and decodes Base64 image data with or without a data-URI
 * prefix.
 */
package com.alrivia.business.share.util

import android.graphics.Color
import android.util.Base64
import com.alrivia.app.AppType
import com.alrivia.business.share.R
import unnamed.AppConfig4
import unnamed.Logger18

object ShareProcessUtils {

    const val TAG = "ShareImage"

    private val logger: Logger18 = Logger18.ofDefault()

    /**
     * 分享 底部模板
     */
    fun getShareLogo(): Int {
        return if (AppConfig4.appType === AppType.STOCK_SCREENER) {
            R.drawable.share_logo_stockscreener
        } else {
            R.drawable.share_logo_not_screener
        }
    }

    /**
     * 分享主体 底部 颜色背景
     */
    internal fun getShareColor(): Int {
        return if (AppConfig4.appType === AppType.STOCK_SCREENER) {
            Color.parseColor("#0095ff")
        } else {
            Color.parseColor("#165dff")
        }
    }

    /**
     * 分享主体 头部修饰
     */
    internal fun getShareHeader(): Int {
        // The header has a third case for the alrivia app type, which the logo and color choices
        // do not distinguish.
        return if (AppConfig4.appType === AppType.ALRIVIA) {
            R.drawable.share_header_alrivia
        } else if (AppConfig4.appType === AppType.STOCK_SCREENER) {
            R.drawable.share_header_screener
        } else {
            R.drawable.share_header_other
        }
    }

    @JvmStatic
    fun getByteArrayFromBase64(base64: String): ByteArray? {
        var decodeBytes: ByteArray? = null
        try {
            // Tries the part after the first comma first, as in "data:image/png;base64,..."; with
            // no comma the index throws and is logged, then the whole string is decoded, and if
            // both fail the result is null.
            decodeBytes = Base64.decode(base64.split(",")[1], Base64.DEFAULT)
        } catch (e: Exception) {
            logger.i(TAG, "decode 带逗号", e)
        }
        if (decodeBytes == null) {
            try {
                decodeBytes = Base64.decode(base64, Base64.DEFAULT)
            } catch (e: Exception) {
                logger.i(TAG, "decode 不带逗号", e)
            }
        }
        return decodeBytes
    }

}
